/*
 * Fills the quiz fragment's five view fields from a root view after the parent binding has filled
 * the inherited ones, and on unbind clears them before the parent clears its own.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenbevex.spellingbee.wordclub.R;

public class QuizFullWordFragment_ViewBinding extends GameFragment_ViewBinding {
  private QuizFullWordFragment target;

  public QuizFullWordFragment_ViewBinding(QuizFullWordFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent from the root or the view is not of the named type,
    // with the quoted field name in the message.
    target.wordInput = Utils.findRequiredViewAsType(source, R.id.blankView, "field 'wordInput'", EditText.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.submitButton, "field 'submitButton'", TextView.class);
    target.imageViewContainer = Utils.findRequiredViewAsType(source, R.id.imageViewContainer, "field 'imageViewContainer'", ImageView.class);
    target.textViewPronunciation = Utils.findRequiredViewAsType(source, R.id.textViewPronunciation, "field 'textViewPronunciation'", TextView.class);
    target.textViewPhonetic = Utils.findRequiredViewAsType(source, R.id.phoneticTV, "field 'textViewPhonetic'", TextView.class);
  }

  @Override
  public void unbind() {
    QuizFullWordFragment target = this.target;
    // A second unbind fails here because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wordInput = null;
    target.submitButton = null;
    target.imageViewContainer = null;
    target.textViewPronunciation = null;
    target.textViewPhonetic = null;

    super.unbind();
  }
}

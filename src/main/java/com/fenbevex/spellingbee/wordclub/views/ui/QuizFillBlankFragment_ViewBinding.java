/*
 * ButterKnife binding for QuizFillBlankFragment. The constructor finds each annotated view by id
 * in the inflated layout, casting to ConstraintLayout, TextView or ImageView where declared, and
 * stores it on the fragment. unbind nulls these fields, then lets GameFragment_ViewBinding release
 * the parent's fields.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.fenbevex.spellingbee.wordclub.R;

public class QuizFillBlankFragment_ViewBinding extends GameFragment_ViewBinding {
  private QuizFillBlankFragment target;

  public QuizFillBlankFragment_ViewBinding(QuizFillBlankFragment target, View source) {
    super(target, source);

    this.target = target;

    // blankView is looked up without a cast because its field is a plain View.
    target.blankView = Utils.findRequiredView(source, R.id.blankView, "field 'blankView'");
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint, "field 'constraintLayout'", ConstraintLayout.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.submitButton, "field 'submitButton'", TextView.class);
    target.imageViewContainer = Utils.findRequiredViewAsType(source, R.id.imageViewContainer, "field 'imageViewContainer'", ImageView.class);
    target.textViewPronunciation = Utils.findRequiredViewAsType(source, R.id.textViewPronunciation, "field 'textViewPronunciation'", TextView.class);
    target.textViewPhonetic = Utils.findRequiredViewAsType(source, R.id.phoneticTV, "field 'textViewPhonetic'", TextView.class);
  }

  @Override
  public void unbind() {
    QuizFillBlankFragment target = this.target;
    // Throws on a second unbind, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blankView = null;
    target.constraintLayout = null;
    target.submitButton = null;
    target.imageViewContainer = null;
    target.textViewPronunciation = null;
    target.textViewPhonetic = null;

    super.unbind();
  }
}

/*
 * Connects MatchVowelFragment to its inflated layout. The constructor lets the base binding fill
 * the fields it owns, then looks up each required view by id in the source view and stores it in
 * the fragment's matching field. unbind clears those fields again and then lets the base class
 * clear its own. The fragment's fields must stay non-private for these direct assignments.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.fenbevex.spellingbee.wordclub.R;

public class MatchVowelFragment_ViewBinding extends GameFragment_ViewBinding {
  private MatchVowelFragment target;

  /**
   * The description string passed with each lookup names the field in the error raised when a
   * required view is absent.
   */
  @UiThread
  public MatchVowelFragment_ViewBinding(MatchVowelFragment target, View source) {
    super(target, source);

    this.target = target;

    // blankView is looked up without a type check, since the fragment holds it only as a plain
    // View.
    target.blankView = Utils.findRequiredView(source, R.id.blankView, "field 'blankView'");
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.submitButton, "field 'submitButton'", ImageButton.class);
    target.button_vowel_a = Utils.findRequiredViewAsType(source, R.id.button_vowel_a, "field 'button_vowel_a'", TextView.class);
    target.button_vowel_e = Utils.findRequiredViewAsType(source, R.id.button_vowel_e, "field 'button_vowel_e'", TextView.class);
    target.button_vowel_i = Utils.findRequiredViewAsType(source, R.id.button_vowel_i, "field 'button_vowel_i'", TextView.class);
    target.button_vowel_o = Utils.findRequiredViewAsType(source, R.id.button_vowel_o, "field 'button_vowel_o'", TextView.class);
    target.button_vowel_u = Utils.findRequiredViewAsType(source, R.id.button_vowel_u, "field 'button_vowel_u'", TextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint, "field 'constraintLayout'", ConstraintLayout.class);
    target.imageViewContainer = Utils.findRequiredViewAsType(source, R.id.imageViewContainer, "field 'imageViewContainer'", ImageView.class);
    target.textViewPronunciation = Utils.findRequiredViewAsType(source, R.id.textViewPronunciation, "field 'textViewPronunciation'", TextView.class);
    target.textViewPhonetic = Utils.findRequiredViewAsType(source, R.id.phoneticTV, "field 'textViewPhonetic'", TextView.class);
  }

  /**
   * A second call finds target null and throws, so each binding can be released only once.
   */
  @Override
  public void unbind() {
    MatchVowelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the layout's views.
    target.blankView = null;
    target.submitButton = null;
    target.button_vowel_a = null;
    target.button_vowel_e = null;
    target.button_vowel_i = null;
    target.button_vowel_o = null;
    target.button_vowel_u = null;
    target.constraintLayout = null;
    target.imageViewContainer = null;
    target.textViewPronunciation = null;
    target.textViewPhonetic = null;

    super.unbind();
  }
}

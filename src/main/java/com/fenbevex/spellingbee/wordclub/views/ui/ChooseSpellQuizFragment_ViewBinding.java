/*
 * Links the fifteen view fields of ChooseSpellQuizFragment to views in an inflated layout, then
 * unlinks them. There are five quiz buttons and, for five quizzes, a progress bar and a text label
 * each. The constructor finds each id under the given source view and assigns it to its field, and
 * ButterKnife throws if a view is missing or has the wrong type. unbind sets every field back to
 * null. Each binding object covers one bind and unbind cycle, because unbind drops its fragment
 * reference and then refuses a second call.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbevex.spellingbee.wordclub.R;

public class ChooseSpellQuizFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so it also records whether the bindings are still
   * live.
   */
  private ChooseSpellQuizFragment target;

  public ChooseSpellQuizFragment_ViewBinding(ChooseSpellQuizFragment target, View source) {
    this.target = target;

    // The quoted text is used only in the error raised when the id has no matching view; it names
    // the field being filled, keeping its spelling fillBlankButon.
    target.fillBlankButon = Utils.findRequiredViewAsType(source, R.id.button_fill_blank, "field 'fillBlankButon'", Button.class);
    target.matchVowelButton = Utils.findRequiredViewAsType(source, R.id.button_match_vowel, "field 'matchVowelButton'", Button.class);
    target.fullWordButton = Utils.findRequiredViewAsType(source, R.id.button_full_word, "field 'fullWordButton'", Button.class);
    target.flashCardButton = Utils.findRequiredViewAsType(source, R.id.button_flash_card, "field 'flashCardButton'", Button.class);
    target.multiChoiceButton = Utils.findRequiredViewAsType(source, R.id.button_multichoice, "field 'multiChoiceButton'", Button.class);
    target.flashCardProgress = Utils.findRequiredViewAsType(source, R.id.flash_card_progress, "field 'flashCardProgress'", ProgressBar.class);
    target.flashCardProgressTextView = Utils.findRequiredViewAsType(source, R.id.flash_card_progress_text, "field 'flashCardProgressTextView'", TextView.class);
    target.fillBlankProgress = Utils.findRequiredViewAsType(source, R.id.fill_blank_progress, "field 'fillBlankProgress'", ProgressBar.class);
    target.fillBlankProgressTextView = Utils.findRequiredViewAsType(source, R.id.fill_blank_progress_text, "field 'fillBlankProgressTextView'", TextView.class);
    target.multiChoiceProgress = Utils.findRequiredViewAsType(source, R.id.multiple_choice_progress, "field 'multiChoiceProgress'", ProgressBar.class);
    target.multiChoiceProgressTextView = Utils.findRequiredViewAsType(source, R.id.multi_choice_progress_text, "field 'multiChoiceProgressTextView'", TextView.class);
    target.fullWordProgress = Utils.findRequiredViewAsType(source, R.id.full_word_progress, "field 'fullWordProgress'", ProgressBar.class);
    target.fullWordProgressTextView = Utils.findRequiredViewAsType(source, R.id.full_word_progress_text, "field 'fullWordProgressTextView'", TextView.class);
    target.matchVowelProgress = Utils.findRequiredViewAsType(source, R.id.match_vowel_progress, "field 'matchVowelProgress'", ProgressBar.class);
    target.matchVowelProgressTextView = Utils.findRequiredViewAsType(source, R.id.match_vowel_progress_text, "field 'matchVowelProgressTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // The fragment is copied to a local, then the field is cleared before the nulling below. A
    // repeated unbind therefore finds null and throws rather than passing silently, while the
    // local still reaches the fragment here.
    ChooseSpellQuizFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, so any fragment code that uses them after
    // unbind would throw a NullPointerException.
    target.fillBlankButon = null;
    target.matchVowelButton = null;
    target.fullWordButton = null;
    target.flashCardButton = null;
    target.multiChoiceButton = null;
    target.flashCardProgress = null;
    target.flashCardProgressTextView = null;
    target.fillBlankProgress = null;
    target.fillBlankProgressTextView = null;
    target.multiChoiceProgress = null;
    target.multiChoiceProgressTextView = null;
    target.fullWordProgress = null;
    target.fullWordProgressTextView = null;
    target.matchVowelProgress = null;
    target.matchVowelProgressTextView = null;
  }
}

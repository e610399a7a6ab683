/*
 * Links the nine view fields of ChooseVocabQuizFragment to an inflated layout and later unlinks
 * them: three quiz buttons, plus a progress bar and a text label for each of the three quizzes.
 * The constructor finds each id under the source view, and ButterKnife throws if a view is missing
 * or has the wrong type. unbind nulls every field. After unbind the object is spent, since it
 * clears its fragment reference and throws if called again.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbevex.spellingbee.wordclub.R;

public class ChooseVocabQuizFragment_ViewBinding implements Unbinder {
  private ChooseVocabQuizFragment target;

  public ChooseVocabQuizFragment_ViewBinding(ChooseVocabQuizFragment target, View source) {
    this.target = target;

    // The ids here must match those in the @BindView annotations on the fragment. The quoted field
    // name appears only in the error raised for a missing view.
    target.multichoiceButton = Utils.findRequiredViewAsType(source, R.id.button_multichoice, "field 'multichoiceButton'", Button.class);
    target.matchWordsButton = Utils.findRequiredViewAsType(source, R.id.matchWords, "field 'matchWordsButton'", Button.class);
    target.vocabFlashCard = Utils.findRequiredViewAsType(source, R.id.vocabFlashCard, "field 'vocabFlashCard'", Button.class);
    target.flashCardProgressBar = Utils.findRequiredViewAsType(source, R.id.flashCardProgressBar, "field 'flashCardProgressBar'", ProgressBar.class);
    target.flashCardProgressText = Utils.findRequiredViewAsType(source, R.id.flashCardProgressText, "field 'flashCardProgressText'", TextView.class);
    target.matchWordsProgressBar = Utils.findRequiredViewAsType(source, R.id.matchWordsProgressBar, "field 'matchWordsProgressBar'", ProgressBar.class);
    target.matchWordsProgressText = Utils.findRequiredViewAsType(source, R.id.matchWordsProgressText, "field 'matchWordsProgressText'", TextView.class);
    target.multipleChoiceProgressBar = Utils.findRequiredViewAsType(source, R.id.multipleChoiceProgressBar, "field 'multipleChoiceProgressBar'", ProgressBar.class);
    target.multiChoiceProgressText = Utils.findRequiredViewAsType(source, R.id.multiChoiceProgressText, "field 'multiChoiceProgressText'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseVocabQuizFragment target = this.target;
    // Because the fragment field is cleared before the view fields, a second call sees null and
    // throws, so one binding serves only one teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multichoiceButton = null;
    target.matchWordsButton = null;
    target.vocabFlashCard = null;
    target.flashCardProgressBar = null;
    target.flashCardProgressText = null;
    target.matchWordsProgressBar = null;
    target.matchWordsProgressText = null;
    target.multipleChoiceProgressBar = null;
    target.multiChoiceProgressText = null;
  }
}

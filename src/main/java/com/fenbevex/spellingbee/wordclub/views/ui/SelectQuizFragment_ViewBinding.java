/*
 * Fills the quiz choice fragment's two button fields from a root view and nulls them again on
 * unbind.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbevex.spellingbee.wordclub.R;

public class SelectQuizFragment_ViewBinding implements Unbinder {
  private SelectQuizFragment target;

  public SelectQuizFragment_ViewBinding(SelectQuizFragment target, View source) {
    this.target = target;

    target.vocabButton = Utils.findRequiredViewAsType(source, R.id.button_vocab, "field 'vocabButton'", Button.class);
    target.spellButton = Utils.findRequiredViewAsType(source, R.id.button_spell, "field 'spellButton'", Button.class);
  }

  @Override
  public void unbind() {
    SelectQuizFragment target = this.target;
    // Unbinding twice throws because the first call has already dropped the target. The button
    // fields are nulled afterwards so the fragment keeps no view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vocabButton = null;
    target.spellButton = null;
  }
}

/*
 * Binds the two bookmark buttons of BookmarkFragment from its view and clears them on unbind.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbevex.spellingbee.wordclub.R;

public class BookmarkFragment_ViewBinding implements Unbinder {
  private BookmarkFragment target;

  public BookmarkFragment_ViewBinding(BookmarkFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a Button.
    target.spellbookmarkButton = Utils.findRequiredViewAsType(source, R.id.button_spell_bookmark, "field 'spellbookmarkButton'", Button.class);
    target.vocabBookMarkButton = Utils.findRequiredViewAsType(source, R.id.button_vocab_bookmark, "field 'vocabBookMarkButton'", Button.class);
  }

  @Override
  public void unbind() {
    BookmarkFragment target = this.target;
    // Calling unbind twice throws, since the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spellbookmarkButton = null;
    target.vocabBookMarkButton = null;
  }
}

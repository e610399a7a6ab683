/*
 * Binds BaseFlashCardFragment's annotated view fields from its root view after the parent binding
 * has run, and clears them again on unbind.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.fenbevex.spellingbee.wordclub.R;

public class BaseFlashCardFragment_ViewBinding extends GameFragment_ViewBinding {
  private BaseFlashCardFragment target;

  public BaseFlashCardFragment_ViewBinding(BaseFlashCardFragment target, View source) {
    super(target, source);

    this.target = target;

    // Required lookups throw if the id is missing or the view has the wrong type, naming the field
    // in the message.
    target.endButton = Utils.findRequiredViewAsType(source, R.id.endButton, "field 'endButton'", Button.class);
    target.progressTextView = Utils.findRequiredViewAsType(source, R.id.gameProgressValue, "field 'progressTextView'", TextView.class);
    target.progressView = Utils.findRequiredView(source, R.id.progress, "field 'progressView'");
    target.bookmark = Utils.findRequiredViewAsType(source, R.id.bookmarkButton, "field 'bookmark'", ImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.deleteButton, "field 'delete'", ImageView.class);
    // The bundle list view is optional, so this field stays null when the layout lacks it.
    target.bundleListView = Utils.findOptionalViewAsType(source, R.id.bundle_list_view, "field 'bundleListView'", ConstraintLayout.class);
    target.loadingTV = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingTV'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseFlashCardFragment target = this.target;
    // A second unbind throws because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.endButton = null;
    target.progressTextView = null;
    target.progressView = null;
    target.bookmark = null;
    target.delete = null;
    target.bundleListView = null;
    target.loadingTV = null;

    // This class's fields are nulled first, then the parent clears its own.
    super.unbind();
  }
}

/*
 * ButterKnife binding for HistoryActivity. The constructors look up the history list and the share
 * button in the given view, or in the window's decor view, and store them in the activity's
 * package-private fields. Each lookup fails if its view is missing or has the wrong type. unbind
 * nulls both fields and throws if called a second time.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbevex.spellingbee.wordclub.R;

public class HistoryActivity_ViewBinding implements Unbinder {
  private HistoryActivity target;

  public HistoryActivity_ViewBinding(HistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryActivity_ViewBinding(HistoryActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyler_history, "field 'recyclerView'", RecyclerView.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.button_share, "field 'shareBtn'", Button.class);
  }

  @Override
  public void unbind() {
    HistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.shareBtn = null;
  }
}

/*
 * Binds the bottom sheet's definition text view and clears it on unbind.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbevex.spellingbee.wordclub.R;

public class BottomDailogFragment_ViewBinding implements Unbinder {
  private BottomDailogFragment target;

  public BottomDailogFragment_ViewBinding(BottomDailogFragment target, View source) {
    this.target = target;

    // Throws if the layout has no TextView with this id.
    target.defTextView = Utils.findRequiredViewAsType(source, R.id.defTextView, "field 'defTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BottomDailogFragment target = this.target;
    // A second unbind throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.defTextView = null;
  }
}

/*
 * Finds ShopActivity's three views by id and stores them in its fields, then clears those fields
 * on unbind. The one-argument constructor searches the activity window's decor view. unbind nulls
 * the view fields and the stored target, so a second call throws.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbevex.spellingbee.wordclub.R;

public class ShopActivity_ViewBinding implements Unbinder {
  private ShopActivity target;

  public ShopActivity_ViewBinding(ShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopActivity_ViewBinding(ShopActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here instead of
    // leaving a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.productList, "field 'recyclerView'", RecyclerView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", ImageView.class);
    target.explainationText = Utils.findRequiredViewAsType(source, R.id.explainationText, "field 'explainationText'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopActivity target = this.target;
    // The target is nulled below, so this guard rejects unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.info = null;
    target.explainationText = null;
  }
}

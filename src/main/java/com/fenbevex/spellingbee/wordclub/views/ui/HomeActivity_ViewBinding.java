/*
 * Wires HomeActivity's view fields to views found by id under a root view, and clears them again
 * on unbind. The one-argument constructor uses the activity window's decor view as that root, so
 * the activity's layout must already be set. Each lookup goes through ButterKnife's required-view
 * helpers, which throw with the quoted field description when a view is absent or has the wrong
 * type. topHalf is fetched as a plain View with no type check.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbevex.spellingbee.wordclub.R;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
   */
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.hexCentreButton = Utils.findRequiredViewAsType(source, R.id.hexCentreButton, "field 'hexCentreButton'", Button.class);
    target.coinsNumber = Utils.findRequiredViewAsType(source, R.id.coinsValue, "field 'coinsNumber'", TextView.class);
    target.coinsNumberImage = Utils.findRequiredViewAsType(source, R.id.imageView_coins, "field 'coinsNumberImage'", ImageView.class);
    target.hexSettingsButton = Utils.findRequiredViewAsType(source, R.id.hexSettingsButton, "field 'hexSettingsButton'", Button.class);
    target.hexShopButton = Utils.findRequiredViewAsType(source, R.id.hexShopButton, "field 'hexShopButton'", Button.class);
    target.hexHistoryButton = Utils.findRequiredViewAsType(source, R.id.hexHistoryButton, "field 'hexHistoryButton'", Button.class);
    target.hexNews = Utils.findRequiredViewAsType(source, R.id.hexNews, "field 'hexNews'", Button.class);
    target.bookmarksButton = Utils.findRequiredViewAsType(source, R.id.bookmarksButton, "field 'bookmarksButton'", Button.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", ImageView.class);
    target.topHalf = Utils.findRequiredView(source, R.id.top_half, "field 'topHalf'");
    // The hexAbout field is filled from the hexSecondLevelGame id, not from an id of its own name.
    target.hexAbout = Utils.findRequiredViewAsType(source, R.id.hexSecondLevelGame, "field 'hexAbout'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind call fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding stops referencing the activity.
    this.target = null;

    target.hexCentreButton = null;
    target.coinsNumber = null;
    target.coinsNumberImage = null;
    target.hexSettingsButton = null;
    target.hexShopButton = null;
    target.hexHistoryButton = null;
    target.hexNews = null;
    target.bookmarksButton = null;
    target.profileImage = null;
    target.topHalf = null;
    target.hexAbout = null;
  }
}

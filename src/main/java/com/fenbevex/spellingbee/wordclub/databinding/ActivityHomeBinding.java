/*
 * Declares typed handles for the views of the activity_home layout, two bindable variables, and
 * the static factories that produce a binding. The constructor receives each view already located
 * by a subclass and stores it in a final field, so the handles stay fixed for the binding's
 * lifetime. The HomeViewModel and HexagonButton variables live in protected fields whose setters
 * are abstract, leaving storage and rebinding to a concrete subclass while the getters only read
 * the fields back. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_home, and the variants differ only in parent, attach flag and binding
 * component.
 */
package com.fenbevex.spellingbee.wordclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.models.HexagonButton;
import com.fenbevex.spellingbee.wordclub.viewmodels.HomeViewModel;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView beesValue;

  @NonNull
  public final TextView coinsValue;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ImageView imageViewBee;

  @NonNull
  public final ImageView imageViewCoins;

  /**
   * Unlike the other handles, include2 is a nested HexagonLayoutBinding for an included layout, so
   * its own views and variables are reached through it rather than directly from this class.
   */
  @NonNull
  public final HexagonLayoutBinding include2;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final View topHalf;

  @NonNull
  public final TextView usernameTV;

  @NonNull
  public final View viewHorizontal;

  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * Starts as null and getMainHexa returns it unchanged, so callers must handle null until a
   * HexagonButton has been set.
   */
  @Bindable
  protected HexagonButton mMainHexa;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields the subclass will
   * track; the view arguments are stored in the order received, so a subclass must pass them in
   * exactly this parameter order.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView beesValue, TextView coinsValue, ImageView imageView2, ImageView imageViewBackground,
      ImageView imageViewBee, ImageView imageViewCoins, HexagonLayoutBinding include2,
      ImageView profileImage, View topHalf, TextView usernameTV, View viewHorizontal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beesValue = beesValue;
    this.coinsValue = coinsValue;
    this.imageView2 = imageView2;
    this.imageViewBackground = imageViewBackground;
    this.imageViewBee = imageViewBee;
    this.imageViewCoins = imageViewCoins;
    this.include2 = include2;
    this.profileImage = profileImage;
    this.topHalf = topHalf;
    this.usernameTV = usernameTV;
    this.viewHorizontal = viewHorizontal;
  }

  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  public abstract void setMainHexa(@Nullable HexagonButton mainHexa);

  @Nullable
  public HexagonButton getMainHexa() {
    return mMainHexa;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated tree is added to root,
   * and with false root only supplies layout parameters.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place binding.getRoot() itself,
   * for example through setContentView.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an inflated activity_home layout; the generic result of
   * ViewDataBinding.bind is cast to this type.
   */
  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}

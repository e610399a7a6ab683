/*
 * Declares handles for the grid, update button and progress bar of the activity_select_avatar
 * layout, a bindable SelectAvatarViewModel, and the static factories that inflate or bind that
 * layout. The constructor stores the three views in final fields. setViewModel is abstract, so a
 * concrete subclass assigns mViewModel and schedules the rebind, while getViewModel only reads it.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_select_avatar.
 */
package com.fenbevex.spellingbee.wordclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.viewmodels.SelectAvatarViewModel;

public abstract class ActivitySelectAvatarBinding extends ViewDataBinding {
  @NonNull
  public final GridLayout avatarGrid;

  @NonNull
  public final Button buttonUpdateProfile;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Null until a view model is set; getViewModel returns it unchanged, so callers must handle
   * null.
   */
  @Bindable
  protected SelectAvatarViewModel mViewModel;

  /**
   * The views are stored in parameter order, so a subclass must pass grid, button and progress bar
   * in that order.
   */
  protected ActivitySelectAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLayout avatarGrid, Button buttonUpdateProfile, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarGrid = avatarGrid;
    this.buttonUpdateProfile = buttonUpdateProfile;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable SelectAvatarViewModel viewModel);

  @Nullable
  public SelectAvatarViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new tree joins root.
   */
  @NonNull
  public static ActivitySelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectAvatarBinding>inflateInternal(inflater, R.layout.activity_select_avatar, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the caller places binding.getRoot() itself.
   */
  @NonNull
  public static ActivitySelectAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectAvatarBinding>inflateInternal(inflater, R.layout.activity_select_avatar, null, false, component);
  }

  public static ActivitySelectAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an inflated activity_select_avatar layout; the result
   * is cast to this type.
   */
  @Deprecated
  public static ActivitySelectAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectAvatarBinding)bind(component, view, R.layout.activity_select_avatar);
  }
}

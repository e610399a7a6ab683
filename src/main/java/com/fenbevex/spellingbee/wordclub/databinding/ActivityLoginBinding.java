/*
 * Declares typed handles for the nine views of the activity_login layout, a bindable
 * LoginViewModel, and the static factories that inflate or bind the layout. The constructor stores
 * each view, including the two TextInputEditText fields and the TextInputLayouts that wrap them,
 * in a final field. setLoginViewModel is abstract, so a concrete subclass assigns mLoginViewModel
 * and schedules the rebind, while getLoginViewModel only returns the field. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_login.
 */
package com.fenbevex.spellingbee.wordclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.viewmodels.LoginViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextPwd;

  @NonNull
  public final TextView forgotPwdTv;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputPwd;

  @NonNull
  public final TextView textViewSignIn;

  /**
   * Null until a view model is set, and getLoginViewModel returns it as is, so callers must check
   * for null.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * The view parameters are assigned in declaration order, so a subclass must pass its located
   * views in this same order; _localFieldCount is handed straight to ViewDataBinding.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonLogin, TextInputEditText editTextEmail, TextInputEditText editTextPwd,
      TextView forgotPwdTv, ImageView imageViewLogo, ProgressBar progressBar,
      TextInputLayout textInputEmail, TextInputLayout textInputPwd, TextView textViewSignIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogin = buttonLogin;
    this.editTextEmail = editTextEmail;
    this.editTextPwd = editTextPwd;
    this.forgotPwdTv = forgotPwdTv;
    this.imageViewLogo = imageViewLogo;
    this.progressBar = progressBar;
    this.textInputEmail = textInputEmail;
    this.textInputPwd = textInputPwd;
    this.textViewSignIn = textViewSignIn;
  }

  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated tree is added to
   * root or root only supplies layout parameters.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment: the caller must install binding.getRoot(), for example with
   * setContentView.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an inflated activity_login layout; the result of
   * ViewDataBinding.bind is cast to this type.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}

/*
 * Holds typed references to the views of the activity_sign_up layout, plus a bindable
 * SignUpViewModel. Every inflate overload, with or without a parent, ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_sign_up; the overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The bind overloads attach an
 * instance to a view that is already inflated. Callers set the view model through the abstract
 * setter and read it back with getSignUpViewModel.
 */
package com.fenbevex.spellingbee.wordclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.viewmodels.SignUpViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout UAForm;

  @NonNull
  public final Button accept;

  @NonNull
  public final Button buttonSignUp;

  @NonNull
  public final Button decline;

  @NonNull
  public final TextInputEditText editTextConfirmPwd;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextEmailConfirm;

  @NonNull
  public final TextInputEditText editTextPwd;

  @NonNull
  public final TextInputEditText editTextUsername;

  @NonNull
  public final ConstraintLayout form;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout textInputConfirmPwd;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputEmailConfirm;

  @NonNull
  public final TextInputLayout textInputPwd;

  @NonNull
  public final TextInputLayout textInputUsername;

  @NonNull
  public final TextView textViewSignIn;

  @NonNull
  public final WebView webView;

  @Bindable
  protected SignUpViewModel mSignUpViewModel;

  /**
   * Each view argument lines up with the final field of the same name and is stored once.
   * _localFieldCount is only passed on to ViewDataBinding.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout UAForm, Button accept, Button buttonSignUp, Button decline,
      TextInputEditText editTextConfirmPwd, TextInputEditText editTextEmail,
      TextInputEditText editTextEmailConfirm, TextInputEditText editTextPwd,
      TextInputEditText editTextUsername, ConstraintLayout form, Guideline guideline4,
      ImageView imageViewLogo, ProgressBar progressBar, TextInputLayout textInputConfirmPwd,
      TextInputLayout textInputEmail, TextInputLayout textInputEmailConfirm,
      TextInputLayout textInputPwd, TextInputLayout textInputUsername, TextView textViewSignIn,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.UAForm = UAForm;
    this.accept = accept;
    this.buttonSignUp = buttonSignUp;
    this.decline = decline;
    this.editTextConfirmPwd = editTextConfirmPwd;
    this.editTextEmail = editTextEmail;
    this.editTextEmailConfirm = editTextEmailConfirm;
    this.editTextPwd = editTextPwd;
    this.editTextUsername = editTextUsername;
    this.form = form;
    this.guideline4 = guideline4;
    this.imageViewLogo = imageViewLogo;
    this.progressBar = progressBar;
    this.textInputConfirmPwd = textInputConfirmPwd;
    this.textInputEmail = textInputEmail;
    this.textInputEmailConfirm = textInputEmailConfirm;
    this.textInputPwd = textInputPwd;
    this.textInputUsername = textInputUsername;
    this.textViewSignIn = textViewSignIn;
    this.webView = webView;
  }

  /**
   * Abstract, so how the model is stored and what it triggers is left to the implementing
   * subclass; null is allowed.
   */
  public abstract void setSignUpViewModel(@Nullable SignUpViewModel signUpViewModel);

  /**
   * Returns whatever mSignUpViewModel holds, which is null until something assigns it.
   */
  @Nullable
  public SignUpViewModel getSignUpViewModel() {
    return mSignUpViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit binding component in place of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, which is the same as inflate(inflater, null, false).
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag match the one-argument inflate above, so the root view comes
    // back unattached.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  /**
   * Binds an existing view, which should be the root of an activity_sign_up layout, using the
   * default component.
   */
  public static ActivitySignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.activity_sign_up selecting this binding type.
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}

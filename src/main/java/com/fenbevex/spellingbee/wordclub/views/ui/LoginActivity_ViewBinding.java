/*
 * Binds LoginActivity's two text views by id under a root view, by default the window's decor
 * view, and nulls them on unbind. A missing or wrongly typed view makes the constructor throw with
 * the quoted field name.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbevex.spellingbee.wordclub.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // signUpTextView is filled from the textViewSignIn id.
    target.signUpTextView = Utils.findRequiredViewAsType(source, R.id.textViewSignIn, "field 'signUpTextView'", TextView.class);
    target.forgotPwdTextView = Utils.findRequiredViewAsType(source, R.id.forgot_pwd_tv, "field 'forgotPwdTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signUpTextView = null;
    target.forgotPwdTextView = null;
  }
}

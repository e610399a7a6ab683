/*
 * Connects SplashActivity's two button fields to the views with ids button_getstarted and
 * button_signup, and clears them again. The one-argument constructor looks the views up under the
 * activity's decor view. unbind may run only once per instance.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbevex.spellingbee.wordclub.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // The whole window is searched, so both buttons must already be inflated when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.getStartedButton = Utils.findRequiredViewAsType(source, R.id.button_getstarted, "field 'getStartedButton'", Button.class);
    target.signUpButton = Utils.findRequiredViewAsType(source, R.id.button_signup, "field 'signUpButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getStartedButton = null;
    target.signUpButton = null;
  }
}

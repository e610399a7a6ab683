/*
 * Assigns SignUpActivity's six bound views, found by id under a root view, and clears them on
 * unbind. The one-argument constructor searches the window decor view, so the layout must already
 * be set. A missing id or a view of another class makes the lookup throw an exception naming the
 * field.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbevex.spellingbee.wordclub.R;

public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  public SignUpActivity_ViewBinding(SignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignUpActivity_ViewBinding(SignUpActivity target, View source) {
    this.target = target;

    target.signInTextView = Utils.findRequiredViewAsType(source, R.id.textViewSignIn, "field 'signInTextView'", TextView.class);
    target.acceptButton = Utils.findRequiredViewAsType(source, R.id.accept, "field 'acceptButton'", Button.class);
    target.declineButton = Utils.findRequiredViewAsType(source, R.id.decline, "field 'declineButton'", Button.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.uaLayout = Utils.findRequiredViewAsType(source, R.id.UAForm, "field 'uaLayout'", ConstraintLayout.class);
    target.form = Utils.findRequiredViewAsType(source, R.id.form, "field 'form'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SignUpActivity target = this.target;
    // Clearing target first is what makes a second unbind detectable, and that call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signInTextView = null;
    target.acceptButton = null;
    target.declineButton = null;
    target.webView = null;
    target.uaLayout = null;
    target.form = null;
  }
}

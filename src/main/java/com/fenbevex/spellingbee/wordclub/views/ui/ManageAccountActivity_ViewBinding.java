/*
 * Binds ManageAccountActivity's eight view fields by id under a root view, and nulls them all on
 * unbind. The root is the window's decor view when only the activity is given. Image and text
 * views are looked up with a type check, while the four clickable rows are fetched as plain Views,
 * so any view type with those ids is accepted. A missing view makes the constructor throw with the
 * quoted field description.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbevex.spellingbee.wordclub.R;

public class ManageAccountActivity_ViewBinding implements Unbinder {
  private ManageAccountActivity target;

  @UiThread
  public ManageAccountActivity_ViewBinding(ManageAccountActivity target) {
    // The activity's content view must already be set, or the ids are not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageAccountActivity_ViewBinding(ManageAccountActivity target, View source) {
    this.target = target;

    target.imgSettings = Utils.findRequiredViewAsType(source, R.id.settings, "field 'imgSettings'", ImageView.class);
    target.imgProfileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'imgProfileImage'", ImageView.class);
    target.txtNickName = Utils.findRequiredViewAsType(source, R.id.txt_nickname, "field 'txtNickName'", TextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txtEmail'", TextView.class);
    target.nicknameClickable = Utils.findRequiredView(source, R.id.nickname_clickable, "field 'nicknameClickable'");
    target.emailClickable = Utils.findRequiredView(source, R.id.email_clickable, "field 'emailClickable'");
    target.changePwdClickable = Utils.findRequiredView(source, R.id.change_pwd_clickable, "field 'changePwdClickable'");
    target.forgotPwdClickable = Utils.findRequiredView(source, R.id.forgot_pwd_clickable, "field 'forgotPwdClickable'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageAccountActivity target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields, so no reference to the activity stays here.
    this.target = null;

    target.imgSettings = null;
    target.imgProfileImage = null;
    target.txtNickName = null;
    target.txtEmail = null;
    target.nicknameClickable = null;
    target.emailClickable = null;
    target.changePwdClickable = null;
    target.forgotPwdClickable = null;
  }
}

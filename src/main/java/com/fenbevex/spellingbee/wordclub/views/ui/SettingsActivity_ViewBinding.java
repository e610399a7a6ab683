/*
 * Looks up the twelve views that SettingsActivity marks with @BindView and assigns them to its
 * fields, then clears them on unbind. ButterKnife.bind(this) in onCreate creates this object. The
 * one-argument constructor searches the activity's window decor view, so setContentView must have
 * run first. Each lookup throws an exception naming the field if the id is missing or the view is
 * of another class.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbevex.spellingbee.wordclub.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // The decor view is the root of the whole window, so ids are found anywhere in the content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    target.logout = Utils.findRequiredViewAsType(source, R.id.logout, "field 'logout'", TextView.class);
    target.pushNotificationSwitch = Utils.findRequiredViewAsType(source, R.id.push_notification_switch, "field 'pushNotificationSwitch'", Switch.class);
    target.pronunciationSwitch = Utils.findRequiredViewAsType(source, R.id.pronunciation_switch, "field 'pronunciationSwitch'", Switch.class);
    target.shuffleSwitch = Utils.findRequiredViewAsType(source, R.id.shuffle_switch, "field 'shuffleSwitch'", Switch.class);
    target.reportProblem = Utils.findRequiredViewAsType(source, R.id.reportProblem, "field 'reportProblem'", TextView.class);
    target.sendLogs = Utils.findRequiredViewAsType(source, R.id.sendLogs, "field 'sendLogs'", TextView.class);
    target.termsOfUse = Utils.findRequiredViewAsType(source, R.id.termsOfUse, "field 'termsOfUse'", TextView.class);
    target.privacyPolicy = Utils.findRequiredViewAsType(source, R.id.privacyPolicy, "field 'privacyPolicy'", TextView.class);
    target.rateUs = Utils.findRequiredViewAsType(source, R.id.rate_us, "field 'rateUs'", TextView.class);
    target.versionCode = Utils.findRequiredViewAsType(source, R.id.versionCode, "field 'versionCode'", TextView.class);
    target.versionName = Utils.findRequiredViewAsType(source, R.id.versionName, "field 'versionName'", TextView.class);
    target.faq = Utils.findRequiredViewAsType(source, R.id.faq, "field 'faq'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // A second unbind throws. target is cleared before the fields are nulled, so the activity's
    // views are held neither by this object nor by the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logout = null;
    target.pushNotificationSwitch = null;
    target.pronunciationSwitch = null;
    target.shuffleSwitch = null;
    target.reportProblem = null;
    target.sendLogs = null;
    target.termsOfUse = null;
    target.privacyPolicy = null;
    target.rateUs = null;
    target.versionCode = null;
    target.versionName = null;
    target.faq = null;
  }
}

/*
 * Injects the login activity and the change-password and forgot-password dialogs from
 * LoginViewModelModule and the parent graph, so all three draw on the same module's bindings.
 */
package com.fenbevex.spellingbee.wordclub.di.component;

import com.fenbevex.spellingbee.wordclub.di.module.LoginViewModelModule;
import com.fenbevex.spellingbee.wordclub.views.ui.LoginActivity;
import com.fenbevex.spellingbee.wordclub.views.ui.dialog.ChangePasswordDialog;
import com.fenbevex.spellingbee.wordclub.views.ui.dialog.ForgotPasswordDialog;

import dagger.Subcomponent;

@Subcomponent(modules = LoginViewModelModule.class)
public interface LoginComponent {
    void inject(LoginActivity loginActivity);
    void inject(ChangePasswordDialog changePasswordDialog);
    void inject(ForgotPasswordDialog forgotPasswordDialog);
}

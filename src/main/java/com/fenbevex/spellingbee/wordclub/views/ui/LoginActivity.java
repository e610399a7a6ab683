/*
 * Login screen that inflates a data-bound layout, injects a view model factory, and hands the
 * resulting LoginViewModel to the layout so its fields and actions drive login. Clicks on two text
 * views open sign-up or a forgot-password dialog. The view model's loginState LiveData is observed
 * to either move on to HomeActivity or hide the keyboard.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.WordClubApplication;
import com.fenbevex.spellingbee.wordclub.databinding.ActivityLoginBinding;
import com.fenbevex.spellingbee.wordclub.di.module.LoginViewModelModule;
import com.fenbevex.spellingbee.wordclub.utils.AppUtils;
import com.fenbevex.spellingbee.wordclub.viewmodels.LoginViewModel;
import com.fenbevex.spellingbee.wordclub.views.ui.dialog.ForgotPasswordDialog;

import javax.inject.Inject;

public class LoginActivity extends AppCompatActivity {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @BindView(R.id.textViewSignIn)
    TextView signUpTextView;

    @BindView(R.id.forgot_pwd_tv)
    TextView forgotPwdTextView;

    LoginViewModel loginViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind further down, which finds its views in
        // the window.
        ActivityLoginBinding activityLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        ((WordClubApplication) getApplication()).getAppComponent()
                .newLoginComponent(new LoginViewModelModule()).inject(this);
        // Injection must come first; without it viewModelFactory would still be null here.
        loginViewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel.class);

        activityLoginBinding.setLoginViewModel(loginViewModel);
        // Lets LiveData bound in the layout update the views while this activity is active.
        activityLoginBinding.setLifecycleOwner(this);
        ButterKnife.bind(this);
        signUpTextView.setOnClickListener(v -> startActivity(new Intent(this, SignUpActivity.class)));
        forgotPwdTextView.setOnClickListener(v -> openForgotPasswordDialog());
        setObservers();
    }

    private void openForgotPasswordDialog() {
        Bundle bundle = new Bundle();
        // Tells the dialog it was opened from login; ManageAccountActivity opens the same dialog
        // without this argument.
        bundle.putBoolean("is_from_login_screen", true);
        ForgotPasswordDialog dialog = new ForgotPasswordDialog();
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "");

    }

    private void setObservers() {
        // With this activity as owner, updates stop once it is destroyed; a null state would throw
        // from the enum switch.
        loginViewModel.loginState.observe(this, state -> {
            // States other than these two are ignored.
            switch (state) {
                case GO_TO_NEXT_SCREEN: {
                    //Logs an app event.
                    Bundle bundle = new Bundle();
                    // Takes the email currently held by the view model and logs it with the login
                    // event before navigating.
                    bundle.putString("user_email", loginViewModel.email.getValue());
                    WordClubApplication.mFirebaseAnalytics.logEvent("login", bundle);
                    Intent intent = new Intent(this, HomeActivity.class);
                    // Sets getUserFromLocal to true for HomeActivity; this activity is not
                    // finished, so Back returns to it.
                    intent.putExtra("getUserFromLocal", true);
                    startActivity(intent);
                }
                break;
                case CLOSE_KEYBOARD: {
                    AppUtils.hideKeyboard(this);
                }
                break;
            }
        });
    }
}

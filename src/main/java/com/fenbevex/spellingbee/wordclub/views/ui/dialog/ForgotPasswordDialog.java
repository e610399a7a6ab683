/*
 * Runs a two-step password reset: first request a one-time code for an email address, then submit
 * that code with a new password and its confirmation. onCreateView injects the ViewModel factory
 * and then obtains ForgotPasswordViewModel, so injection has to come first. onViewCreated binds
 * the views and registers the state observer before any request is made. When the dialog was not
 * opened from the login screen, it hides the email step and requests a code for the ViewModel's
 * stored email at once. From then on, ViewModel states drive the progress bar, the error toasts,
 * the switch to the reset layout and the dismissal on success.
 */
package com.fenbevex.spellingbee.wordclub.views.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.WordClubApplication;
import com.fenbevex.spellingbee.wordclub.di.module.LoginViewModelModule;
import com.fenbevex.spellingbee.wordclub.utils.AppUtils;
import com.fenbevex.spellingbee.wordclub.viewmodels.ForgotPasswordViewModel;

import javax.inject.Inject;

public class ForgotPasswordDialog extends DialogFragment implements View.OnClickListener {

    private ForgotPasswordViewModel forgotPasswordVM;
    private Button emailSubmit, resetPasswordSubmit;
    private EditText editEmail, editOTP, editNewPassword, editConfirmPassword;
    private View layoutValidateEmail, layoutResetPwd;
    private ProgressBar progressBar;
    /**
     * Stays false when no arguments are given, which selects the skip-email path and the stored
     * user email.
     */
    private boolean isFromLoginScreen;

    /**
     * Package-private so the generated members injector can assign it; it is null until the inject
     * call in onCreateView.
     */
    @Inject
    ViewModelProvider.Factory factory;

    public static final String EXTRA_IS_FROM_LOGIN_SCREEN = "is_from_login_screen";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_forgot_pwd, container, false);
        WordClubApplication application = (WordClubApplication) getContext().getApplicationContext();
        // Must run before the next line, because ViewModelProviders.of needs the factory this call
        // assigns.
        application.getAppComponent().newLoginComponent(new LoginViewModelModule()).inject(this);

        // Scoped to this fragment, so the same ViewModel instance is returned for the fragment's
        // lifetime.
        forgotPasswordVM = ViewModelProviders.of(this, factory).get(ForgotPasswordViewModel.class);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        // A missing key reads as false, the same as having no arguments at all.
        if (bundle != null) {
            isFromLoginScreen = bundle.getBoolean(EXTRA_IS_FROM_LOGIN_SCREEN);
        }

        layoutValidateEmail = view.findViewById(R.id.layout_validate_email);
        layoutResetPwd = view.findViewById(R.id.layout_reset_pwd);

        emailSubmit = view.findViewById(R.id.btn_submit);
        resetPasswordSubmit = view.findViewById(R.id.btn_reset_pwd);

        editEmail = view.findViewById(R.id.edittextEmail);
        editOTP = view.findViewById(R.id.edit_otp);
        editNewPassword = view.findViewById(R.id.edit_new_pwd);
        editConfirmPassword = view.findViewById(R.id.edit_confirm_pwd);

        progressBar = view.findViewById(R.id.progressbar);

        emailSubmit.setOnClickListener(this);
        resetPasswordSubmit.setOnClickListener(this);

        // Registered before the automatic submit below, so the progress and result states of that
        // request are observed.
        setObservers();

        if (!isFromLoginScreen) {
            layoutValidateEmail.setVisibility(View.GONE);
            // onResetPasswordSubmit later uses the same stored email, so the code and the reset
            // request refer to one address.
            onEmailSubmit(forgotPasswordVM.getUserEmail());
        }
    }

    private void setObservers() {
        forgotPasswordVM.state.observe(this, state -> {
            // States not listed here produce no UI change.
            switch (state) {
                case SHOW_PROGRESS:
                    disableUI();
                    showProgress();
                    break;
                case HIDE_PROGRESS:
                    enableUI();
                    hideProgress();
                    break;
                case ERROR_BLANK_EMAIL:
                    Toast.makeText(getContext(), getString(R.string.err_enter_email_address), Toast.LENGTH_SHORT).show();
                    break;
                case ERROR_INVALID_EMAIL:
                    Toast.makeText(getContext(), getString(R.string.err_email_not_found), Toast.LENGTH_SHORT).show();
                    break;
                case SHOW_RESET_PASSWORD_VIEW:
                    showResetPasswordLayout();
                    break;
                case RESET_PWD_SUCCESS:
                    Toast.makeText(getContext(), getString(R.string.pwd_reset_success), Toast.LENGTH_SHORT).show();
                    dismiss();
                    break;
            }
        });
    }

    /**
     * Re-attaching the listeners undoes disableUI; the two are always called as a pair by the
     * progress states.
     */
    private void enableUI() {
        emailSubmit.setOnClickListener(this);
        resetPasswordSubmit.setOnClickListener(this);
        editEmail.setEnabled(true);
        editOTP.setEnabled(true);
        editNewPassword.setEnabled(true);
        editConfirmPassword.setEnabled(true);
    }

    private void disableUI() {
        // Removing the click listeners, rather than disabling the buttons, ignores taps while a
        // request is in progress, which prevents duplicate submissions.
        emailSubmit.setOnClickListener(null);
        resetPasswordSubmit.setOnClickListener(null);
        editEmail.setEnabled(false);
        editOTP.setEnabled(false);
        editNewPassword.setEnabled(false);
        editConfirmPassword.setEnabled(false);
    }

    private void showResetPasswordLayout() {
        layoutValidateEmail.setVisibility(View.GONE);
        layoutResetPwd.setVisibility(View.VISIBLE);
    }

    private void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Compared by identity with the two bound buttons; other views are ignored.
        if (v == emailSubmit) {
            AppUtils.hideKeyboard(getContext(), editEmail);
            onEmailSubmit(editEmail.getText().toString());
        }
        else if (v == resetPasswordSubmit) {
            // Called for each field because any one of them may hold focus when the button is
            // tapped.
            AppUtils.hideKeyboard(getContext(), editOTP);
            AppUtils.hideKeyboard(getContext(), editNewPassword);
            AppUtils.hideKeyboard(getContext(), editConfirmPassword);
            onResetPasswordSubmit();
        }
    }

    private void onResetPasswordSubmit() {
        String email;
        // The email must match the one the code was sent to: the typed field on the login path,
        // otherwise the ViewModel's stored email.
        if (isFromLoginScreen) {
            email = editEmail.getText().toString();
        }
        else {
            email = forgotPasswordVM.getUserEmail();
        }

        forgotPasswordVM.resetPassword(email, editOTP.getText().toString(),
                editNewPassword.getText().toString(), editConfirmPassword.getText().toString());
    }

    private void onEmailSubmit(String email) {
        forgotPasswordVM.sendOTPOnEmail(email);
    }
}

/*
 * Drives a two-step password reset. sendOTPOnEmail asks LoginRepository to email a one-time code
 * and, once the response arrives, moves the view to SHOW_RESET_PASSWORD_VIEW. resetPassword then
 * submits the email, code and new password and ends in RESET_PWD_SUCCESS. Email problems are
 * reported as states for the view to display, while code, password, connectivity and server errors
 * appear directly as toasts. Repository results reach the view only as MediatorLiveData sources of
 * state, so they are delivered only while state is observed.
 */
package com.fenbevex.spellingbee.wordclub.viewmodels;

import android.widget.Toast;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.WordClubApplication;
import com.fenbevex.spellingbee.wordclub.data.repository.LoginRepository;
import com.fenbevex.spellingbee.wordclub.models.ForgotPasswordOTPReq;
import com.fenbevex.spellingbee.wordclub.models.ResetPasswordReq;
import com.fenbevex.spellingbee.wordclub.utils.AppUtils;

public class ForgotPasswordViewModel extends ViewModel {
    private final LoginRepository loginRepository;
    public MediatorLiveData<State> state = new MediatorLiveData<>();

    public ForgotPasswordViewModel(LoginRepository loginRepository) {
        this.loginRepository = loginRepository;
    }

    /**
     * An email of only spaces counts as blank and yields ERROR_BLANK_EMAIL; a non-blank value that
     * fails AppUtils.isValidEmail yields ERROR_INVALID_EMAIL. The untrimmed email is what gets
     * sent.
     */
    public void sendOTPOnEmail(String email) {
        if (email == null || email.trim().isEmpty()) {
            state.setValue(State.ERROR_BLANK_EMAIL);
        } else if (!AppUtils.isValidEmail(email)) {
            state.setValue(State.ERROR_INVALID_EMAIL);
        } else {
            if (!AppUtils.isNetworkAvailable(WordClubApplication.getInstance())) {
                Toast.makeText(WordClubApplication.getInstance(), WordClubApplication.getInstance().getString(R.string.err_no_internet), Toast.LENGTH_SHORT).show();
                return;
            }
            state.setValue(State.SHOW_PROGRESS);
            ForgotPasswordOTPReq forgotPasswordOTPReq = new ForgotPasswordOTPReq();
            forgotPasswordOTPReq.email = email;
            // HIDE_PROGRESS is set before SHOW_RESET_PASSWORD_VIEW, and setValue delivers each one
            // synchronously, so the view clears its spinner before it switches screens.
            state.addSource(loginRepository.sendOTPOnEmail(forgotPasswordOTPReq), baseResponse -> {
                state.setValue(State.HIDE_PROGRESS);
                state.setValue(State.SHOW_RESET_PASSWORD_VIEW);
            });
            if (loginRepository.errorData != null) {
                state.addSource(loginRepository.errorData, errorData -> {
                    state.setValue(State.HIDE_PROGRESS);
                    Toast.makeText(WordClubApplication.getInstance(), errorData.errorMessage, Toast.LENGTH_SHORT).show();
                });
            }
        }
    }

    /**
     * The code must be exactly 8 characters, so "1234567" and "123456789" both fail, and the
     * password must be at least 8 characters. Checks stop at the first failure without changing
     * state. The email comes from the caller and is not validated again here.
     */
    public void resetPassword(String email, String otp, String password, String confirmPassword) {
        if (otp.length() != 8) {
            Toast.makeText(WordClubApplication.getInstance(), WordClubApplication.getInstance().getString(R.string.err_enter_valid_otp), Toast.LENGTH_SHORT).show();
        } else if (password.length() < 8) {
            Toast.makeText(WordClubApplication.getInstance(), WordClubApplication.getInstance().getString(R.string.err_invalid_pwd), Toast.LENGTH_SHORT).show();
        } else if (!password.equals(confirmPassword)) {
            Toast.makeText(WordClubApplication.getInstance(), WordClubApplication.getInstance().getString(R.string.err_passwords_not_matched), Toast.LENGTH_SHORT).show();
        } else {
            if (!AppUtils.isNetworkAvailable(WordClubApplication.getInstance())) {
                Toast.makeText(WordClubApplication.getInstance(), WordClubApplication.getInstance().getString(R.string.err_no_internet), Toast.LENGTH_SHORT).show();
                return;
            }
            state.setValue(State.SHOW_PROGRESS);
            ResetPasswordReq resetPasswordReq = new ResetPasswordReq();
            resetPasswordReq.email = email;
            // The one-time code travels in the request's token field.
            resetPasswordReq.token = otp;
            resetPasswordReq.password = password;
            resetPasswordReq.password_confirmation = confirmPassword;
            state.addSource(loginRepository.resetPassword(resetPasswordReq), user -> {
                state.setValue(State.HIDE_PROGRESS);
                state.setValue(State.RESET_PWD_SUCCESS);
            });
            if (loginRepository.errorData != null) {
                state.addSource(loginRepository.errorData, errorData -> {
                    state.setValue(State.HIDE_PROGRESS);
                    Toast.makeText(WordClubApplication.getInstance(), errorData.errorMessage, Toast.LENGTH_SHORT).show();
                });
            }
        }
    }

    /**
     * Returns whatever email LoginRepository holds; no validation is applied to it.
     */
    public String getUserEmail() {
        return loginRepository.getUserEmail();
    }

    public enum State {
        SHOW_PROGRESS,
        HIDE_PROGRESS,
        ERROR_BLANK_EMAIL,
        ERROR_INVALID_EMAIL,
        SHOW_RESET_PASSWORD_VIEW,
        ERROR_BLANK_OTP,
        ERROR_INVALID_OTP,
        RESET_PWD_SUCCESS
    }
}

/*
 * Validates a change-password form and sends it through LoginRepository. Progress and success go
 * to the screen through the state LiveData, while validation, connectivity and server errors are
 * shown as toasts. The view observes state, calls onChangePassword with the three field values,
 * and reacts to SHOW_PROGRESS, HIDE_PROGRESS and CHANGE_PWD_SUCCESS. The repository callbacks are
 * attached as MediatorLiveData sources, so they run only while state has an active observer.
 */
package com.fenbevex.spellingbee.wordclub.viewmodels;

import android.widget.Toast;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.WordClubApplication;
import com.fenbevex.spellingbee.wordclub.data.repository.LoginRepository;
import com.fenbevex.spellingbee.wordclub.models.ChangePasswordReq;
import com.fenbevex.spellingbee.wordclub.utils.AppUtils;

public class ChangePasswordViewModel extends ViewModel {
    private final LoginRepository loginRepository;

    public MediatorLiveData<State> state = new MediatorLiveData<>();

    public ChangePasswordViewModel(LoginRepository repository) {
        this.loginRepository = repository;
    }

    /**
     * Checks run in order and stop at the first failure, and none of them changes state: an empty
     * old password, then a new password shorter than 8 characters ("abc12345" passes, "abc1234"
     * fails), then a confirmation that differs from the new password.
     */
    public void onChangePassword(String oldPassword, String password, String confirmPassword) {
        if (oldPassword.length() == 0) {
            Toast.makeText(WordClubApplication.getInstance(), WordClubApplication.getInstance().getString(R.string.err_enter_old_pwd), Toast.LENGTH_SHORT).show();
        } else if (password.length() < 8) {
            Toast.makeText(WordClubApplication.getInstance(), WordClubApplication.getInstance().getString(R.string.err_invalid_pwd), Toast.LENGTH_SHORT).show();
        } else if (!password.equals(confirmPassword)) {
            Toast.makeText(WordClubApplication.getInstance(), WordClubApplication.getInstance().getString(R.string.err_passwords_not_matched), Toast.LENGTH_SHORT).show();
        } else {
            if (!AppUtils.isNetworkAvailable(WordClubApplication.getInstance())) {
                Toast.makeText(WordClubApplication.getInstance(), WordClubApplication.getInstance().getString(R.string.err_no_internet), Toast.LENGTH_SHORT).show();
                return;
            }
            // Progress is shown only after validation and the network check pass, so a failed
            // check never leaves a spinner on screen.
            state.setValue(State.SHOW_PROGRESS);
            ChangePasswordReq changePasswordReq = new ChangePasswordReq();
            changePasswordReq.old_password = oldPassword;
            changePasswordReq.password = password;
            changePasswordReq.password_confirmation = confirmPassword;
            // Two values are set back to back, and setValue delivers each one synchronously, so
            // the view sees HIDE_PROGRESS before CHANGE_PWD_SUCCESS.
            state.addSource(loginRepository.changePassword(changePasswordReq), user -> {
                state.setValue(State.HIDE_PROGRESS);
                state.setValue(State.CHANGE_PWD_SUCCESS);
            });
            // The repository's error LiveData is watched only if it already exists at this point;
            // each error hides the progress and shows its message as a toast.
            if (loginRepository.errorData != null) {
                state.addSource(loginRepository.errorData, errorData -> {
                    state.setValue(State.HIDE_PROGRESS);
                    Toast.makeText(WordClubApplication.getInstance(), errorData.errorMessage, Toast.LENGTH_SHORT).show();
                });
            }
        }
    }


    public enum State {
        SHOW_PROGRESS,
        HIDE_PROGRESS,
        CHANGE_PWD_SUCCESS
    }
}

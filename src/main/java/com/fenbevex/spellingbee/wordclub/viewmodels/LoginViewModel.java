/*
 * Validates a login form held in LiveData and, when it passes, starts a login through the
 * repository. onLoginClicked first emits CLOSE_KEYBOARD. It then checks email before password and
 * stops at an empty email. If no network is available it aborts with a toast. Any user emission
 * moves loginState to GO_TO_NEXT_SCREEN, and errors from the repository's errorData LiveData are
 * shown as toasts. progress is set true just before the request and false when a result or error
 * arrives.
 */
package com.fenbevex.spellingbee.wordclub.viewmodels;

import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.WordClubApplication;
import com.fenbevex.spellingbee.wordclub.data.repository.LoginRepository;
import com.fenbevex.spellingbee.wordclub.models.ErrorData;
import com.fenbevex.spellingbee.wordclub.models.LoginFormModel;
import com.fenbevex.spellingbee.wordclub.models.User;
import com.fenbevex.spellingbee.wordclub.utils.AppUtils;

import javax.inject.Inject;

public class LoginViewModel extends ViewModel {

    public MutableLiveData<String> errorEmail = new MutableLiveData<>();
    public MutableLiveData<String> email = new MutableLiveData<>();
    public MutableLiveData<String> errorPassword = new MutableLiveData<>();
    public MutableLiveData<String> password = new MutableLiveData<>();
    /**
     * A mediator, so the screen observes one stream fed by the repository's user and error
     * sources. It only pulls from those sources while it has an active observer.
     */
    public MediatorLiveData<State> loginState = new MediatorLiveData<>();
    private LoginRepository loginRepository;
    private LiveData<User> userLiveData;
    public MutableLiveData<Boolean> progress = new MutableLiveData<>();

    @Inject
    LoginViewModel(LoginRepository loginRepository) {
        this.loginRepository = loginRepository;
        progress.setValue(false);
    }

    public void onLoginClicked() {
        loginState.setValue(State.CLOSE_KEYBOARD);

        // Whitespace-only input counts as empty. For example, "  " shows the email error and
        // returns before the password is checked.
        if ((email.getValue() == null) || email.getValue().trim().isEmpty()) {
            errorEmail.setValue(WordClubApplication.getInstance().getString(R.string.err_enter_email_address));
            return;
        } else {
            errorEmail.setValue(null);
        }

        if ((password.getValue() == null) || password.getValue().trim().isEmpty()) {
            errorPassword.setValue(WordClubApplication.getInstance().getString(R.string.err_enter_password));
        } else {
            errorPassword.setValue(null);

            boolean isInternetConnected = AppUtils.isNetworkAvailable(WordClubApplication.getInstance());
            if(!isInternetConnected) {
                Toast.makeText(WordClubApplication.getInstance(), WordClubApplication.getInstance().getString(R.string.err_no_internet), Toast.LENGTH_SHORT).show();
                return;
            }

            progress.setValue(true);

            LoginFormModel loginFormModel = new LoginFormModel(email.getValue(), password.getValue());
            // The emitted user is not read, so any emission counts as success and clears progress.
            loginState.addSource(loginRepository.getUserObject(loginFormModel), user -> {
                progress.setValue(false);
                loginState.setValue(State.GO_TO_NEXT_SCREEN);
            });


            // errorData is read after getUserObject has run, so the repository may have created it
            // during that call. If it is still null, failures produce no toast.
            if(loginRepository.errorData != null) {
                loginState.addSource(loginRepository.errorData, (ErrorData data) -> {
                    progress.setValue(false);
                    Toast.makeText(WordClubApplication.getInstance(), data.errorMessage, Toast.LENGTH_SHORT).show();
                });
            }
        }

    }
}

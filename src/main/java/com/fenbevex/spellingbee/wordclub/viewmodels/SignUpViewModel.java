/*
 * Validates a five-field sign-up form and submits it through SignUpRepository when every check
 * passes and a network is available. Unlike login, every check runs on each click, so all failing
 * fields show their errors at once, and a passing field has its error cleared to null. The new
 * account's id is published through signUpIdMutableLiveData, which getSignUpLiveData exposes.
 * Repository failures become toasts via signupState, and progress stays true from submission until
 * a response or error arrives.
 */
package com.fenbevex.spellingbee.wordclub.viewmodels;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.WordClubApplication;
import com.fenbevex.spellingbee.wordclub.data.repository.SignUpRepository;
import com.fenbevex.spellingbee.wordclub.models.ErrorData;
import com.fenbevex.spellingbee.wordclub.models.SignUpFormModel;
import com.fenbevex.spellingbee.wordclub.utils.AppUtils;

import javax.inject.Inject;

public class SignUpViewModel extends ViewModel {

    public MutableLiveData<String> errorEmail = new MutableLiveData<>();
    public MutableLiveData<String> email = new MutableLiveData<>();
    public MutableLiveData<String> emailConfirm = new MutableLiveData<>();
    public MutableLiveData<String> errorUsername = new MutableLiveData<>();
    public MutableLiveData<String> username = new MutableLiveData<>();
    public MutableLiveData<String> errorPassword = new MutableLiveData<>();
    public MutableLiveData<String> password = new MutableLiveData<>();
    public MutableLiveData<String> errorConfirmPassword = new MutableLiveData<>();
    public MutableLiveData<String> errorConfirmEmail = new MutableLiveData<>();
    public MutableLiveData<String> confirmPassword = new MutableLiveData<>();
    private SignUpRepository signUpRepository;
    public MediatorLiveData<State> signupState = new MediatorLiveData<>();
    public MutableLiveData<Boolean> progress = new MutableLiveData<>();
    /**
     * Carries the id from the sign-up response. Screens observe it through getSignUpLiveData,
     * which hands it out typed as read-only LiveData.
     */
    public MutableLiveData<Integer> signUpIdMutableLiveData = new MutableLiveData<>();

    @Inject
    SignUpViewModel(SignUpRepository signUpRepository) {
        this.signUpRepository = signUpRepository;
        progress.setValue(false);
    }

    public LiveData<Integer> getSignUpLiveData() {
        return signUpIdMutableLiveData;
    }

    public void onSignUpClicked() {

        boolean hasError = false;
        // The form model receives the field values as they stand, any of which may be null, and it
        // holds the rules for email format, password length and matching.
        SignUpFormModel signUpFormModel = new SignUpFormModel(email.getValue(), username.getValue(), password.getValue(), confirmPassword.getValue(), emailConfirm.getValue());

        if (!signUpFormModel.isEmailValid()) {
            errorEmail.setValue(WordClubApplication.getInstance().getString(R.string.err_invalid_email));
            hasError = true;
        } else {
            errorEmail.setValue(null);
        }
        // TextUtils.isEmpty treats both null and "" as empty, but a username made only of spaces
        // passes.
        if(TextUtils.isEmpty(signUpFormModel.getUsername())) {
            errorUsername.setValue(WordClubApplication.getInstance().getString(R.string.err_blank_field));
            hasError = true;
        } else {
            errorUsername.setValue(null);
        }

        // hasError builds up across the checks. For example, a bad email plus mismatched passwords
        // sets both errors and still blocks submission.
        if (!signUpFormModel.isPasswordLengthGreaterThan()) {
            errorPassword.setValue(WordClubApplication.getInstance().getString(R.string.err_invalid_pwd));
            hasError = true;
        }
        else {
            errorPassword.setValue(null);
        }

        if (!signUpFormModel.isPwdMatchConfirmPwd()) {
            errorConfirmPassword.setValue(WordClubApplication.getInstance().getString(R.string.err_passwords_not_matched));
            hasError = true;
        }
        else {
            errorConfirmPassword.setValue(null);
        }

        if (!signUpFormModel.isEmailMatchConfirmEmail()) {
            errorConfirmEmail.setValue(WordClubApplication.getInstance().getString(R.string.err_emails_not_matched));
            hasError = true;
        }
        else {
            errorConfirmEmail.setValue(null);
        }

        if (!hasError) {
            // The network is checked only after the form is valid, so offline users still see
            // field errors first.
            boolean isInternetConnected = AppUtils.isNetworkAvailable(WordClubApplication.getInstance());
            if (!isInternetConnected) {
                Toast.makeText(WordClubApplication.getInstance(), WordClubApplication.getInstance().getString(R.string.err_no_internet), Toast.LENGTH_SHORT).show();
                return;
            }

            progress.setValue(true);

            // The listener is attached with observeForever, so it fires without a lifecycle owner.
            // Each response's id is passed on, and progress is cleared.
            signUpRepository.getSignUpDetails(signUpFormModel).observeForever(response -> {
                signUpIdMutableLiveData.setValue(response.getId());
                progress.setValue(false);
            });

            if (signUpRepository.errorData != null) {
                // signupState is never given values here; it exists to observe errorData, and it
                // does so only while signupState itself has an active observer.
                signupState.addSource(signUpRepository.errorData, (ErrorData data) -> {
                    progress.setValue(false);
                    Toast.makeText(WordClubApplication.getInstance(), data.errorMessage, Toast.LENGTH_SHORT).show();
                });
            }
        }
    }
}

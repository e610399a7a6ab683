/*
 * Sends login and password requests to LoginNetworkManager and returns the LiveData the manager
 * fills. Before returning, each request method points the inherited errorData at the manager's
 * error LiveData. A successful login is also written into AppPreferencesHelper by a permanent
 * observer. changePassword and getUserEmail later read that stored data back, so they rely on
 * credentials or a user having been saved earlier.
 */
package com.fenbevex.spellingbee.wordclub.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.fenbevex.spellingbee.wordclub.base.BaseRepository;
import com.fenbevex.spellingbee.wordclub.data.local.prefs.AppPreferencesHelper;
import com.fenbevex.spellingbee.wordclub.data.remote.LoginNetworkManager;
import com.fenbevex.spellingbee.wordclub.models.BaseResponse;
import com.fenbevex.spellingbee.wordclub.models.ChangePasswordReq;
import com.fenbevex.spellingbee.wordclub.models.ForgotPasswordOTPReq;
import com.fenbevex.spellingbee.wordclub.models.LoginFormModel;
import com.fenbevex.spellingbee.wordclub.models.ResetPasswordReq;
import com.fenbevex.spellingbee.wordclub.models.User;

import javax.inject.Inject;

public class LoginRepository extends BaseRepository {

    private LoginNetworkManager loginNetworkManager;
    private AppPreferencesHelper appPreferencesHelper;

    @Inject
    public LoginRepository(LoginNetworkManager loginNetworkManager, AppPreferencesHelper appPreferencesHelper) {
        this.appPreferencesHelper = appPreferencesHelper;
        this.loginNetworkManager = loginNetworkManager;
    }

    public MutableLiveData<User> getUserObject(LoginFormModel loginFormModel) {

        MutableLiveData<User> result = loginNetworkManager.getUserData(loginFormModel);
        // The observer is attached before the LiveData is returned, so preferences are updated for
        // every user value the manager posts, whether or not the caller observes it.
        setObserver(result);
        // errorData is reassigned on every call, so callers should read it after making the
        // request.
        this.errorData = loginNetworkManager.getErrorData();
        return result;
    }

    //Saves the user info, token and user id in SharedPreferences
    private void setObserver(MutableLiveData<User> userMutableLiveData) {
        // observeForever takes no lifecycle owner, so this observer stays registered as long as
        // the LiveData lives and runs again on each new value.
        userMutableLiveData.observeForever(
                user -> {
                    appPreferencesHelper.setAccessToken(user.getApiToken());
                    appPreferencesHelper.setUserId(user.getId());
                    appPreferencesHelper.setUser(user);
                }
        );
    }

    public MutableLiveData<BaseResponse> sendOTPOnEmail(ForgotPasswordOTPReq forgotPasswordOTPReq) {
        this.errorData = loginNetworkManager.getErrorData();
        return  loginNetworkManager.sendOTPOnEmail(forgotPasswordOTPReq);
    }

    public MutableLiveData<User> resetPassword(ResetPasswordReq resetPasswordReq) {
        this.errorData = loginNetworkManager.getErrorData();
        return loginNetworkManager.resetPassword(resetPasswordReq);
    }

    public MutableLiveData<User> changePassword(ChangePasswordReq changePasswordReq){
        this.errorData = loginNetworkManager.getErrorData();
        // The token and id are read from preferences at call time, so they are whatever the last
        // login, sign-up or profile update stored.
        return loginNetworkManager.changePassword(appPreferencesHelper.getAccessToken(),appPreferencesHelper.getUserId(),changePasswordReq);
    }

    public String getUserEmail() {
        // With no stored user the result is an empty string rather than null, so it can be shown
        // as text directly.
        if (appPreferencesHelper.getUser() == null)
            return "";
        else
            return appPreferencesHelper.getUser().getEmail();

    }
}

/*
 * Runs a sign-up request through SignUpNetworkManager and returns its LiveData, attaching a
 * permanent observer that stores the returned token and id in preferences. Unlike the login flow,
 * the observer does not save the user object, so the stored user is not updated by sign-up.
 * errorData is switched to the manager's error LiveData after each request.
 */
package com.fenbevex.spellingbee.wordclub.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.fenbevex.spellingbee.wordclub.base.BaseRepository;
import com.fenbevex.spellingbee.wordclub.data.local.prefs.AppPreferencesHelper;
import com.fenbevex.spellingbee.wordclub.data.remote.SignUpNetworkManager;
import com.fenbevex.spellingbee.wordclub.models.SignUpFormModel;
import com.fenbevex.spellingbee.wordclub.models.SignUpModel;

import javax.inject.Inject;

public class SignUpRepository extends BaseRepository {

    //Holds the reference to the signUpNetworkManager and appPreferencesHelper
    private SignUpNetworkManager signUpNetworkManager;
    private AppPreferencesHelper appPreferencesHelper;

    @Inject
    public SignUpRepository(SignUpNetworkManager signUpNetworkManager, AppPreferencesHelper appPreferencesHelper) {
        this.signUpNetworkManager = signUpNetworkManager;
        this.appPreferencesHelper = appPreferencesHelper;
    }

    public MutableLiveData<SignUpModel> getSignUpDetails(SignUpFormModel signUpFormModel) {
        final MutableLiveData<SignUpModel> res = signUpNetworkManager.getSignUpModel(signUpFormModel);
        // Attached before returning so the credentials are saved even if the caller never observes
        // the result.
        setObserver(res);
        this.errorData = signUpNetworkManager.getErrorData();
        return res;
    }

    //Saves the token and user id in SharedPreferences
    private void setObserver(MutableLiveData<SignUpModel> signUpModelMutableLiveData) {
        // observeForever has no lifecycle owner, so this runs for every value the LiveData
        // receives while it lives.
        signUpModelMutableLiveData.observeForever(
                signUpModel -> {
                    appPreferencesHelper.setAccessToken(signUpModel.getApiToken());
                    appPreferencesHelper.setUserId(signUpModel.getId());
                }
        );
    }
}

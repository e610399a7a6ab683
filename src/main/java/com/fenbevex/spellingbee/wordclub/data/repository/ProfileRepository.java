/*
 * Serves profile data from two places: getUser reads the cached user from preferences, and
 * updateUser sends edits through ProfileNetworkManager with the stored token and id. The LiveData
 * returned by updateUser carries a permanent observer. It writes the server's reply back into
 * preferences as token, id and user, so later getUser calls see the updated profile once the reply
 * arrives.
 */
package com.fenbevex.spellingbee.wordclub.data.repository;

import androidx.lifecycle.MutableLiveData;

import com.fenbevex.spellingbee.wordclub.base.BaseRepository;
import com.fenbevex.spellingbee.wordclub.data.local.prefs.AppPreferencesHelper;
import com.fenbevex.spellingbee.wordclub.data.remote.ProfileNetworkManager;
import com.fenbevex.spellingbee.wordclub.models.User;

public class ProfileRepository extends BaseRepository {

    private final AppPreferencesHelper appPreferencesHelper;
    private final ProfileNetworkManager profileNetworkManager;

    public ProfileRepository(AppPreferencesHelper appPreferencesHelper, ProfileNetworkManager profileNetworkManager) {
        this.appPreferencesHelper = appPreferencesHelper;
        this.profileNetworkManager = profileNetworkManager;
    }

    public User getUser(){
        return appPreferencesHelper.getUser();
    }

    public MutableLiveData<User> updateUser(User user){
        String token = appPreferencesHelper.getAccessToken();
        // The token and id are read before the request is sent, and the reply then replaces both,
        // so any token the server returns becomes the one used for the next call.
        final MutableLiveData<User> res = profileNetworkManager.updateUser(token, appPreferencesHelper.getUserId(), user);
        setObserver(res);
        // As in the other repositories, errorData is pointed at the manager's error LiveData after
        // the request starts.
        errorData = profileNetworkManager.getErrorData();
        return res;
    }

    private void setObserver(MutableLiveData<User> userMutableLiveData) {
        userMutableLiveData.observeForever(
                userModel -> {
                    appPreferencesHelper.setAccessToken(userModel.getApiToken());
                    appPreferencesHelper.setUserId(userModel.getId());
                    appPreferencesHelper.setUser(userModel);
                }
        );
    }
}

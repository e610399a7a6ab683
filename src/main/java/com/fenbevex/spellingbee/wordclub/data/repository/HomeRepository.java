/*
 * Supplies the home screen's user. getUserData either posts the cached user from
 * AppPreferencesHelper or fetches the user over the network, and either way the value lands in the
 * public userMutableLiveData. Online fetches also attach saveUser, so each user posted afterwards
 * is written back to preferences.
 */
package com.fenbevex.spellingbee.wordclub.data.repository;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.fenbevex.spellingbee.wordclub.data.local.prefs.AppPreferencesHelper;
import com.fenbevex.spellingbee.wordclub.data.remote.HomeNetworkManager;
import com.fenbevex.spellingbee.wordclub.models.User;

import javax.inject.Inject;

public class HomeRepository {


    private HomeNetworkManager homeNetworkManager;
    private AppPreferencesHelper appPreferencesHelper;
    public MutableLiveData<User> userMutableLiveData = new MutableLiveData<>();
    private final Observer<User> saveUser = user -> appPreferencesHelper.setUser(user);

    @Inject
    public HomeRepository(HomeNetworkManager homeNetworkManager, AppPreferencesHelper appPreferencesHelper) {
        this.appPreferencesHelper = appPreferencesHelper;
        this.homeNetworkManager = homeNetworkManager;
    }

    /**
     * Each online call adds another forever-observer on the network LiveData, and this code never
     * removes it. setObserever runs right after the request starts.
     */
    public void getUserData(Boolean isOfflineMode) {
        if (isOfflineMode){
            userMutableLiveData.setValue(appPreferencesHelper.getUser());
        } else {
            String accessToken = appPreferencesHelper.getAccessToken();
            homeNetworkManager.getUserDetails(accessToken, appPreferencesHelper.getUserId()).observeForever(user -> {
                userMutableLiveData.setValue(user);
            });
            setObserever();
        }
    }

    /**
     * The first online call registers saveUser as a forever-observer; later calls find it there
     * and add nothing. It writes each later user to preferences, including cached users posted in
     * offline mode.
     */
    private void setObserever() {
        userMutableLiveData.observeForever(saveUser);
    }

    public String getNewsUrl() {
        return appPreferencesHelper.getNewsUrl();
    }

    public void getConfigFileFromS3() {

    }
}

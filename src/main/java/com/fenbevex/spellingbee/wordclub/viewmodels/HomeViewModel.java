/*
 * Turns the repository's user into display-ready LiveData fields for the home screen. The
 * constructor subscribes to the repository's user LiveData once. After that, setIntentData or
 * refreshUserData ask the repository to load the user. Each emitted User is then split into bees,
 * coins, coin visibility, name, avatar drawable, email and purchased packs. The getUserFromLocal
 * flag from the launching intent is passed straight to the repository.
 */
package com.fenbevex.spellingbee.wordclub.viewmodels;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.data.repository.HomeRepository;
import com.fenbevex.spellingbee.wordclub.models.PurchasedPackResponse;
import com.fenbevex.spellingbee.wordclub.models.User;
import com.fenbevex.spellingbee.wordclub.utils.AppUtils;

import java.util.List;

public class HomeViewModel extends ViewModel {
    private HomeRepository homeRepository;
    MutableLiveData<User> userMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<String> numberOfBees = new MutableLiveData<>();
    public MutableLiveData<String> numberOfCoins = new MutableLiveData<>();
    public MutableLiveData<Boolean> coinVisibility = new MutableLiveData<>();
    public MutableLiveData<String> username = new MutableLiveData<>();
    private Boolean getUserFromLocal = false;
    public MutableLiveData<Integer> userImageId = new MutableLiveData<>();
    public MutableLiveData<String> userEmail = new MutableLiveData<>();
    public MutableLiveData<List<PurchasedPackResponse>> userBundles = new MutableLiveData<>();

    public HomeViewModel(HomeRepository homeRepository) {
        this.homeRepository = homeRepository;

        setObserver();
    }

    public void getUserData(Boolean getUserFromLocal) {
        homeRepository.getUserData(getUserFromLocal);
    }

    private void setObserver() {
        // observeForever has no lifecycle owner, so this runs on every repository emission. A null
        // user is skipped and leaves the previous field values in place.
        homeRepository.userMutableLiveData.observeForever(user -> {
            if (user == null) return;

            numberOfBees.setValue(String.valueOf(user.getBees()));
            numberOfCoins.setValue(String.valueOf(user.getCoinBalance()));
            // Coins are shown only for a balance above zero, so a balance of 0 hides them.
            coinVisibility.setValue(user.getCoinBalance() > 0);
            username.setValue(user.getName());

            // Avatar id 0 means none chosen; fall back to the first avatar
            int avatarId = user.getAvatarId() != 0 ? user.getAvatarId() : 1;
            String avatarName = "avatar_" + avatarId;
            // Looks up a drawable by name; for example, avatarId 3 gives avatar_3.
            int resId = AppUtils.getResId(avatarName, R.drawable.class);
            userImageId.setValue(resId);

            userEmail.setValue(user.getEmail());
            userBundles.setValue(user.getBundles());

        });
    }

    public void setIntentData(Bundle intentData) {
        if (intentData != null) {
            // A missing key reads as false.
            getUserFromLocal = intentData.getBoolean("getUserFromLocal");
            getUserData(getUserFromLocal);
        }
    }

    public void refreshUserData() {
        // Always passes false, whatever the intent asked for.
        getUserData(false);
    }

    public String getNewsUrl() {
        return homeRepository.getNewsUrl();
    }

}

/*
 * Pass-through from the settings screen to SettingsRepository. logout and the three toggles for
 * push notifications, pronunciations and shuffled bookmarks are forwarded as given, and the
 * getters return whatever the repository reports. user is read once at construction and is not
 * refreshed afterwards.
 */
package com.fenbevex.spellingbee.wordclub.viewmodels;

import androidx.lifecycle.ViewModel;

import com.fenbevex.spellingbee.wordclub.data.repository.SettingsRepository;
import com.fenbevex.spellingbee.wordclub.models.User;

import javax.inject.Inject;

public class SettingsViewModel extends ViewModel {
    private SettingsRepository settingsRespository;
    public User user;

    @Inject
    SettingsViewModel(SettingsRepository SettingsRepository) {
        this.settingsRespository = SettingsRepository;
        this.user = settingsRespository.getUser();
    }

    public void logout() {
        settingsRespository.logout();
    }

    public void setPushNotifications(boolean pushOn) {
        settingsRespository.setPushNotifications(pushOn);
    }

    public void setPronunciations(boolean pronunciationsOn) {
        settingsRespository.setPronunciations(pronunciationsOn);
    }

    public void setShuffleBookmarks(boolean shuffleOn) {
        settingsRespository.setShuffleBookmarks(shuffleOn);
    }

    public boolean userAcceptedPushNotifications() {
        return settingsRespository.userAcceptedPushNotifications();
    }

    public boolean getShowPronunciations() { return settingsRespository.getPronunciations();}

    public boolean getShuffleBookmarks() { return settingsRespository.getShuffleBookmarks();}
}

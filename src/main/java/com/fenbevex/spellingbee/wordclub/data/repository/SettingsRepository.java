/*
 * Forwards each settings read or write, and the logout, straight to AppPreferencesHelper with no
 * caching or network work. Every value therefore reflects what is stored at the moment of the
 * call.
 */
package com.fenbevex.spellingbee.wordclub.data.repository;

import com.fenbevex.spellingbee.wordclub.base.BaseRepository;
import com.fenbevex.spellingbee.wordclub.data.local.prefs.AppPreferencesHelper;
import com.fenbevex.spellingbee.wordclub.models.User;

import javax.inject.Inject;

public class SettingsRepository extends BaseRepository{

    private final AppPreferencesHelper appPreferencesHelper;

    @Inject
    public SettingsRepository(AppPreferencesHelper appPreferencesHelper) {
        this.appPreferencesHelper = appPreferencesHelper;
    }

    /**
     * Logging out here only clears local preferences; no server request is made.
     */
    public void logout() {
        appPreferencesHelper.clearPrefData();
    }

    public void setPushNotifications(boolean on) {
        appPreferencesHelper.setPushNotifications(on);
    }

    public void setPronunciations(boolean on) {
        appPreferencesHelper.setPronunciations(on);
    }

    public void setShuffleBookmarks(boolean on) {
        appPreferencesHelper.setShuffleBookmarks(on);
    }

    public boolean userAcceptedPushNotifications() {
        return appPreferencesHelper.acceptsPushNotifications();
    }

    /**
     * Reads getShowPronunciations, the counterpart of setPronunciations above.
     */
    public boolean getPronunciations() { return appPreferencesHelper.getShowPronunciations(); }

    public boolean getShuffleBookmarks() { return appPreferencesHelper.getShuffleBookmarks(); }

    public User getUser() { return appPreferencesHelper.getUser(); }
}

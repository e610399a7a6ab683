/*
 * Defines the storage contract for the session token, user, settings flags, saved games keyed by
 * level, and per-user word bookmarks. In these bookmarks, the languageTypeId argument selects
 * between the spelling and vocabulary lists.
 */
package com.fenbevex.spellingbee.wordclub.data.local.prefs;

import com.fenbevex.spellingbee.wordclub.models.Game;
import com.fenbevex.spellingbee.wordclub.models.PurchasedPackResponse;
import com.fenbevex.spellingbee.wordclub.models.User;
import com.fenbevex.spellingbee.wordclub.models.Word;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface PreferencesHelper {

    String getAccessToken();
    void setAccessToken(String accessToken);
    User getUser();
    void setUser(User user);
    int getUserId();
    void setUserId(int userId);
    void clearPrefData();
    /**
     * The level passed to clearGame and retrieveStoredGames matches the id a Game carried when it
     * was stored.
     */
    void clearGame(int level);
    void storeGame(Game game);
    Game retrieveStoredGames(int level);
    List<Game> getAllStartedGames();
    void setBookMark(Word word, int languageTypeId);
    void setBookMarks(List<Word> words, int languageTypeId);
    /**
     * The returned map is keyed by word id plus user suffix, and is null when nothing is stored.
     */
    public HashMap<String, Word> getBookMarkWords(int languageTypeID);
    /**
     * wordId is the bare word id; the implementation adds the user suffix.
     */
    void removeBookMark(String wordId, int languageTypeID);
    boolean isWordBookmarked(String wordId, int languageTypeID);
    ArrayList<PurchasedPackResponse> getListPurchasedPacks();
    int getCurrentCoinBalance();
    boolean acceptsPushNotifications();
    void setPushNotifications(boolean flag);
    void setPronunciations(boolean flag);
    void setShuffleBookmarks(boolean flag);
    void setNewsUrl(String newsUrl);
    String getNewsUrl();
    boolean getShowPronunciations();
    boolean getShuffleBookmarks();
}

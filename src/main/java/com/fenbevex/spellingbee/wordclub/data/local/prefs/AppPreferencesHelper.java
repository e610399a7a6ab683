/*
 * Persists session data and user progress through two SharedPreferences stores, encoding objects
 * as JSON with Gson. The first store holds the token, user, user id and display flags, and is
 * wiped by clearPrefData. The second keeps saved games and bookmarks, and is never cleared here.
 * Every key in the second store carries the current user id, read from the first store. So
 * setUserId must run before games or bookmarks are saved or read, or they land under user id 0.
 */
package com.fenbevex.spellingbee.wordclub.data.local.prefs;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenbevex.spellingbee.wordclub.data.repository.GameRepository;
import com.fenbevex.spellingbee.wordclub.models.Game;
import com.fenbevex.spellingbee.wordclub.models.PurchasedPackResponse;
import com.fenbevex.spellingbee.wordclub.models.User;
import com.fenbevex.spellingbee.wordclub.models.Word;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class AppPreferencesHelper implements PreferencesHelper {

    /**
     * Holds session and settings keys; clearPrefData empties only this store.
     */
    private final SharedPreferences sharedPreferences;
    /**
     * Survives clearPrefData, so games and bookmarks from earlier logins stay; entries are told
     * apart by a user-id suffix.
     */
    private final SharedPreferences sharedPreferencesSustainable;
    private final Gson gson;

    @Inject
    public AppPreferencesHelper(@Named("pref_non_sustainable") SharedPreferences sharedPreferences,
                                @Named("pref_sustainable") SharedPreferences sharedPreferencesSustainable, Gson gson) {
        this.sharedPreferences = sharedPreferences;
        this.sharedPreferencesSustainable = sharedPreferencesSustainable;
        this.gson = gson;
    }

    @Override
    public String getAccessToken() {
        // A missing or empty token yields null; otherwise the raw token gets a "Bearer " prefix,
        // e.g. "abc" becomes "Bearer abc".
        if (TextUtils.isEmpty(sharedPreferences.getString("PREF_KEY_ACCESS_TOKEN", null)))
            return null;
        else
            return "Bearer " + sharedPreferences.getString("PREF_KEY_ACCESS_TOKEN", null);
    }

    @Override
    public void setAccessToken(String accessToken) {
        sharedPreferences.edit().putString("PREF_KEY_ACCESS_TOKEN", accessToken).apply();
    }

    @Override
    public User getUser() {
        // Returns null when no user was stored, because Gson maps a null JSON string to null.
        return gson.fromJson(sharedPreferences.getString("pref_key_user", null), User.class);
    }

    @Override
    public void setUser(User user) {
        sharedPreferences.edit().putString("pref_key_user", gson.toJson(user)).apply();
    }

    @Override
    public int getUserId() {
        // Defaults to 0 when no id was saved or after clearPrefData.
        return sharedPreferences.getInt("pref_key_user_id", 0);
    }

    @Override
    public void setUserId(int userId) {
        sharedPreferences.edit().putInt("pref_key_user_id", userId).apply();
    }

    @Override
    public void clearPrefData() {
        sharedPreferences.edit().clear().apply();
    }

    @Override
    public void clearGame(int level) {
        // Keys have the form game_<level>_<userId>; for level 3 and user 42 that is "game_3_42".
        sharedPreferencesSustainable.edit().remove("game_" + level + "_" + getUserId()).apply();
    }

    @Override
    public void storeGame(Game game) {
        // The game's id is used as the level slot, so retrieveStoredGames(level) finds it only
        // when the level equals game.getId(); storing again overwrites that slot.
        sharedPreferencesSustainable.edit().putString("game_" + game.getId() + "_" + getUserId(), gson.toJson(game)).apply();
    }

    @Override
    public Game retrieveStoredGames(int level) {

        String gameJson =  sharedPreferencesSustainable.getString("game_" + level + "_" + getUserId(), null);

        if(gameJson == null){
            return null;
        }
        return gson.fromJson(gameJson, Game.class);
    }

    @Override
    public List<Game> getAllStartedGames() {
        List<Game> gameList = new ArrayList<>();
        // Only slots 1 through 8 are scanned, so a game stored under any other id is never listed.
        for(int i = 1; i < 9; i++){
            Game game = retrieveStoredGames(i);
            if(game!= null)
                gameList.add(game);
        }
        return gameList;
    }

    @Override
    public void setBookMark(Word word, int languageTypeID) {
        HashMap<String, Word> bookMarks;
        // SPELLING_BOOKMARK selects the spelling bookmarks; every other value uses the vocab
        // bookmarks.
        if(languageTypeID == GameRepository.SPELLING_BOOKMARK) {
            bookMarks = getBookMarkWords(languageTypeID);
            if(bookMarks == null)
                bookMarks = new HashMap<>();
            // All users share one map under one key; the entry key is wordId_userId, so word 15
            // for user 42 becomes "15_42". The whole map is read, changed and rewritten on each
            // call.
            bookMarks.put(word.getId() + "_" + getUserId(), word);
            sharedPreferencesSustainable.edit().putString("pref_key_spelling_boookmark", gson.toJson(bookMarks)).apply();
        }
        else{
            bookMarks = getBookMarkWords(languageTypeID);
            if(bookMarks == null)
                bookMarks = new HashMap<>();
            bookMarks.put(word.getId() + "_" + getUserId(), word);
            sharedPreferencesSustainable.edit().putString("pref_key_vocab_boookmark", gson.toJson(bookMarks)).apply();
        }
    }

    @Override
    public void setBookMarks(List<Word> words, int languageTypeID) {
        HashMap<String, Word> bookMarks;
        if(languageTypeID == GameRepository.SPELLING_BOOKMARK) {
            bookMarks = getBookMarkWords(languageTypeID);
            if(bookMarks == null)
                bookMarks = new HashMap<>();
            // A repeated word id overwrites the earlier entry instead of adding a duplicate.
            for (Word word : words) {
                bookMarks.put(word.getId() + "_" + getUserId(), word);
            }
            sharedPreferencesSustainable.edit().putString("pref_key_spelling_boookmark", gson.toJson(bookMarks)).apply();
        }
        else{
            bookMarks = getBookMarkWords(languageTypeID);
            if(bookMarks == null)
                bookMarks = new HashMap<>();
            for (Word word : words) {
                bookMarks.put(word.getId() + "_" + getUserId(), word);
            }
            sharedPreferencesSustainable.edit().putString("pref_key_vocab_boookmark", gson.toJson(bookMarks)).apply();
        }
    }

    @Override
    public HashMap<String, Word> getBookMarkWords(int languageTypeID) {
        String bookMarks;
        if(languageTypeID == GameRepository.SPELLING_BOOKMARK) {
            bookMarks = sharedPreferencesSustainable.getString("pref_key_spelling_boookmark", null);
            // Gives null when nothing is stored under the key, which is why every caller checks
            // for null.
            return gson.fromJson(bookMarks, new TypeToken<HashMap<String, Word>>() {
            }.getType());
        }
        else{
            bookMarks = sharedPreferencesSustainable.getString("pref_key_vocab_boookmark", null);
            return gson.fromJson(bookMarks, new TypeToken<HashMap<String, Word>>() {
            }.getType());
        }
    }

    @Override
    public void removeBookMark(String wordId, int languageTypeID) {
        // With no stored map there is nothing to remove, and nothing is written.
        HashMap<String, Word> bookMarks = getBookMarkWords(languageTypeID);
        if (bookMarks == null) return;
        // The user-id suffix must be added here, because callers pass the bare word id.
        bookMarks.remove(wordId + "_" + getUserId());
        if(languageTypeID == GameRepository.SPELLING_BOOKMARK) {
            sharedPreferencesSustainable.edit().putString("pref_key_spelling_boookmark", gson.toJson(bookMarks)).apply();
        }
        else{
            sharedPreferencesSustainable.edit().putString("pref_key_vocab_boookmark", gson.toJson(bookMarks)).apply();
        }
    }

    @Override
    public boolean isWordBookmarked(String wordId, int languageTypeID) {
        // The map is read and parsed from JSON once for the null check and again for the lookup.
        if(getBookMarkWords(languageTypeID)== null)
            return false;
        return getBookMarkWords(languageTypeID).containsKey(wordId + "_" + getUserId());
    }

    @Override
    public ArrayList<PurchasedPackResponse> getListPurchasedPacks() {
        // Requires a user saved through setUser; getUser returns null otherwise.
        return getUser().getBundles();
    }

    @Override
    public int getCurrentCoinBalance() {
        return getUser().getCoinBalance();
    }

    @Override
    public boolean acceptsPushNotifications(){
        return (sharedPreferences.getBoolean("pref_key_push_notifications", false));
    }

    @Override
    public void setPushNotifications(boolean flag){
        sharedPreferences.edit().putBoolean("pref_key_push_notifications", flag).apply();
    }

    @Override
    public void setPronunciations(boolean flag){
        sharedPreferences.edit().putBoolean("pref_key_pronunciations", flag).apply();
    }

    @Override
    public void setShuffleBookmarks(boolean flag){
        // The flag is stored as a string, and getShuffleBookmarks reads it back with the same key.
        String value = (flag)?"true":"false";
        sharedPreferences.edit().putString("pref_key_shuffle_1", value).apply();
    }

    @Override
    public void setNewsUrl(String newsUrl) {
        sharedPreferences.edit().putString("pref_key_news_url", newsUrl).apply();
    }

    @Override
    public String getNewsUrl() {
        // Gives an empty string, not null, when no URL was saved.
        return sharedPreferences.getString("pref_key_news_url","");
    }

    @Override
    public boolean getShowPronunciations(){
        return sharedPreferences.getBoolean("pref_key_pronunciations", false);
    }

    @Override
    public boolean getShuffleBookmarks(){
        // Any stored value other than "false", including an unset key, counts as true.
        return !sharedPreferences.getString("pref_key_shuffle_1", "true").equals("false");
    }
}

/*
 * Sits between the game screens and storage. Word lists and bundles come from WordManager;
 * bookmarks, stored games, the token and the user come from AppPreferencesHelper; finished games
 * go to the server through GameNetworkManager. saveGameOnServer is the main path: it builds a
 * GameRequest and sends it, then stores the returned user on success. On any reported error it
 * writes the request to GameRequestDao and schedules SyncGameWorker to send it once a network is
 * available. Results come back as MutableLiveData, some filled synchronously from preferences and
 * some later by network callbacks observed with observeForever.
 */
package com.fenbevex.spellingbee.wordclub.data.repository;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.fenbevex.spellingbee.wordclub.WordClubApplication;
import com.fenbevex.spellingbee.wordclub.base.BaseRepository;
import com.fenbevex.spellingbee.wordclub.data.SyncGameWorker;
import com.fenbevex.spellingbee.wordclub.data.local.db.DAO.GameRequestDao;
import com.fenbevex.spellingbee.wordclub.data.local.prefs.AppPreferencesHelper;
import com.fenbevex.spellingbee.wordclub.data.managers.WordManager;
import com.fenbevex.spellingbee.wordclub.data.remote.GameNetworkManager;
import com.fenbevex.spellingbee.wordclub.models.AnswerReq;
import com.fenbevex.spellingbee.wordclub.models.Game;
import com.fenbevex.spellingbee.wordclub.models.GameRequest;
import com.fenbevex.spellingbee.wordclub.models.PurchasedPackResponse;
import com.fenbevex.spellingbee.wordclub.models.SavedGame;
import com.fenbevex.spellingbee.wordclub.models.User;
import com.fenbevex.spellingbee.wordclub.models.Word;
import com.fenbevex.spellingbee.wordclub.models.WordBundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class GameRepository extends BaseRepository {
    /**
     * Bookmark type codes, passed through to AppPreferencesHelper to pick the vocabulary or the
     * spelling bookmark store.
     */
    public static final int VOCAB_BOOKMARK = 1;
    public static final int SPELLING_BOOKMARK = 2;
    private WordManager wordManager;
    private GameNetworkManager gameNetworkManager;
    private GameRequestDao gameRequestDao;
    private AppPreferencesHelper appPreferencesHelper;
    private HashMap<Integer, Word> bookmarkedSpellingWords, bookmarkedVocabularyWords;

    @Inject
    public GameRepository(WordManager wordManager, AppPreferencesHelper appPreferencesHelper,
                          GameNetworkManager gameNetworkManager, GameRequestDao gameRequestDao) {
        this.wordManager = wordManager;
        this.appPreferencesHelper = appPreferencesHelper;
        this.gameNetworkManager = gameNetworkManager;
        this.gameRequestDao = gameRequestDao;
    }

    public MutableLiveData<List<Word>> getWordsInBundle(String bundleNumber) {
        return wordManager.getWordsInBundle(bundleNumber);
    }

    public MutableLiveData<List<Word>> getWords() {
        return null;
    }

    public void bookmarkWord(Word w, int bookmarkType) {
        appPreferencesHelper.setBookMark(w, bookmarkType);
    }

    public void bookmarkWords(List<Word> words, int bookmarkType) {
        appPreferencesHelper.setBookMarks(words, bookmarkType);
    }

    /**
     * The signed-in user's bookmarks (keys end in "_" + user id). Returns null, not an empty list,
     * when nothing is stored. Order follows the HashMap, so it is not stable.
     */
    public List<Word> getBookmarks(int bookmarkType) {
        HashMap<String, Word> mapWord = appPreferencesHelper.getBookMarkWords(bookmarkType);
        if (mapWord != null) {
            List<Word> words = new ArrayList<>();
            for (String key : mapWord.keySet()) {
                if (key.endsWith("_" + appPreferencesHelper.getUserId())) words.add(mapWord.get(key));
            }
            return words;
        } else return null;
    }

    public void removeBookmark(String wordId, int bookmarkType) {
        appPreferencesHelper.removeBookMark(wordId, bookmarkType);
    }

    public boolean isWordBookmarked(String wordId, int bookmarkType) {
        return appPreferencesHelper.isWordBookmarked(wordId, bookmarkType);
    }

    /**
     * Reads WordManager's LiveData value synchronously, so it returns whatever list is loaded at
     * call time and marks those same bundle objects in place. In the two-level flow every bundle
     * is marked purchased. Otherwise a bundle is marked when its string id equals a purchased pack
     * id: bundle "12" and pack id 12 give "12".equalsIgnoreCase("12"). Bundles with no match keep
     * their current flag, and nothing changes when no purchased packs are stored.
     */
    public List<WordBundle> getAllBundles(boolean isTwolevelFlow) {
        List<WordBundle> bundleList = null;
        if (isTwolevelFlow) {
            bundleList = wordManager.getTwoLevelBundles().getValue();
        } else {
            bundleList = wordManager.getAllBundles().getValue();
        }
        List<PurchasedPackResponse> packList = appPreferencesHelper.getListPurchasedPacks();
        if (isTwolevelFlow) {
            for (WordBundle b : bundleList) {
                b.setPurchased(true);
            }
        } else if (packList != null) {
            for (WordBundle b : bundleList) {
                for (PurchasedPackResponse p : packList) {
                    if (b.getId().equalsIgnoreCase(String.valueOf(p.id))) {
                        b.setPurchased(true);
                        break;
                    }
                }
            }
        }
        return bundleList;
    }

    public String getAccessToken() {
        return appPreferencesHelper.getAccessToken();
    }

    /**
     * Wraps the stored game for this level in a LiveData whose value is set before returning, so
     * observers get it immediately.
     */
    public MutableLiveData<Game> retrieveStoredGame(int level) {
        MutableLiveData<Game> game=new MutableLiveData<>();
        game.setValue(appPreferencesHelper.retrieveStoredGames(level));
        return game;
    }

    public void clearGame(int level) {
        appPreferencesHelper.clearGame(level);
    }

    public boolean getShowPronunciations() {
        return appPreferencesHelper.getShowPronunciations();
    }

    public boolean getShuffleBookmarks() {
        return appPreferencesHelper.getShuffleBookmarks();
    }

    public MutableLiveData<List<Game>> getAllStartedGames() {
        MutableLiveData<List<Game>> games = new MutableLiveData<>();
        games.setValue(appPreferencesHelper.getAllStartedGames());
        return games;
    }

    public void storeGame(Game game) {
        appPreferencesHelper.storeGame(game);
    }

    /**
     * Each call adds two forever-observers, and this code never removes them. Any value on the
     * network manager's error LiveData triggers the offline save for this game. A returned
     * SavedGame updates the stored user. The request built for the upload and the one built for
     * the offline copy are separate objects with the same content.
     */
    public void saveGameOnServer(Game game, int difficultyLevel) {
        String accessToken = appPreferencesHelper.getAccessToken();
        int userId = appPreferencesHelper.getUserId();
        MutableLiveData<SavedGame> gameLiveData = gameNetworkManager.saveGameOnServer(accessToken, userId, game, createGameRequest(game, difficultyLevel));
        gameNetworkManager.getErrorData().observeForever(errorData -> {
                saveGameOffline(game, difficultyLevel);
        });
        gameLiveData.observeForever((SavedGame returnedGame) -> {
            updateUser(returnedGame, game);
        });
    }

    /**
     * Logs the bees earned as an analytics event, then replaces the stored user with the one in
     * the server reply, so later reads from preferences see the server's user.
     */
    private void updateUser(SavedGame returnedGame, Game game) {
        Bundle bundle = new Bundle();
        bundle.putInt("bees_earned", returnedGame.getBeesEarned());
        WordClubApplication.mFirebaseAnalytics.logEvent("earned_bees", bundle);
        appPreferencesHelper.setUser(returnedGame.getUser());
    }

    /**
     * Stores the request locally first, then enqueues a one-time SyncGameWorker with the token,
     * user id, game id and bundle id as input. The CONNECTED constraint holds the work until a
     * network is available. The worker is given only these ids and the token, not the request
     * itself.
     */
    private void saveGameOffline(Game game, int difficultyLevel) {
        GameRequest gameRequest = createGameRequest(game, difficultyLevel);
        gameRequestDao.insertGame(gameRequest);
        final WorkManager workManager = WorkManager.getInstance(WordClubApplication.getInstance());
        final Data data = new Data.Builder()
                .putString("access_token", appPreferencesHelper.getAccessToken())
                .putInt("user_id", appPreferencesHelper.getUserId())
                .putInt("game_id", game.getId())
                .putString("bundle_id",game.getBundleId())
                .build();
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(SyncGameWorker.class)
                .setInputData(data)
                .setConstraints(new Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build())
                .build();
        workManager.enqueue(workRequest);
    }


    /**
     * Flattens a game into answers: made words come first with correct set to true, then missed
     * words with correct set to false. For 3 made and 2 missed words, answers gets 5 entries and
     * the first three are correct. level is the difficulty passed in, and the product id is the
     * game's bundle id.
     */
    private GameRequest createGameRequest(Game game, int difficultyLevel) {
        GameRequest gameRequest = new GameRequest();
        gameRequest.level = difficultyLevel;
        gameRequest.setGameId(game.getId());
        gameRequest.setProductId(game.getBundleId());
        for (int i = 0; i < game.getMadeWords().size(); i++) {
            AnswerReq word = new AnswerReq();
            word.correct = true;
            word.wordId = game.getMadeWords().get(i).getId();
            gameRequest.answers.add(word);
        }
        for (int i = 0; i < game.getMissedWords().size(); i++) {
            AnswerReq word = new AnswerReq();
            word.correct = false;
            word.wordId = game.getMissedWords().get(i).getId();
            gameRequest.answers.add(word);
        }
        return gameRequest;
    }


    public int getCurrentCoinBalance() {
        return appPreferencesHelper.getCurrentCoinBalance();
    }


    /**
     * selectedPosition is parsed with Integer.parseInt, so a non-numeric string throws
     * NumberFormatException before any request is sent. A successful unlock stores the returned
     * user. errorData is then pointed at the network manager's error LiveData, so callers who read
     * it after this call see unlock errors.
     */
    public MutableLiveData<User> purchaseCurrentPack(String selectedPosition) {
        MutableLiveData<User> msgLiveData = gameNetworkManager.unlockBundle(appPreferencesHelper.getAccessToken(),
                appPreferencesHelper.getUserId(),
                Integer.parseInt(selectedPosition));
        msgLiveData.observeForever(user -> {
            appPreferencesHelper.setUser(user);
        });
        this.errorData = gameNetworkManager.getErrorData();
        return msgLiveData;
    }

    /**
     * Queues the request in the local table only; unlike saveGameOffline, it schedules no
     * SyncGameWorker.
     */
    public void saveGameToDatabase(Game game, int level) {
        GameRequest gameRequest = createGameRequest(game, level);
        gameRequestDao.insertGame(gameRequest);

    }

}

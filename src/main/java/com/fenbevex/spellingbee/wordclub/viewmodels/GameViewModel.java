/*
 * Runs a word game for one game id. It loads or restores a Game, steps through its words, scores
 * each answer and saves progress, and it tells the view what to do next through
 * wordViewModelState. A typical flow is setGameId, then checkForStartOrResumeGame (which also
 * loads bundles), then onPackSelected and, if needed, purchaseCurrentPack, then startNewGame.
 * After that, getNextWord and evaluateWord alternate until getNextWord returns null. Bookmark
 * flash-card games skip the bundle steps and build a game from bookmarked words. The calls share
 * game, bundles and selectedBundleNo, so most methods need an earlier step to have set them.
 */
package com.fenbevex.spellingbee.wordclub.viewmodels;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.WordClubApplication;
import com.fenbevex.spellingbee.wordclub.data.repository.GameRepository;
import com.fenbevex.spellingbee.wordclub.models.Game;
import com.fenbevex.spellingbee.wordclub.models.Word;
import com.fenbevex.spellingbee.wordclub.models.WordBundle;
import com.fenbevex.spellingbee.wordclub.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GameViewModel extends ViewModel {

    private GameRepository gameRepository;

    /**
     * Filled only when a pack that is neither free nor bought is selected, so the purchase prompt
     * can show the balance.
     */
    public int currentCoinBalance;
    public Game game;
    public List<WordBundle> bundles;
    /**
     * Passed to getAllBundles to choose which bundles are loaded.
     */
    public boolean isTwoLevelGame;
    public int gameId;
    /**
     * Set by onPackSelected, then read by startNewGame and purchaseCurrentPack.
     */
    public String selectedBundleNo;

    public MutableLiveData<WordViewModelState> wordViewModelState = new MutableLiveData<>();

    @Inject
    GameViewModel(GameRepository gameRepository) {
        this.gameRepository = gameRepository;
    }

    public LiveData<List<Word>> getWords(){
        return this.gameRepository.getWords();
    }

    public MutableLiveData<List<Word>> getWordsByBundle(String id) {
        return this.gameRepository.getWordsInBundle(id);
    }

    public String getAccessToken() {
        return this.gameRepository.getAccessToken();
    }

    public enum WordViewModelState {
        SHOW_RESTORE_GAME_DIALOG,
        POPULATE_LIST_OF_BUNDLES,
        NO_GAME,
        GAME_STARTED,
        START_NEW_GAME,
        START_COIN_PURCHASE_FLOW,
        PURCHASE_PACK_FROM_CURRENT_COIN_BALANCE,
        PLAY_DING_SOUND,
        SHOW_PROGRESS,
        HIDE_PROGRESS,
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public boolean getShowPronunciations() {
        return this.gameRepository.getShowPronunciations();
    }

    public boolean getShuffleBookmarks() {
        return this.gameRepository.getShuffleBookmarks();
    }

    public void checkForStartOrResumeGame() {
        // The stored game arrives asynchronously. Null means there is nothing to resume, so the
        // view is told to list bundles; otherwise it is told to offer a restore.
        gameRepository.retrieveStoredGame(gameId).observeForever(g -> {
            game =g;
            if(game==null){
                wordViewModelState.setValue(WordViewModelState.POPULATE_LIST_OF_BUNDLES);
            } else {
                wordViewModelState.setValue(WordViewModelState.SHOW_RESTORE_GAME_DIALOG);
            }

        });
        // Runs right after the observer is registered, so bundles may be set before the stored
        // game arrives. getBundleLevel iterates bundles, so it needs this call first.
        this.bundles = gameRepository.getAllBundles(isTwoLevelGame);
    }

    public void startBookMarkFlashCardGame(int bookmarkType) {
        // Bookmark games use id 0 and bundle id "0". A null or empty bookmark list yields NO_GAME
        // and leaves the game without words.
        game = new Game(0);
        game.setBundleId("0");
        List<Word> bookMarkedBundle  = getBookMarkWords(bookmarkType);
        if(bookMarkedBundle==null || bookMarkedBundle.size() ==0){
            wordViewModelState.setValue(WordViewModelState.NO_GAME);
        }else{
            game.setWordBundle(bookMarkedBundle);
            wordViewModelState.setValue(WordViewModelState.GAME_STARTED);

        }

    }

    public List<Word> getBookMarkWords(int bookmarkType) {
        return gameRepository.getBookmarks(bookmarkType);
    }

    public void clearGame() {
        gameRepository.clearGame(gameId);
    }

    /**
     * The index is advanced before the bounds check: with 10 words and the index at 9, the call
     * moves it to 10 and returns null because 11 > 10. In debug builds the game also ends as soon
     * as the index reaches 5.
     */
    public Word getNextWord() {
        game.setCurrentWordIndex(game.getCurrentWordIndex() + 1);
        if (game.getCurrentWordIndex() + 1 > game.getWordsInBundle().size()) {
            return null;
        }
        if (WordClubApplication.isDebug() && game.getCurrentWordIndex() == 5) {
            return null;
        }
        return game.getWordsInBundle().get(game.getCurrentWordIndex());
    }

    /**
     * Scores the word at the current index, which is the one last returned by getNextWord, and
     * logs a word_correct or word_incorrect analytics event with its id. A miss also resets the
     * streak and asks the view for the ding sound.
     */
    public boolean evaluateWord(String enteredWordText) {
        Word word = game.getWordsInBundle().get(game.getCurrentWordIndex());
        if (isWordCorrect(enteredWordText)) {
            game.addWordToMadeWords(word);
            game.incrementLongestStreak();
            Bundle bundle = new Bundle();
            bundle.putString("word_id", word.getId());
            WordClubApplication.getInstance().mFirebaseAnalytics.logEvent("word_correct", bundle);
            return true;
        }else {
            game.addWordToMissedWords(word);
            game.resetLongestStreak();
            wordViewModelState.setValue(WordViewModelState.PLAY_DING_SOUND);
            Bundle bundle = new Bundle();
            bundle.putString("word_id", word.getId());
            WordClubApplication.getInstance().mFirebaseAnalytics.logEvent("word_incorrect", bundle);
            return false;
        }
    }

    /**
     * Accepts the main spelling or any alternate or allowable spelling, ignoring case, so "Colour"
     * matches a stored "colour". The input is not trimmed, so an answer with a trailing space
     * fails.
     */
    public boolean isWordCorrect(String enteredWordText) {
        List<String> spellings = new ArrayList<>();
        Word word = game.getWordsInBundle().get(game.getCurrentWordIndex());
        spellings.add(word.getWord());
        spellings.addAll(word.getAlternateSpellings());
        spellings.addAll(word.getAllowableSpellings());
        for (final String spelling : spellings) {
            // Check the word letter by letter regardless of case.
            if (spelling.equalsIgnoreCase(enteredWordText)) {
                return true;
            }
        }
        return false;
    }

    public Word getCorrectWord() {
        return game.getWordsInBundle().get(game.getCurrentWordIndex());
    }

    /**
     * Scores the same way as the text overload, for answers judged elsewhere, but logs no
     * analytics events.
     */
    public boolean evaluateWord(boolean isCorrectWord) {
        Word word = game.getWordsInBundle().get(game.getCurrentWordIndex());
        if (isCorrectWord) {
            game.addWordToMadeWords(word);
            game.incrementLongestStreak();
            return true;
        } else {
            game.addWordToMissedWords(word);
            game.resetLongestStreak();
            wordViewModelState.setValue(WordViewModelState.PLAY_DING_SOUND);
            return false;
        }
    }

    public Word getCurrentWord() {
        return game.getWordsInBundle().get(game.getCurrentWordIndex());
    }

    public LiveData<List<Game>> getAllStartedGames() {
        return gameRepository.getAllStartedGames();
    }

    /**
     * Both this method and saveGameToDatabase compute the level through getBundleLevel, so bundles
     * must already be loaded.
     */
    public void saveCurrentGameOnServer() {
        gameRepository.saveGameOnServer(game, getBundleLevel());
    }

    /**
     * Looks up the difficulty of the current game's bundle in bundles. A missing bundle and a
     * difficulty of "0" both become level 1: an unknown bundle id leaves "0", which becomes "1"
     * and then 1. The difficulty must parse as an integer.
     */
    public int getBundleLevel() {
        String level = "0";
        for (WordBundle pack : bundles) {
            if (pack.getId().equals(game.getBundleId())) {
                level = pack.getDifficulty();
                break;
            }
        }
        if(level.equals("0"))
            level="1";
        return Integer.parseInt(level);
    }
    /**
     * Records the choice; START_NEW_GAME tells the view to call startNewGame, and a pack neither
     * free nor bought asks first for a purchase from the current coin balance.
     */
    public void onPackSelected(WordBundle pack) {
        selectedBundleNo = pack.getId();
        if (!pack.isFree() && !pack.isPurchased()) {
            currentCoinBalance = gameRepository.getCurrentCoinBalance();
            wordViewModelState.setValue(WordViewModelState.PURCHASE_PACK_FROM_CURRENT_COIN_BALANCE);
            return;
        }
        wordViewModelState.setValue(WordViewModelState.START_NEW_GAME);
    }

    /**
     * The game starts without words. GAME_STARTED is sent only after the bundle's words arrive,
     * and it follows HIDE_PROGRESS.
     */
    public void startNewGame() {
        game = new Game(gameId);
        game.setBundleId(selectedBundleNo);

        wordViewModelState.setValue(WordViewModelState.SHOW_PROGRESS);
        gameRepository.getWordsInBundle(selectedBundleNo).observeForever(list -> {
            game.setWordBundle(list);
            wordViewModelState.setValue(WordViewModelState.HIDE_PROGRESS);
            wordViewModelState.setValue(WordViewModelState.GAME_STARTED);
        });
    }

    public void purchaseCurrentPack() {
        if (!AppUtils.isNetworkAvailable(WordClubApplication.getInstance())) {
            Toast.makeText(WordClubApplication.getInstance(), WordClubApplication.getInstance().getString(R.string.err_no_internet), Toast.LENGTH_SHORT).show();
            return;
        }
        // A successful purchase sends START_NEW_GAME, which prompts the view to call startNewGame
        // with the same selectedBundleNo.
        gameRepository.purchaseCurrentPack(selectedBundleNo).observeForever(user -> {
            wordViewModelState.setValue(WordViewModelState.START_NEW_GAME);
            wordViewModelState.setValue(WordViewModelState.HIDE_PROGRESS);
        });
        if (gameRepository.errorData != null) {
            // The error observer uses observeForever, so it stays attached and also runs for later
            // errors.
            gameRepository.errorData.observeForever(errorData -> {
                wordViewModelState.setValue(WordViewModelState.HIDE_PROGRESS);
                Toast.makeText(WordClubApplication.getInstance(), errorData.errorMessage, Toast.LENGTH_SHORT).show();
            });
        }
    }

    public void storeGame() {
        gameRepository.storeGame(game);
    }

    public void saveGameToDatabase() {

        gameRepository.saveGameToDatabase(game, getBundleLevel());
    }

    public void bookmarkWord(Word correctWord, int bookmarkType) {
        gameRepository.bookmarkWord(correctWord, bookmarkType);
    }

    public List<Word> getBookmarks(int bookmarkType) {
        return gameRepository.getBookmarks(bookmarkType);
    }

    public void removeBookmark(String id, int bookmarkType) {
        gameRepository.removeBookmark(id, bookmarkType);
    }

    public boolean isWordBookmarked(String id, int bookmarkType) {
        return gameRepository.isWordBookmarked(id, bookmarkType);
    }

}

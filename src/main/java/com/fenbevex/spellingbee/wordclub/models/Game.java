/*
 * Serializable game state: the word bundle, the index of the current word, the lists of made and
 * missed words, the bees collected and streak tracking. awardBees adds bees by word difficulty.
 * incrementLongestStreak grows a running streak, and resetLongestStreak moves that streak into
 * arrayLongestStreaks before zeroing it. getLongestStreak reports the largest recorded streak.
 */
package com.fenbevex.spellingbee.wordclub.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Game implements Serializable {
    @SerializedName("arrayLongestStreaks")
    private ArrayList<Integer> arrayLongestStreaks;

    /**
     * Gson can create a Game without calling this constructor; then arrayLongestStreaks comes only
     * from the JSON.
     */
    public Game(int id) {
        this.id = id;
        this.arrayLongestStreaks = new ArrayList<>();
    }

    @SerializedName("bundleId")
    private String bundleId;

    @SerializedName("id")
    private int id;

    @SerializedName("missedWords")
    private List<Word> missedWords;

    @SerializedName("madeWords")
    private List<Word> madeWords;

    @SerializedName("beesCollected")
    private int beesCollected;

    @SerializedName("currentWordIndex")
    private int currentWordIndex;

    @SerializedName("longestStreak")
    private int longestStreak;

    @SerializedName("wordBundle")
    private List<Word> wordBundle;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Creates the list on first access, so this method and getMadeWords never return null, and
     * callers can add to the returned list.
     */
    public List<Word> getMissedWords() {
        if (missedWords == null) {
            missedWords = new ArrayList<>();
        }
        return missedWords;
    }

    public void setMissedWords(List<Word> missedWords) {
        this.missedWords = missedWords;
    }

    public List<Word> getMadeWords() {
        if (madeWords == null) {
            madeWords = new ArrayList<>();
        }
        return madeWords;
    }

    public void setMadeWords(List<Word> madeWords) {
        this.madeWords = madeWords;
    }

    public int getBeesCollected() {
        return beesCollected;
    }

    public void setBeesCollected(int beesCollected) {
        this.beesCollected = beesCollected;
    }

    /**
     * Unlike the word lists, this returns null if no bundle was ever set.
     */
    public List<Word> getWordsInBundle() {
        return wordBundle;
    }

    public void setWordBundle(List<Word> wordBundle) {
        this.wordBundle = wordBundle;
    }


    public void addWordToMadeWords(Word word) {
        if (madeWords == null) {
            madeWords = new ArrayList<>();
        }
        madeWords.add(word);
    }

    public void addWordToMissedWords(Word word) {
        if (missedWords == null) {
            missedWords = new ArrayList<>();
        }
        missedWords.add(word);
    }

    /**
     * Adds 100, 200 or 300 bees for difficulty "1", "2" or "3"; any other level adds nothing, and
     * a null level throws. Example: two level-2 words and one level-3 word give 200+200+300 = 700.
     */
    public void awardBees(Word currentWord) {

        if (currentWord.getDifficultyLevel().equalsIgnoreCase("1")) {
            beesCollected += 100;
        } else if (currentWord.getDifficultyLevel().equalsIgnoreCase("2")) {
            beesCollected += 200;
        } else if (currentWord.getDifficultyLevel().equalsIgnoreCase("3")) {
            beesCollected += 300;
        }
    }

    public int getCurrentWordIndex() {
        return currentWordIndex;
    }

    public void setCurrentWordIndex(int currentWordIndex) {
        this.currentWordIndex = currentWordIndex;
    }

    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    /**
     * Each call with a positive running streak appends it to the history again; the duplicates do
     * not change the maximum returned. Example: history [2,5] and running streak 3 give [2,3,5,…]
     * and return 5.
     */
    public int getLongestStreak() {
        if (longestStreak > 0) {
            arrayLongestStreaks.add(longestStreak);
        }

        Collections.sort(arrayLongestStreaks);
        // After the ascending sort the last element is the maximum; an empty history yields 0.
        return arrayLongestStreaks.size() == 0 ? 0 : arrayLongestStreaks.get(arrayLongestStreaks.size() - 1);
    }

    public void incrementLongestStreak() {
        ++longestStreak;
    }

    /**
     * Records a nonzero running streak before zeroing it, so streaks of zero never enter the
     * history. Example: a streak of 4 adds 4 to the history.
     */
    public void resetLongestStreak() {
        if (longestStreak != 0) {
            arrayLongestStreaks.add(longestStreak);
        }
        longestStreak = 0;
    }

}

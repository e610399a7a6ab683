/*
 * Gson model of a saved-games summary: bees earned, an integer under high_scores, the results of
 * each game and the user. All four fields carry @Expose, so they are still read and written when
 * Gson excludes fields that lack that annotation.
 */
package com.fenbevex.spellingbee.wordclub.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllSavedGames {

    @SerializedName("bees_earned")
    @Expose
    private Integer beesEarned;
    @SerializedName("high_scores")
    @Expose
    private Integer highScores;
    /**
     * Stays null when the JSON has no game_results key, so getGameResults returns null, not an
     * empty list.
     */
    @SerializedName("game_results")
    @Expose
    private List<GameResult> gameResults = null;

    @SerializedName("user")
    @Expose
    private User user;

    public Integer getBeesEarned() {
        return beesEarned;
    }

    public void setBeesEarned(Integer beesEarned) {
        this.beesEarned = beesEarned;
    }

    public Integer getHighScores() {
        return highScores;
    }

    public void setHighScores(Integer highScores) {
        this.highScores = highScores;
    }

    public List<GameResult> getGameResults() {
        return gameResults;
    }

    public void setGameResults(List<GameResult> gameResults) {
        this.gameResults = gameResults;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }




}

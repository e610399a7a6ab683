package com.fenbevex.spellingbee.wordclub.models;

import com.google.gson.annotations.SerializedName;

/**
 * Response to saving one game: the bees it earned and the updated user.
 */
public class SavedGame {

    @SerializedName("bees_earned")
    private Integer beesEarned;

    @SerializedName("user")
    private User user;

    public Integer getBeesEarned() {
        return beesEarned;
    }

    public User getUser() {
        return user;
    }
}

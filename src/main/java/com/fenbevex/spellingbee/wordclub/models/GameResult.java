/*
 * Gson model of one game's result inside a saved-games summary: the game id, the product id, the
 * bees earned and a high-score flag.
 */
package com.fenbevex.spellingbee.wordclub.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GameResult {

    @SerializedName("game_id")
    @Expose
    private Integer gameId;
    @SerializedName("product_id")
    @Expose
    private String productId;
    @SerializedName("bees_earned")
    @Expose
    private Integer beesEarned;
    /**
     * Boxed types read back as null when their key is missing, so check for null before unboxing,
     * for example with Boolean.TRUE.equals(getHighScore()).
     */
    @SerializedName("high_score")
    @Expose
    private Boolean highScore;

    public Integer getGameId() {
        return gameId;
    }

    public void setGameId(Integer gameId) {
        this.gameId = gameId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public Integer getBeesEarned() {
        return beesEarned;
    }

    public void setBeesEarned(Integer beesEarned) {
        this.beesEarned = beesEarned;
    }

    public Boolean getHighScore() {
        return highScore;
    }

    public void setHighScore(Boolean highScore) {
        this.highScore = highScore;
    }

}

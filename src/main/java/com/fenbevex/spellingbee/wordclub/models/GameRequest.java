package com.fenbevex.spellingbee.wordclub.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A finished game to send to the server; kept in the GameRequest table until it is sent.
 */
@Entity
public class GameRequest {

    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    public int id;

    @SerializedName("level")
    public int level;

    @SerializedName("game_id")
    public int gameId;

    @SerializedName("product_id")
    public String productId;

    @SerializedName("answers")
    public List<AnswerReq> answers = new ArrayList<>();

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}

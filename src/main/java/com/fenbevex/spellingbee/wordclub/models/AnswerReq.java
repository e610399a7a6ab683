/*
 * Request item marking a word, whose id is sent as a string, as answered correctly or not.
 */
package com.fenbevex.spellingbee.wordclub.models;

import com.google.gson.annotations.SerializedName;

public class AnswerReq {

    @SerializedName("is_correct")
    public boolean correct;

    @SerializedName("word_id")
    public String wordId;
}

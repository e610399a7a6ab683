/*
 * Gson model of one answered word, pairing the word id with whether the answer was correct.
 */
package com.fenbevex.spellingbee.wordclub.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

//{"is_correct": false, "word_id": 384}
public class Answer {

    @SerializedName("word_id")
    @Expose
    private Integer wordId;
    /**
     * Boxed, so a missing is_correct key leaves it null, and unboxing that value throws.
     */
    @SerializedName("is_correct")
    @Expose
    private Boolean isCorrect;

    public Integer getWordId() {
        return wordId;
    }

    public void setWordId(Integer wordId) {
        this.wordId = wordId;
    }

    public Boolean getIsCorrect() {
        return isCorrect;
    }

    public void setIsCorrect(Boolean isCorrect) {
        this.isCorrect = isCorrect;
    }

}

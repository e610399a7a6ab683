/*
 * Gson model wrapping a list of strings from the key superlative_words; the getter returns null if
 * the key is absent and hands back the stored list itself.
 */
package com.fenbevex.spellingbee.wordclub.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SuperlativeWord {
    @SerializedName("superlative_words")
    private List<String> superlativeWords;

    public List<String> getSuperlativeWords() {
        return superlativeWords;
    }

    public void setSuperlativeWords(List<String> superlativeWords) {
        this.superlativeWords = superlativeWords;
    }
}

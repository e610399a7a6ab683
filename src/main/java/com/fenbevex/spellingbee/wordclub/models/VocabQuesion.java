/*
 * Holds a question and its answer list, each answer carrying a text and a correctness flag. Both
 * classes are Serializable, so a Word holding one can be serialized along with it.
 */
package com.fenbevex.spellingbee.wordclub.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Vocabulary question of a word, with four answers of which one is correct.
 */
public class VocabQuesion implements Serializable {

    @SerializedName("question")
    private String question;
    @SerializedName("answers")
    private List<VocabAnswer> answers;

    public String getQuestion() {
        return question;
    }

    public List<VocabAnswer> getAnswers() {
        return answers;
    }

    public static class VocabAnswer implements Serializable {
        @SerializedName("answer")
        private String answer;
        /**
         * A primitive boolean, so an answer without is_correct reads as false.
         */
        @SerializedName("is_correct")
        private boolean correct;

        public String getAnswer() {
            return answer;
        }

        public boolean isCorrect() {
            return correct;
        }
    }
}

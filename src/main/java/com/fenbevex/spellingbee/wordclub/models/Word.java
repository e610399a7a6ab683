/*
 * Gson fills every field from its snake_case JSON key. All fields are private with getters only,
 * so a Word does not change once parsed. Serializable, together with its nested VocabQuesion, so
 * the whole word can be written out with Java serialization.
 */
package com.fenbevex.spellingbee.wordclub.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One word of a word pack, read from word_bundle_<id>.json. Serializable because games hold it.
 */
public class Word implements Serializable {

    /**
     * The id is a String here, not a number, so compare ids with equals.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("word")
    private String word;
    @SerializedName("definition")
    private String definition;
    @SerializedName("origin")
    private String origin;
    @SerializedName("part_of_speech")
    private String partOfSpeech;
    @SerializedName("sentence")
    private String sentence;
    /**
     * Each list stays null when its key is missing, so callers must check before iterating; Gson
     * fills a present List field with an ArrayList.
     */
    @SerializedName("pronunciations")
    private List<String> pronunciations;
    @SerializedName("audio_link")
    private String audioLink;
    @SerializedName("alternate_spellings")
    private List<String> alternateSpellings;
    @SerializedName("allowable_spellings")
    private List<String> allowableSpellings;
    @SerializedName("misspellings")
    private List<String> misspellings;
    @SerializedName("difficulty_level")
    private String difficultyLevel;
    /**
     * Null when the word carries no vocab_question key.
     */
    @SerializedName("vocab_question")
    private VocabQuesion vocabQuestion;

    public String getId() {
        return id;
    }

    public String getWord() {
        return word;
    }

    public String getDefinition() {
        return definition;
    }

    public String getOrigin() {
        return origin;
    }

    public String getPartOfSpeech() {
        return partOfSpeech;
    }

    public String getSentence() {
        return sentence;
    }

    public List<String> getPronunciations() {
        return pronunciations;
    }

    public String getAudioLink() {
        return audioLink;
    }

    public List<String> getAlternateSpellings() {
        return alternateSpellings;
    }

    public List<String> getAllowableSpellings() {
        return allowableSpellings;
    }

    public List<String> getMisspellings() {
        return misspellings;
    }

    public String getDifficultyLevel() {
        return difficultyLevel;
    }

    public VocabQuesion getVocabQuestion() {
        return vocabQuestion;
    }
}

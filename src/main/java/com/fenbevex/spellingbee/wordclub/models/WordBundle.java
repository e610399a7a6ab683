/*
 * Gson maps id, name, description, difficulty, sample words and the two flags from JSON. The
 * purchased flag has a setter, so it can be changed after parsing.
 */
package com.fenbevex.spellingbee.wordclub.models;

import com.google.gson.annotations.SerializedName;

/**
 * A word pack from bundles.json. Purchased is set locally from the user's bought packs.
 */
public class WordBundle {

    @SerializedName("id")
    private String id;
    @SerializedName("bundle_name")
    private String bundleName;
    @SerializedName("description")
    private String description;
    @SerializedName("difficulty")
    private String difficulty;
    /**
     * getSampleWords returns this array itself, so writes to it change the bundle.
     */
    @SerializedName("sample_words")
    private String[] sampleWords;
    @SerializedName("is_free")
    private boolean free;
    /**
     * Primitive flags read as false when their keys are missing.
     */
    @SerializedName("is_sunset")
    private boolean sunset;
    private boolean purchased;

    public String getId() {
        return id;
    }

    public String getBundleName() {
        return bundleName;
    }

    public String getDescription() {
        return description;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public String[] getSampleWords() {
        return sampleWords;
    }

    public boolean isFree() {
        return free;
    }

    public boolean isSunset() {
        return sunset;
    }

    public boolean isPurchased() {
        return purchased;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }
}

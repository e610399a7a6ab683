/*
 * Gson fills the four fields from the JSON keys game_id, bundle_id, bundle_name and updated_at.
 * Only the bundle name can be changed afterwards; the other fields are read-only once parsed.
 */
package com.fenbevex.spellingbee.wordclub.models;

import com.google.gson.annotations.SerializedName;

/**
 * One finished game from the history; bundle_name is filled in locally from the bundle list.
 */
public class CompletedGame {

    @SerializedName("game_id")
    private Integer gameId;
    @SerializedName("bundle_id")
    private Integer bundleId;
    @SerializedName("bundle_name")
    private String bundleName;
    /**
     * Kept as the raw string from the JSON; nothing here parses it as a time.
     */
    @SerializedName("updated_at")
    private String updatedAt;

    public Integer getGameId() {
        return gameId;
    }

    public Integer getBundleId() {
        return bundleId;
    }

    public String getBundleName() {
        return bundleName;
    }

    public void setBundleName(String bundleName) {
        this.bundleName = bundleName;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}

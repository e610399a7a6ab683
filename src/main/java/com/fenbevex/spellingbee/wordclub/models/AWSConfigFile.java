/*
 * Gson model holding one URL string, read from the JSON key news_url.
 */
package com.fenbevex.spellingbee.wordclub.models;

import com.google.gson.annotations.SerializedName;

public class AWSConfigFile {

    /**
     * The Url.
     */
    @SerializedName("news_url")
    String newsUrl;

    public String getNewsUrl() {
        return newsUrl;
    }
}

package com.fenbevex.spellingbee.wordclub.models;

import com.google.gson.annotations.SerializedName;

/**
 * Sign-up response: the new user's id and API token.
 */
public class SignUpModel {

    @SerializedName("id")
    private Integer id;
    @SerializedName("api_token")
    private String apiToken;

    public Integer getId() {
        return id;
    }

    public String getApiToken() {
        return apiToken;
    }
}

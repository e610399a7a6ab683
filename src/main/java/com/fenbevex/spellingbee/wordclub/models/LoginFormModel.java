/*
 * Gson serializes the two fields under the keys email and password; with no getters, the object
 * only supplies that request body.
 */
package com.fenbevex.spellingbee.wordclub.models;

import com.google.gson.annotations.SerializedName;

/**
 * Login request body.
 */
public class LoginFormModel {
    @SerializedName("email")
    private String email;
    @SerializedName("password")
    private String password;

    public LoginFormModel(String email, String password) {
        this.email = email;
        this.password = password;
    }
}

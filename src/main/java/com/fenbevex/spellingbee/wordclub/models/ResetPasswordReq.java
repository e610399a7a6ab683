package com.fenbevex.spellingbee.wordclub.models;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of a password reset; token is the code sent by email.
 */
public class ResetPasswordReq {
    @SerializedName("email")
    public String email;

    @SerializedName("token")
    public String token;

    @SerializedName("password")
    public String password;

    @SerializedName("password_confirmation")
    public String password_confirmation;
}

/*
 * Request body holding only an email address, under the key email.
 */
package com.fenbevex.spellingbee.wordclub.models;

import com.google.gson.annotations.SerializedName;

public class ForgotPasswordOTPReq {
    @SerializedName("email")
    public String email;
}

/*
 * Request body for a password change: the old password, the new one and its confirmation.
 */
package com.fenbevex.spellingbee.wordclub.models;

import com.google.gson.annotations.SerializedName;

public class ChangePasswordReq {
    @SerializedName("old_password")
    public String old_password;

    @SerializedName("password")
    public String password;

    @SerializedName("password_confirmation")
    public String password_confirmation;
}

/*
 * Gson model for a response that carries only a message string.
 */
package com.fenbevex.spellingbee.wordclub.models;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {
    @SerializedName("message")
    public String message;
}

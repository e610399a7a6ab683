/*
 * Gson model of a sign-up error: a message plus field errors, which here hold only a list of email
 * messages.
 */
package com.fenbevex.spellingbee.wordclub.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SignupError {
    @SerializedName("message")
    public String message;
    @SerializedName("errors")
    public Errors errors;

    public class Errors {
        public ArrayList<String> email;
    }
}

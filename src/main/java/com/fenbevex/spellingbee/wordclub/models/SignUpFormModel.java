/*
 * Sign-up form data that Gson serializes under the server's keys, plus checks a form can run
 * before submitting. The getters turn null fields into empty strings, so the checks never meet
 * null. isEmailValid hands the email to AppUtils.isValidEmail.
 */
package com.fenbevex.spellingbee.wordclub.models;

import com.google.gson.annotations.SerializedName;
import com.fenbevex.spellingbee.wordclub.utils.AppUtils;

public class SignUpFormModel {
    @SerializedName("email")
    private String email;
    @SerializedName("name")
    private String name;
    @SerializedName("password")
    private String password;
    @SerializedName("password_confirmation")
    private String password_confirmation;
    @SerializedName("email_confirmation")
    private String email_confirmation;

    /**
     * The username argument is stored in name and sent under the key name; email_confirmation has
     * no setter.
     */
    public SignUpFormModel(String email, String username, String password, String confirmPassword, String confirmEmail) {
        this.email = email;
        this.name = username;
        this.password = password;
        this.password_confirmation = confirmPassword;
        this.email_confirmation = confirmEmail;
    }

    /**
     * Because null becomes "", the checks below need no null guards, and a null email matches a
     * null confirmation.
     */
    public String getEmail() {
        return email == null ? "" : email;
    }

    public String getConfirmEmail() {
        return email_confirmation == null ? "" : email_confirmation;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUsername() {
        return name == null ? "" : name;
    }

    public void setUsername(String username) {
        this.name = username;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getConfirmPassword() {
        return password_confirmation == null ? "" : password_confirmation;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.password_confirmation = confirmPassword;
    }

    public boolean isEmailValid() {
        return AppUtils.isValidEmail(getEmail());
    }

    /**
     * Passes at eight or more characters: "abcdefgh" (8) passes, "abcdefg" (7) fails, and a null
     * password counts as length 0.
     */
    public boolean isPasswordLengthGreaterThan() {
        return getPassword().length() >= 8;
    }

    /**
     * Exact, case-sensitive comparison with no trimming, so a trailing space makes the two differ.
     */
    public boolean isPwdMatchConfirmPwd() {
        return (getPassword().equals(getConfirmPassword()));
    }

    public boolean isEmailMatchConfirmEmail() {
        return (getEmail().equals(getConfirmEmail()));
    }
}

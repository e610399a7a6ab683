/*
 * Gson maps each field from its JSON key. Id, API token, bees, coin balance and bundles have
 * getters only, while name, email and avatar id can also be set.
 */
package com.fenbevex.spellingbee.wordclub.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The signed-in user. Boxed fields stay null when unset, so a User carrying one changed field
 * sends only that field.
 */
public class User {

    @SerializedName("id")
    private Integer id;
    @SerializedName("api_token")
    private String apiToken;
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("avatar_id")
    private Integer avatarId;
    @SerializedName("bees")
    private Integer bees;
    @SerializedName("coin_balance")
    private Integer coinBalance;
    /**
     * getBundles returns this same list, not a copy, so a caller's changes show up in this User;
     * it is null when the key is missing.
     */
    @SerializedName("bundles")
    private ArrayList<PurchasedPackResponse> bundles;

    public Integer getId() {
        return id;
    }

    public String getApiToken() {
        return apiToken;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Integer getAvatarId() {
        return avatarId;
    }

    public void setAvatarId(Integer avatarId) {
        this.avatarId = avatarId;
    }

    public Integer getBees() {
        return bees;
    }

    public Integer getCoinBalance() {
        return coinBalance;
    }

    public ArrayList<PurchasedPackResponse> getBundles() {
        return bundles;
    }
}

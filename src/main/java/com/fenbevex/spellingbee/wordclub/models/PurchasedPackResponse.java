/*
 * Gson model of a purchased pack: a numeric id plus a pivot that holds its product id.
 */
package com.fenbevex.spellingbee.wordclub.models;

import com.google.gson.annotations.SerializedName;

public class PurchasedPackResponse {
    @SerializedName("id")
    public int id;

    @SerializedName("pivot")
    public Pivot pivot;
}

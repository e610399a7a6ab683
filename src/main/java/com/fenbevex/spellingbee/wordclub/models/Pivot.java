package com.fenbevex.spellingbee.wordclub.models;

import com.google.gson.annotations.SerializedName;

/**
 * Nested pivot object of a purchased pack, carrying only product_id.
 */
public class Pivot {

    @SerializedName("product_id")
    public String product_id;
}

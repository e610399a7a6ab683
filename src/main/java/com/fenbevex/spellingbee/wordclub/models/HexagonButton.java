package com.fenbevex.spellingbee.wordclub.models;

import com.google.gson.annotations.SerializedName;

/**
 * Holds only a button count, read from buttonCount in the JSON.
 */
public class HexagonButton {

    @SerializedName("buttonCount")
    int buttonCount;

    public int getButtonCount() {
        return buttonCount;
    }

    public void setButtonCount(int buttonCount) {
        this.buttonCount = buttonCount;
    }
}

/*
 * Gson model of one pronunciation string, with flags for whether it is the default and whether it
 * is nonstandard.
 */
package com.fenbevex.spellingbee.wordclub.models;

import com.google.gson.annotations.SerializedName;

public class Pronunciation {

    @SerializedName("pronunciation")
    private String pronunciation;
    /**
     * Primitive flags read as false when the JSON omits them; the accessors follow the boolean
     * bean naming isDefault and setDefault.
     */
    @SerializedName("is_default")
    private boolean isDefault;
    @SerializedName("is_nonstandard")
    private boolean isNonStandard;

    public String getPronunciation() {
        return pronunciation;
    }

    public void setPronunciation(String pronunciation) {
        this.pronunciation = pronunciation;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public boolean isNonStandard() {
        return isNonStandard;
    }

    public void setNonStandard(boolean nonStandard) {
        isNonStandard = nonStandard;
    }
}

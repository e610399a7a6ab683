/*
 * Declares a source-retained string annotation whose allowed values are the cancel and ok
 * constants, so lint can check button-type string parameters.
 */
package com.fenbevex.spellingbee.wordclub.views;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DailogButtonType {

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({ButtonTypeListener.TYPE_CANCEL,ButtonTypeListener.TYPE_OK})
    public @interface ButtonTypeListener{
        String TYPE_CANCEL="cancel";
        String TYPE_OK="ok";


    }
}

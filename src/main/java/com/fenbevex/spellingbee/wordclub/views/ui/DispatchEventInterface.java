/*
 * Single callback that hands a KeyEvent to an implementer and returns a boolean.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.view.KeyEvent;

public interface DispatchEventInterface {
    boolean dispatchEvent(KeyEvent keyEvent);
}

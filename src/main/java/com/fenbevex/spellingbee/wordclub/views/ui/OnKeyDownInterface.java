/*
 * Callback contract taking a key code and its KeyEvent and returning a boolean.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.view.KeyEvent;

public interface OnKeyDownInterface {

    boolean onKeyDown(int code, KeyEvent event);

}

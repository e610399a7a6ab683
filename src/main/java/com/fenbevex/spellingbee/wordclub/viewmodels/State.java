/*
 * UI signals carried by the loginState and signupState LiveData fields.
 */
package com.fenbevex.spellingbee.wordclub.viewmodels;

public enum State {
    GO_TO_NEXT_SCREEN, SHOW_PROGRESS, HIDE_PROGRESS, CLOSE_KEYBOARD
}

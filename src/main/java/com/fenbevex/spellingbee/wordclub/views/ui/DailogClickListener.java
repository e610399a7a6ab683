package com.fenbevex.spellingbee.wordclub.views.ui;

/**
 * Callback for a dialog click that passes the clicked button's type.
 */
public interface DailogClickListener {
    public void onClick(String buttonType);
}

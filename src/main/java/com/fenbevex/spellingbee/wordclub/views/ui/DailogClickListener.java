package com.fenbevex.spellingbee.wordclub.views.ui;

/**
 * Callback for a dialog click that passes a name string.
 */
public interface DailogClickListener {
    public void onClick(String name);
}

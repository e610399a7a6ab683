/*
 * Callbacks for the continue and show-result choices of a dialog and for its dismissal.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

public interface DialogDismissListener {
    void onContinueClicked();

    void onDialogDismissed();

    void onShowResultClicked();
}

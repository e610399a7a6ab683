/*
 * Shows a dialog with a title and body while a view is held down, and dismisses it when the touch
 * is released or cancelled. Each press also logs an analytics event with the word id and the title
 * before the dialog opens. The dialog from the latest press is kept in a field so that the later
 * release event can close it.
 */
package com.fenbevex.spellingbee.wordclub.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.fenbevex.spellingbee.wordclub.WordClubApplication;
import com.fenbevex.spellingbee.wordclub.utils.AppUtils;

public class WordPropertyOnTouchListener implements View.OnTouchListener {

    private Activity activity;
    private String title, body, wordId;
    private AlertDialog dialog;

    public WordPropertyOnTouchListener(final Activity activity, String title, String body, String wordId) {
        this.activity = activity;
        this.title = title;
        this.body = body;
        this.wordId = wordId;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

            Bundle bundle = new Bundle();
            bundle.putString("word_id", wordId);
            bundle.putString("word_meta_data_item", title);
            WordClubApplication.getInstance().mFirebaseAnalytics.logEvent("word_meta_data_displayed", bundle);
            dialog = AppUtils.showDialog(title, body, activity);
            return true;
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP
                || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            // Null until the first press, so a release that arrives without an earlier press does
            // nothing.
            if (dialog != null) {
                dialog.dismiss();
            }
            return true;
        }
        // Other actions, such as moves, return false, so the view can still handle them.
        return false;
    }


}

package com.fenbevex.spellingbee.wordclub.base;

import android.os.SystemClock;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base screen that drops a tap coming too soon after the previous accepted one.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private static final long CLICK_INTERVAL_MS = 1000;

    private long lastClickTime;

    /**
     * Returns true and records the time when at least CLICK_INTERVAL_MS have passed since the
     * last accepted tap; false otherwise.
     */
    protected boolean isClickable() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < CLICK_INTERVAL_MS) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}

/*
 * One Robolectric test of Settings' logout. answerLogout taps Logout, checks the confirmation
 * text, presses the given button and then runs a second of simulated time. Cancelling keeps the
 * session and starts nothing. Confirming clears the token and user and starts Login, and a new
 * Splash then stays put.
 */
package com.fenbevex.spellingbee.wordclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;

import com.fenbevex.spellingbee.wordclub.views.ui.LoginActivity;
import com.fenbevex.spellingbee.wordclub.views.ui.SettingsActivity;
import com.fenbevex.spellingbee.wordclub.views.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Settings' Logout: it asks first, then clears the session and shows Login; the next start stays on Splash. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    private static void answerLogout(SettingsActivity settings, int button) {
        settings.findViewById(R.id.logout).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to logout?", Shadows.shadowOf(ask).getMessage().toString());
        ask.getButton(button).performClick();
        // A second of simulated time lets delayed work after the answer run before the checks.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void logoutAsksThenClearsTheSessionAndShowsLogin() {
        TestSupport.signIn("Lou");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Cancel is tried first on the same screen, so the later confirm starts from an unchanged
        // session.
        answerLogout(settings, AlertDialog.BUTTON_NEGATIVE);
        assertNotNull(TestSupport.prefs().getAccessToken());
        assertNull(Shadows.shadowOf(settings).getNextStartedActivity());

        answerLogout(settings, AlertDialog.BUTTON_POSITIVE);
        Intent login = TestSupport.started(settings, LoginActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK drops the old screens, so Back from Login cannot return into
        // the signed-out session.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(TestSupport.prefs().getAccessToken());
        assertNull(TestSupport.prefs().getUser());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(Shadows.shadowOf(splash).getNextStartedActivity());
    }
}

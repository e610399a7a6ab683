/*
 * Robolectric tests of what SplashActivity does on setup, told apart only by the stored
 * preferences: with nothing stored it shows its two buttons and starts nothing, and after
 * TestSupport.signIn has stored a token, user id and user it starts HomeActivity at once with a
 * getUserFromLocal extra.
 */
package com.fenbevex.spellingbee.wordclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;

import com.fenbevex.spellingbee.wordclub.views.ui.HomeActivity;
import com.fenbevex.spellingbee.wordclub.views.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The start: a new user sees the splash screen; a stored session goes on to Home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void newUserSeesSplashWithGetStartedAndLogin() {
        // Starts the stub server and points the app's API URL at it, which has to happen before
        // the activity is built.
        TestSupport.server();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("Get Started", ((Button) splash.findViewById(R.id.button_getstarted)).getText().toString());
        assertEquals("Login", ((Button) splash.findViewById(R.id.button_signup)).getText().toString());
        assertNull(Shadows.shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void storedSessionGoesOnToHome() {
        // This also starts the server and writes the session into the same preference files the
        // app reads on start.
        TestSupport.signIn("Ada");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.hasExtra("getUserFromLocal"));
    }
}

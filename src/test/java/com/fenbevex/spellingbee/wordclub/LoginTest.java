/*
 * Robolectric tests for LoginActivity as reached from Splash. openLogin taps Splash's
 * button_signup and builds Login from the very intent Splash started. logIn types the email and
 * password, taps Login and drains the looper. The tests cover a successful login whose Home shows
 * the user's server-side figures, each form check and a refused password, and the no-network paths
 * on both Login and Splash.
 */
package com.fenbevex.spellingbee.wordclub;

import static com.fenbevex.spellingbee.wordclub.TestSupport.started;
import static com.fenbevex.spellingbee.wordclub.TestSupport.text;
import static com.fenbevex.spellingbee.wordclub.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.fenbevex.spellingbee.wordclub.views.ui.HomeActivity;
import com.fenbevex.spellingbee.wordclub.views.ui.LoginActivity;
import com.fenbevex.spellingbee.wordclub.views.ui.SplashActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Log in from Splash's Login: the form's checks, the server's refusal, Home with the user's numbers. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    static LoginActivity openLogin() {
        // Building from the intent Splash started means any extras Splash sets reach the form.
        Intent intent = started(TestSupport.tapOnSplash(R.id.button_signup), LoginActivity.class);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    static void logIn(LoginActivity login, String email, String password) {
        type(login.getWindow().getDecorView(), R.id.editTextEmail, email);
        type(login.getWindow().getDecorView(), R.id.editTextPwd, password);
        login.findViewById(R.id.buttonLogin).performClick();
        // Runs only tasks already posted; tests that expect a server reply wait further with
        // idleUntil.
        ShadowLooper.idleMainLooper();
    }

    private static CharSequence error(LoginActivity login, int layout) {
        return ((TextInputLayout) login.findViewById(layout)).getError();
    }

    /**
     * Visibility of the spinner, checked to be GONE once each attempt has finished.
     */
    private static int progress(LoginActivity login) {
        return login.findViewById(R.id.progressBar).getVisibility();
    }

    @Test
    public void rightCredentialsOpenHomeWithNameBeesAndCoins() {
        String email = TestSupport.newEmail();
        JsonObject user = TestSupport.register("Lin", email);
        String path = "users/" + user.get("id").getAsInt();
        String token = user.get("api_token").getAsString();
        // Before logging in, it records a 40-coin purchase and one finished game with a correct
        // answer, so Home has non-zero figures to show.
        TestSupport.call("POST", path + "/purchases", token,
                JsonParser.parseString("{sku:'40_coins',receipt_token:'r'}").getAsJsonObject());
        TestSupport.call("POST", path + "/games/1/bundles/1", token,
                JsonParser.parseString("{level:1,answers:[{is_correct:true}]}").getAsJsonObject());

        LoginActivity login = openLogin();
        logIn(login, email, TestSupport.PASSWORD);
        Intent next = started(login, HomeActivity.class);
        // The user is stored in prefs by the login itself, before Home is built.
        assertEquals("Lin", TestSupport.prefs().getUser().getName());
        View home = Robolectric.buildActivity(HomeActivity.class, next).setup().get().getWindow().getDecorView();
        TestSupport.idleUntil(() -> "Lin".equals(text(home, R.id.usernameTV)));
        // Bees and coins are read only after the name has loaded, so they come from the same
        // reload.
        assertEquals("110", text(home, R.id.beesValue));
        assertEquals("40", text(home, R.id.coinsValue));
        assertEquals(View.VISIBLE, home.findViewById(R.id.coinsValue).getVisibility());
    }

    @Test
    public void blankFieldsThenWrongCredentialsShowTheirErrors() {
        LoginActivity login = openLogin();
        // A single space is refused as a blank email, and only the email error is set, so the
        // password is not judged while the email fails.
        logIn(login, " ", "");
        assertEquals("Enter your email address", error(login, R.id.textInputEmail).toString());
        assertNull(error(login, R.id.textInputPwd));

        String email = TestSupport.newEmail();
        // The earlier email error clears once the email is filled in; now only the password error
        // shows.
        logIn(login, email, "");
        assertNull(error(login, R.id.textInputEmail));
        assertEquals("Enter a password", error(login, R.id.textInputPwd).toString());
        // Form refusals never leave the spinner showing.
        assertEquals(View.GONE, progress(login));

        // Registering now makes the email real, so the next failure is the server's refusal rather
        // than the form's.
        TestSupport.register("Lin", email);
        logIn(login, email, "wrong-password");
        TestSupport.idleUntil(() -> "Invalid Credentials!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, progress(login));
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
        // A refused login stores no token and starts no screen.
        assertNull(TestSupport.prefs().getAccessToken());
    }

    @Test
    public void withoutNetworkSplashAndFormSaySoAndSendNothing() {
        LoginActivity login = openLogin();
        // Offline is switched on after Login is open, so the refusal comes from the form's own
        // network check.
        TestSupport.offline();
        logIn(login, TestSupport.newEmail(), TestSupport.PASSWORD);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, progress(login));

        // With no network, Splash's button shows a dialog about logging in and starts no activity.
        SplashActivity splash = TestSupport.tapOnSplash(R.id.button_signup);
        assertTrue(Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("to log in"));
        assertNull(Shadows.shadowOf(splash).getNextStartedActivity());
    }
}

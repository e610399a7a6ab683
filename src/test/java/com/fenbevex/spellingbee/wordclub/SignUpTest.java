/*
 * Robolectric tests for sign up, always opened with the intent Splash started from its Get Started
 * tap. The screen first shows the user agreement: accepting swaps it for the form, and declining
 * finishes the activity. submit types all five fields, taps Sign Up and runs the main looper.
 * Tests then read each TextInputLayout error, the progress bar, toasts and the next started
 * activity. Registrations go to the server with fresh emails from TestSupport.newEmail.
 */
package com.fenbevex.spellingbee.wordclub;

import static com.fenbevex.spellingbee.wordclub.TestSupport.started;
import static com.fenbevex.spellingbee.wordclub.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.fenbevex.spellingbee.wordclub.views.ui.HomeActivity;
import com.fenbevex.spellingbee.wordclub.views.ui.LoginActivity;
import com.fenbevex.spellingbee.wordclub.views.ui.SignUpActivity;
import com.fenbevex.spellingbee.wordclub.views.ui.SplashActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Sign up from Splash's Get Started: the agreement, the form's checks, the server's answers. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    private static SignUpActivity openSignUp() {
        // The intent Splash started for SignUpActivity builds the screen, so sign up gets whatever
        // Splash put in it.
        Intent intent = started(TestSupport.tapOnSplash(R.id.button_getstarted), SignUpActivity.class);
        return Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
    }

    private static SignUpActivity openForm() {
        SignUpActivity signUp = openSignUp();
        // The agreement must be accepted before the form is visible.
        signUp.findViewById(R.id.accept).performClick();
        return signUp;
    }

    private static void submit(SignUpActivity a, String email, String confirm, String name, String pwd, String pwd2) {
        type(a.getWindow().getDecorView(), R.id.editTextEmail, email);
        type(a.getWindow().getDecorView(), R.id.editTextEmailConfirm, confirm);
        type(a.getWindow().getDecorView(), R.id.editTextUsername, name);
        type(a.getWindow().getDecorView(), R.id.editTextPwd, pwd);
        type(a.getWindow().getDecorView(), R.id.editTextConfirmPwd, pwd2);
        a.findViewById(R.id.buttonSignUp).performClick();
        // Runs the main looper's queued work, so errors and toasts posted by the click are in
        // place before the asserts.
        ShadowLooper.idleMainLooper();
    }

    private static String error(SignUpActivity a, int layout) {
        CharSequence error = ((TextInputLayout) a.findViewById(layout)).getError();
        // A field with no error reads as null, so a cleared error can be checked with assertNull.
        return error == null ? null : error.toString();
    }

    private static boolean sending(SignUpActivity a) {
        // The progress bar marks a request in flight; hidden means nothing is being sent.
        return a.findViewById(R.id.progressBar).getVisibility() == View.VISIBLE;
    }

    @Test
    public void agreementComesFirstAndDeclineLeaves() {
        SignUpActivity signUp = openSignUp();
        assertEquals(View.VISIBLE, signUp.findViewById(R.id.UAForm).getVisibility());
        assertEquals(View.GONE, signUp.findViewById(R.id.form).getVisibility());
        signUp.findViewById(R.id.decline).performClick();
        assertTrue(signUp.isFinishing());
    }

    @Test
    public void acceptedFormRegistersAndOpensHomeWithTheName() {
        SignUpActivity signUp = openForm();
        assertEquals(View.GONE, signUp.findViewById(R.id.UAForm).getVisibility());
        assertEquals(View.VISIBLE, signUp.findViewById(R.id.form).getVisibility());
        String email = TestSupport.newEmail();
        submit(signUp, email, email, "Nova", TestSupport.PASSWORD, TestSupport.PASSWORD);
        Intent next = started(signUp, HomeActivity.class);
        // The default of true makes this fail if the extra is missing, so Home must be told
        // explicitly not to take the user from local storage.
        assertFalse(next.getBooleanExtra("getUserFromLocal", true));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // Home loads the name itself, so wait until the username label shows Nova.
        TestSupport.idleUntil(() -> "Nova".equals(TestSupport.text(home.getWindow().getDecorView(), R.id.usernameTV)));
    }

    @Test
    public void wrongFieldsShowEachFieldsErrorAndSendNothing() {
        SignUpActivity signUp = openForm();
        // Every field is wrong at once, and each shows its own message: checking does not stop at
        // the first failure.
        submit(signUp, "not-an-email", "other", "", "short", "shorter");
        assertEquals("Invalid email", error(signUp, R.id.textInputEmail));
        assertEquals("Emails do not match", error(signUp, R.id.textInputEmailConfirm));
        assertEquals("This field can't be blank", error(signUp, R.id.textInputUsername));
        assertEquals("Password must be at least 8 characters", error(signUp, R.id.textInputPwd));
        assertEquals("Passwords do not match", error(signUp, R.id.textInputConfirmPwd));
        assertFalse(sending(signUp));

        String email = TestSupport.newEmail();
        // The passwords differ only in the case of the last letter, so matching is case sensitive;
        // the 10-character password clears the length error.
        submit(signUp, email, email, "Nova", "longenough", "longenougH");
        assertNull(error(signUp, R.id.textInputEmail));
        assertNull(error(signUp, R.id.textInputPwd));
        assertEquals("Passwords do not match", error(signUp, R.id.textInputConfirmPwd));
        assertFalse(sending(signUp));

        // The sign-in link leads to Login.
        signUp.findViewById(R.id.textViewSignIn).performClick();
        started(signUp, LoginActivity.class);
    }

    @Test
    public void takenEmailShowsTheServersMessage() {
        String email = TestSupport.newEmail();
        // The email is registered first, so the form's request hits a taken address.
        TestSupport.register("First", email);
        SignUpActivity signUp = openForm();
        submit(signUp, email, email, "Second", TestSupport.PASSWORD, TestSupport.PASSWORD);
        // The server's message is shown as sent, in a toast.
        TestSupport.idleUntil(() -> "The email has already been taken.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(sending(signUp));
        // No screen was started after the failure.
        assertNull(Shadows.shadowOf(signUp).getNextStartedActivity());
    }

    @Test
    public void withoutNetworkSplashAndFormSaySoAndSendNothing() {
        SignUpActivity signUp = openForm();
        // The device goes offline only after the form is open, so the check happens at submit.
        TestSupport.offline();
        String email = TestSupport.newEmail();
        submit(signUp, email, email, "Nova", TestSupport.PASSWORD, TestSupport.PASSWORD);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertFalse(sending(signUp));
        // Logging in with those details fails, showing no account was created.
        assertEquals("Invalid Credentials!", TestSupport.login(email, TestSupport.PASSWORD).get("message").getAsString());

        SplashActivity splash = TestSupport.tapOnSplash(R.id.button_getstarted);
        // Offline, Splash's Get Started shows a dialog instead of opening sign up.
        assertTrue(Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("to sign up"));
        assertNull(Shadows.shadowOf(splash).getNextStartedActivity());
    }
}

/*
 * Checks the forgot-password dialog on the login screen. First it asks for an email and has the
 * server send a reset code, then it takes the code and a new password twice. Each test registers a
 * new user and opens the dialog through openDialog, and dialogAtCodeStep moves it on to the code
 * step. The code is read back from the test server, and every outcome is read from the latest
 * toast.
 */
package com.fenbevex.spellingbee.wordclub;

import static com.fenbevex.spellingbee.wordclub.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.fenbevex.spellingbee.wordclub.views.ui.HomeActivity;
import com.fenbevex.spellingbee.wordclub.views.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The forgot-password dialog of Login: its email step, its code step, and the reset against the server. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

    /**
     * Eight characters, so it passes the length rule checked in the code step.
     */
    private static final String NEW_PASSWORD = "brandnew99";
    private LoginActivity login;
    /**
     * Set on each openDialog call to the fresh user's email.
     */
    private String email;

    private View openDialog() {
        // A new email and user on each call, so a second dialog in one test belongs to a different
        // user.
        email = TestSupport.newEmail();
        TestSupport.register("Rex", email);
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.forgot_pwd_tv).performClick();
        ShadowLooper.idleMainLooper();
        // The dialog is the only fragment on the login screen, so the first fragment's view is the
        // dialog.
        return login.getSupportFragmentManager().getFragments().get(0).getView();
    }

    private static void askCode(View dialog, String email) {
        type(dialog, R.id.edittextEmail, email);
        dialog.findViewById(R.id.btn_submit).performClick();
    }

    private View dialogAtCodeStep() {
        View dialog = openDialog();
        askCode(dialog, email);
        // The code step is reached when the reset section becomes visible, which waits on the
        // server's reply.
        TestSupport.idleUntil(() -> dialog.findViewById(R.id.layout_reset_pwd).getVisibility() == View.VISIBLE);
        return dialog;
    }

    private static void reset(View dialog, String code, String password, String confirm) {
        type(dialog, R.id.edit_otp, code);
        type(dialog, R.id.edit_new_pwd, password);
        type(dialog, R.id.edit_confirm_pwd, confirm);
        dialog.findViewById(R.id.btn_reset_pwd).performClick();
    }

    private static void toastSays(String text) {
        // Waits until the latest toast shows the given text, since many messages arrive only after
        // a server reply.
        TestSupport.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void mailedCodeResetsThePasswordAndTheNewOneLogsIn() {
        View dialog = dialogAtCodeStep();
        // Uses the last code the test server issued for this email, as if read from the mail.
        reset(dialog, TestSupport.server().lastResetCode(email), NEW_PASSWORD, NEW_PASSWORD);
        toastSays("Password reset");
        // A successful reset dismisses the dialog, leaving no fragments.
        assertTrue(login.getSupportFragmentManager().getFragments().isEmpty());
        LoginTest.logIn(login, email, NEW_PASSWORD);
        TestSupport.started(login, HomeActivity.class);
    }

    @Test
    public void emailStepShowsBlankMalformedAndUnknownEmail() {
        View dialog = openDialog();
        // A blank entry, a malformed one and an unknown but well-formed address each get their own
        // message, and the dialog never moves to the code step.
        askCode(dialog, "  ");
        toastSays("Enter your email address");
        askCode(dialog, "not-an-email");
        toastSays("Email not found");
        askCode(dialog, TestSupport.newEmail());
        toastSays("We cannot find a user with that email address.");
        assertEquals(View.GONE, dialog.findViewById(R.id.layout_reset_pwd).getVisibility());
    }

    @Test
    public void codeStepShowsShortCodeShortPasswordMismatchAndWrongCode() {
        View dialog = dialogAtCodeStep();
        String code = TestSupport.server().lastResetCode(email);
        // Seven characters, one short of the required eight.
        reset(dialog, "1234567", NEW_PASSWORD, NEW_PASSWORD);
        toastSays("Enter the 8-character code");
        reset(dialog, code, "short", "short");
        toastSays("Password must be at least 8 characters");
        reset(dialog, code, NEW_PASSWORD, NEW_PASSWORD + "x");
        toastSays("Passwords do not match");
        // A code that is surely different from the real one, since the fallback is chosen only
        // when the real code equals the first choice.
        reset(dialog, code.equals("00000000") ? "11111111" : "00000000", NEW_PASSWORD, NEW_PASSWORD);
        toastSays("This password reset code is invalid.");
        // The failed attempts leave the old password working.
        assertEquals(email, TestSupport.login(email, TestSupport.PASSWORD).get("email").getAsString());
    }

    @Test
    public void withoutNetworkBothStepsSaySoAndSendNothing() {
        View codeStep = dialogAtCodeStep();
        TestSupport.offline();
        // Going offline at the code step stops the reset at once with a toast, and the old
        // password still logs in.
        reset(codeStep, TestSupport.server().lastResetCode(email), NEW_PASSWORD, NEW_PASSWORD);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(email, TestSupport.login(email, TestSupport.PASSWORD).get("email").getAsString());

        // Toasts are cleared so the next check cannot pass on the earlier message.
        ShadowToast.reset();
        View dialog = openDialog();
        askCode(dialog, email);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        // The email step sent nothing while offline: the server holds no code for this new user.
        assertNull(TestSupport.server().lastResetCode(email));
    }
}

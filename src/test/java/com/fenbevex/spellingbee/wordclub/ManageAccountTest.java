/*
 * Robolectric tests for ManageAccountActivity. Before each test the user Ada is signed in and the
 * screen built. Each test taps a row to open its dialog fragment, fills the fields and taps
 * through submit, and compares the toast shown. Some tests then check the account against the
 * server with direct API calls. The helpers share the screen and user fields.
 */
package com.fenbevex.spellingbee.wordclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.fenbevex.spellingbee.wordclub.models.User;
import com.fenbevex.spellingbee.wordclub.views.ui.ManageAccountActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Manage Account: editing the nickname and email, changing and resetting the password. */
@RunWith(RobolectricTestRunner.class)
public class ManageAccountTest {

    /**
     * Signed in before each test; its id, email and token let the tests query the server directly.
     */
    private User user;
    private ManageAccountActivity screen;

    @Before
    public void open() {
        user = TestSupport.signIn("Ada");
        screen = Robolectric.buildActivity(ManageAccountActivity.class).setup().get();
    }

    /** Taps a row of the screen and answers the root view of the dialog it shows. */
    private View openDialog(int row) {
        screen.findViewById(row).performClick();
        ShadowLooper.idleMainLooper();
        // Idling first lets the fragment transaction commit, so the dialog's view exists when it
        // is read.
        return shownDialog().requireView();
    }

    /** The dialog shown last, or null. */
    private DialogFragment shownDialog() {
        DialogFragment last = null;
        // The last DialogFragment in the manager's list is returned; null means none remains,
        // which tests use to wait for a dialog to close.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) last = (DialogFragment) f;
        }
        return last;
    }

    /** Types the texts into the fields, taps the button and answers the toast then shown (after any server answer). */
    private String submit(View dialog, int button, int[] fields, String... texts) {
        // Reset first so shownToastCount counts only this tap's toast; otherwise an earlier toast
        // would end the wait at once and return stale text.
        ShadowToast.reset();
        // fields and texts pair by index, so texts needs at least as many values as fields.
        for (int i = 0; i < fields.length; i++) {
            ((EditText) dialog.findViewById(fields[i])).setText(texts[i]);
        }
        dialog.findViewById(button).performClick();
        // Waits for a local refusal and for a server reply alike, since both end in a toast.
        TestSupport.idleUntil(() -> ShadowToast.shownToastCount() > 0);
        return ShadowToast.getTextOfLatestToast();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Logs in straight against the API, bypassing the app; it is true only when the reply carries
     * an api_token.
     */
    private boolean logsIn(String password) {
        JsonObject login = new JsonObject();
        login.addProperty("email", user.getEmail());
        login.addProperty("password", password);
        return TestSupport.call("POST", "login", null, login).has("api_token");
    }

    @Test
    public void editNicknamePrefilledCheckedAndShown() {
        assertEquals("Ada", text(R.id.txt_nickname));
        View dialog = openDialog(R.id.nickname_clickable);
        EditText field = dialog.findViewById(R.id.edit_nickname);
        assertEquals("Ada", field.getText().toString());
        int[] nickname = {R.id.edit_nickname};
        // A blank nickname gets the blank-field message, and the dialog stays open for the next
        // attempt.
        assertEquals(screen.getString(R.string.err_blank_field), submit(dialog, R.id.update, nickname, ""));
        assertEquals(screen.getString(R.string.user_updated), submit(dialog, R.id.update, nickname, "Bea"));
        // Success closes the dialog, and both the screen label and the server then hold the new
        // name.
        TestSupport.idleUntil(() -> shownDialog() == null);
        assertEquals("Bea", text(R.id.txt_nickname));
        assertEquals("Bea", TestSupport.call("GET", "users/" + user.getId(), user.getApiToken(), null)
                .get("name").getAsString());
    }

    @Test
    public void editEmailRefusesMalformedAndTaken() {
        String taken = TestSupport.newEmail();
        TestSupport.register("Bo", taken);
        View dialog = openDialog(R.id.email_clickable);
        assertEquals(user.getEmail(), ((EditText) dialog.findViewById(R.id.edit_email)).getText().toString());
        int[] email = {R.id.edit_email};
        assertEquals(screen.getString(R.string.err_invalid_email), submit(dialog, R.id.update, email, "not-an-email"));
        // The taken address is refused with the server's own message rather than a string
        // resource.
        assertEquals("The email has already been taken.", submit(dialog, R.id.update, email, taken));
        TestSupport.idleUntil(() -> shownDialog() == null);
        // Neither refusal changes the email shown on the screen.
        assertEquals(user.getEmail(), text(R.id.txt_email));
    }

    /**
     * Old, new and confirm fields, in the order submit fills them.
     */
    private static final int[] PASSWORDS = {R.id.edit_old_pwd, R.id.edit_new_pwd, R.id.edit_confirm_pwd};

    @Test
    public void changePasswordThenTheNewOneLogsIn() {
        View dialog = openDialog(R.id.change_pwd_clickable);
        assertEquals(screen.getString(R.string.pwd_change_success),
                submit(dialog, R.id.btn_change_pwd, PASSWORDS, TestSupport.PASSWORD, "newpass99", "newpass99"));
        TestSupport.idleUntil(() -> shownDialog() == null);
        // Logging in with the new password shows the change reached the server.
        assertTrue(logsIn("newpass99"));
    }

    @Test
    public void changePasswordRefusals() {
        View dialog = openDialog(R.id.change_pwd_clickable);
        assertEquals(screen.getString(R.string.err_enter_old_pwd),
                submit(dialog, R.id.btn_change_pwd, PASSWORDS, "", "newpass99", "newpass99"));
        assertEquals(screen.getString(R.string.err_invalid_pwd),
                submit(dialog, R.id.btn_change_pwd, PASSWORDS, TestSupport.PASSWORD, "short", "short"));
        assertEquals(screen.getString(R.string.err_passwords_not_matched),
                submit(dialog, R.id.btn_change_pwd, PASSWORDS, TestSupport.PASSWORD, "newpass99", "newpass98"));
        // With all local checks passing, the wrong old password is refused by the server's
        // message.
        assertEquals("The old password is incorrect.",
                submit(dialog, R.id.btn_change_pwd, PASSWORDS, "wrongpass", "newpass99", "newpass99"));
        // After four refusals the dialog is still open and the original password still logs in.
        assertTrue(shownDialog() != null && logsIn(TestSupport.PASSWORD));
    }

    @Test
    public void resetPasswordSendsCodeToStoredEmail() {
        View dialog = openDialog(R.id.forgot_pwd_clickable);
        // The email-check section stays hidden because the stored email is used; the reset section
        // appears once the code has been requested.
        assertEquals(View.GONE, dialog.findViewById(R.id.layout_validate_email).getVisibility());
        TestSupport.idleUntil(() -> dialog.findViewById(R.id.layout_reset_pwd).getVisibility() == View.VISIBLE);
        // The code is taken from what the test server recorded for this email.
        String code = TestSupport.server().lastResetCode(user.getEmail());
        assertEquals(screen.getString(R.string.pwd_reset_success), submit(dialog, R.id.btn_reset_pwd,
                new int[] {R.id.edit_otp, R.id.edit_new_pwd, R.id.edit_confirm_pwd}, code, "newpass99", "newpass99"));
        assertTrue(logsIn("newpass99"));
    }

    @Test
    public void offlineChangesAreRefused() {
        Context app = RuntimeEnvironment.getApplication();
        // Setting no active network info is how offline is simulated here.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        String noInternet = screen.getString(R.string.err_no_internet);
        assertEquals(noInternet, submit(openDialog(R.id.nickname_clickable), R.id.update, new int[] {R.id.edit_nickname}, "Bea"));
        assertEquals(noInternet, submit(openDialog(R.id.change_pwd_clickable), R.id.btn_change_pwd, PASSWORDS,
                TestSupport.PASSWORD, "newpass99", "newpass99"));
        // The forgot-password dialog refuses as it opens, without any submit, so the toast record
        // is reset by hand and read after opening.
        ShadowToast.reset();
        openDialog(R.id.forgot_pwd_clickable);
        assertEquals(noInternet, ShadowToast.getTextOfLatestToast());
        // After all three refusals, neither the screen nor the server password has changed.
        assertEquals("Ada", text(R.id.txt_nickname));
        assertTrue(logsIn(TestSupport.PASSWORD));
    }
}

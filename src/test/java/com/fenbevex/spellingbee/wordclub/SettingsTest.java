/*
 * Robolectric tests for the settings screen, always reached the way Manage Account starts it from
 * its settings icon. Each test signs in and opens the screen through open. It then reads the three
 * switches and taps rows through tap, checking the intent each row starts: a mail chooser for
 * support, a view intent for each page, and a store or web link for rating. Switch changes are
 * checked in AppPreferencesHelper, in the push manager and by reopening the screen.
 */
package com.fenbevex.spellingbee.wordclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.widget.Switch;
import android.widget.TextView;

import com.fenbevex.spellingbee.wordclub.data.local.prefs.AppPreferencesHelper;
import com.fenbevex.spellingbee.wordclub.models.User;
import com.fenbevex.spellingbee.wordclub.views.ui.ManageAccountActivity;
import com.fenbevex.spellingbee.wordclub.views.ui.SettingsActivity;
import com.urbanairship.UAirship;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** Settings: the three switches, the support emails, the links and the version. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Opens Settings as Manage Account's settings icon starts it. */
    private static SettingsActivity open() {
        // The next started activity must be Settings, and its intent then builds Settings, so
        // Settings gets the extras Manage Account put in.
        ManageAccountActivity account = Robolectric.buildActivity(ManageAccountActivity.class).setup().get();
        account.findViewById(R.id.settings).performClick();
        Intent next = shadowOf(account).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
    }

    /** Taps a row after the screen's one-second guard and answers the intent it starts. */
    private static Intent tap(SettingsActivity screen, int id) {
        // Two seconds on the shadow clock clears the one-second guard, so taps made back to back
        // in one test are all handled.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        screen.findViewById(id).performClick();
        // Robolectric records started activities instead of launching them; this takes the latest
        // one, or null if the tap started none.
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * The order of ids fixes the order of the array the tests print: [false, false, true] means
     * push off, pronunciation off, shuffle on.
     */
    private static boolean[] switches(SettingsActivity screen) {
        int[] ids = {R.id.push_notification_switch, R.id.pronunciation_switch, R.id.shuffle_switch};
        boolean[] on = new boolean[3];
        for (int i = 0; i < 3; i++) on[i] = ((Switch) screen.findViewById(ids[i])).isChecked();
        return on;
    }

    @Test
    public void switchesShowAndStoreTheirValues() {
        TestSupport.signIn("Ada");
        SettingsActivity screen = open();
        // These are the defaults for a fresh sign-in: push and pronunciation off, shuffle on, and
        // the version label reads 1.0.
        assertEquals("[false, false, true]", java.util.Arrays.toString(switches(screen)));
        assertEquals("1.0", ((TextView) screen.findViewById(R.id.versionName)).getText().toString());

        // Each click flips its switch and stores the value at once; no save step follows.
        screen.findViewById(R.id.push_notification_switch).performClick();
        screen.findViewById(R.id.pronunciation_switch).performClick();
        screen.findViewById(R.id.shuffle_switch).performClick();
        AppPreferencesHelper prefs = TestSupport.prefs();
        assertTrue(prefs.acceptsPushNotifications() && prefs.getShowPronunciations());
        assertFalse(prefs.getShuffleBookmarks());
        // Turning push on also enables user notifications in the push manager.
        assertTrue(UAirship.shared().getPushManager().getUserNotificationsEnabled());
        // A newly opened screen shows the flipped values, so they are read back from storage, not
        // from this screen's views.
        assertEquals("[true, true, false]", java.util.Arrays.toString(switches(open())));

        // Flipping push back off clears both the stored flag and the push manager's setting.
        screen.findViewById(R.id.push_notification_switch).performClick();
        assertFalse(prefs.acceptsPushNotifications() || UAirship.shared().getPushManager().getUserNotificationsEnabled());
    }

    @Test
    public void reportProblemAndSendLogsMailSupport() {
        User user = TestSupport.signIn("Ada");
        SettingsActivity screen = open();
        // Holds the first body, from Report a problem, which is checked line by line after the
        // loop.
        String report = null;
        // Both rows open a chooser around a mail intent to the support address; only Send logs
        // adds the device-log marker to the body.
        for (int id : new int[] {R.id.reportProblem, R.id.sendLogs}) {
            Intent chooser = tap(screen, id);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SENDTO, mail.getAction());
            // The mailto data carries no recipient; the support address travels in EXTRA_EMAIL
            // instead.
            assertEquals("mailto:", mail.getDataString());
            assertEquals(screen.getString(R.string.support_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
            String body = mail.getStringExtra(Intent.EXTRA_TEXT);
            assertEquals(id == R.id.sendLogs, body.contains("Device Logs below this line"));
            if (report == null) report = body;
        }
        // Each expected line is matched together with its newline, so any extra text after the
        // value would fail it; the just-signed-in user shows 0 bees and push off.
        for (String line : new String[] {"User Email:" + user.getEmail(),
                "Device Type:" + SettingsActivity.getDeviceName(), "Version Name:1.0", "Version Code:1",
                "SDK Version:" + Build.VERSION.SDK_INT, "Bees :0", "Push Notifications :No"}) {
            assertTrue(line, report.contains(line + "\n"));
        }
    }

    @Test
    public void linksOpenTheirPagesAndRateUsFallsBackToTheWeb() {
        TestSupport.signIn("Ada");
        SettingsActivity screen = open();
        // rows and urls are parallel arrays: row i must open the string resource urls[i].
        int[] rows = {R.id.faq, R.id.termsOfUse, R.id.privacyPolicy};
        int[] urls = {R.string.faq_url, R.string.termsUrl, R.string.privacyUrl};
        for (int i = 0; i < rows.length; i++) {
            Intent page = tap(screen, rows[i]);
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertEquals(screen.getString(urls[i]), page.getDataString());
        }

        // Rate us prefers the store app's link and falls back to the web page when nothing handles
        // the store link.
        String market = "market://details?id=" + screen.getPackageName();
        String web = "http://play.google.com/store/apps/details?id=" + screen.getPackageName();
        // With activity checking on, starting an intent that nothing resolves fails, which is how
        // the store link fails before it is registered.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser());
        // Only the web link resolves so far, so rate us falls back to it.
        assertEquals(web, tap(screen, R.id.rate_us).getDataString());
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(market)), browser());
        // Once the store link resolves too, it is used instead of the web page.
        assertEquals(market, tap(screen, R.id.rate_us).getDataString());
    }

    /**
     * A made-up handler for addResolveInfoForIntent; setting only a package and class name is
     * enough for the intent to resolve.
     */
    private static ResolveInfo browser() {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "store.app";
        info.activityInfo.name = "store.app.Page";
        return info;
    }
}

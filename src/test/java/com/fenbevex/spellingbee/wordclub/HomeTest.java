/*
 * Robolectric tests for HomeActivity. openHome builds it with the getUserFromLocal extra set
 * false, and avatarRes reads which drawable resource an ImageView was loaded from. One test
 * changes the user on the server through the API and then pauses and resumes Home to see the new
 * name, coins and avatar. The other clicks each button in turn and checks the intent that click
 * starts.
 */
package com.fenbevex.spellingbee.wordclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenbevex.spellingbee.wordclub.models.User;
import com.fenbevex.spellingbee.wordclub.views.ui.BookmarkActivity;
import com.fenbevex.spellingbee.wordclub.views.ui.HistoryActivity;
import com.fenbevex.spellingbee.wordclub.views.ui.HomeActivity;
import com.fenbevex.spellingbee.wordclub.views.ui.ManageAccountActivity;
import com.fenbevex.spellingbee.wordclub.views.ui.SelectAvatarActivity;
import com.fenbevex.spellingbee.wordclub.views.ui.SelectQuizActivity;
import com.fenbevex.spellingbee.wordclub.views.ui.SettingsActivity;
import com.fenbevex.spellingbee.wordclub.views.ui.ShopActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Home: the signed-in user's figures, reloaded on resume, and where each button leads. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    static ActivityController<HomeActivity> openHome() {
        return Robolectric.buildActivity(HomeActivity.class,
                new Intent().putExtra("getUserFromLocal", false)).setup();
    }

    /**
     * Only works for drawables Robolectric created from a resource, whose id is then compared with
     * R.drawable values.
     */
    static int avatarRes(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsUserAndReloadsFromServerOnResume() {
        User user = TestSupport.signIn("Ada");
        ActivityController<HomeActivity> home = openHome();
        HomeActivity a = home.get();
        TextView name = a.findViewById(R.id.usernameTV);
        TextView coins = a.findViewById(R.id.coinsValue);
        // The name is filled in after a reply, so the test waits for it before checking the other
        // figures.
        TestSupport.idleUntil(() -> "Ada".equals(name.getText().toString()));
        assertEquals("0", ((TextView) a.findViewById(R.id.beesValue)).getText().toString());
        // With zero coins both the count and its icon are hidden.
        assertEquals(View.GONE, coins.getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.imageView_coins).getVisibility());
        assertEquals(R.drawable.avatar_1, avatarRes(a.findViewById(R.id.profile_image)));

        String token = user.getApiToken();
        JsonObject change = new JsonObject();
        change.addProperty("name", "Ada Lovelace");
        change.addProperty("avatar_id", 5);
        // The name and avatar are changed straight through the API, bypassing the screen, so only
        // a reload can show them.
        TestSupport.call("PUT", "users/" + user.getId(), token, change);
        JsonObject buy = new JsonObject();
        buy.addProperty("sku", "40_coins");
        buy.addProperty("receipt_token", "receipt");
        // Buys the 40_coins sku so the reload has a coin count to show.
        TestSupport.call("POST", "users/" + user.getId() + "/purchases", token, buy);

        // The same activity is paused and resumed; resume alone must bring in the server's new
        // data.
        home.pause().resume();
        TestSupport.idleUntil(() -> "Ada Lovelace".equals(name.getText().toString()));
        assertEquals("40", coins.getText().toString());
        assertEquals(View.VISIBLE, coins.getVisibility());
        assertEquals(R.drawable.avatar_5, avatarRes(a.findViewById(R.id.profile_image)));
    }

    @Test
    public void buttonsOpenTheirScreensAndBackStays() {
        TestSupport.signIn("Ada");
        HomeActivity a = openHome().get();
        // Each pair is a clickable view id and the activity class its tap must start.
        Object[][] routes = {
                {R.id.hexCentreButton, SelectQuizActivity.class}, {R.id.hexSettingsButton, SettingsActivity.class},
                {R.id.bookmarksButton, BookmarkActivity.class}, {R.id.hexHistoryButton, HistoryActivity.class},
                {R.id.top_half, ManageAccountActivity.class}, {R.id.profile_image, SelectAvatarActivity.class},
                {R.id.hexShopButton, ShopActivity.class}};
        for (Object[] route : routes) {
            a.findViewById((Integer) route[0]).performClick();
            // getNextStartedActivity removes the intent it returns, so each loop step sees only
            // the intent from its own click.
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(((Class<?>) route[1]).getName(), next.getComponent().getClassName());
            if (route[1] == SelectQuizActivity.class) {
                // The default is true, so a missing extra fails; the extra must be present and
                // false.
                assertFalse(next.getBooleanExtra(HomeActivity.EXTRA_IS_TO_START_SPELLING_GAMES, true));
            }
        }
        // This hexagon opens a web page: an ACTION_VIEW intent on the about_url string.
        a.findViewById(R.id.hexSecondLevelGame).performClick();
        Intent about = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, about.getAction());
        assertEquals(a.getString(R.string.about_url), about.getDataString());

        // Back on Home must leave it running rather than finish it.
        a.onBackPressed();
        assertFalse(a.isFinishing());
    }
}

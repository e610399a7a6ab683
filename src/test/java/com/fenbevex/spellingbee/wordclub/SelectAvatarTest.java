/*
 * Checks the avatar screen. The grid marks the current avatar and moves the mark to whichever
 * avatar is tapped. Update saves the choice on the server, and the home and account screens then
 * show it. The test user's stored avatar id 0 or null is treated as no choice and marks the first
 * avatar.
 */
package com.fenbevex.spellingbee.wordclub;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenbevex.spellingbee.wordclub.models.User;
import com.fenbevex.spellingbee.wordclub.views.ui.HomeActivity;
import com.fenbevex.spellingbee.wordclub.views.ui.ManageAccountActivity;
import com.fenbevex.spellingbee.wordclub.views.ui.SelectAvatarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Choosing an avatar: the grid marks the current one, Update stores the tapped one on the server. */
@RunWith(RobolectricTestRunner.class)
public class SelectAvatarTest {

    /**
     * Drawables in the order the grid shows them; the tags "1" to "6" index the same order.
     */
    private static final int[] AVATARS = {R.drawable.avatar_1, R.drawable.avatar_2, R.drawable.avatar_3,
            R.drawable.avatar_4, R.drawable.avatar_5, R.drawable.avatar_6};

    /** The tags of the marked avatars in the grid, and checks that every avatar drawable is shown. */
    private static String marked(SelectAvatarActivity screen) {
        ViewGroup grid = screen.findViewById(R.id.avatarGrid);
        assertEquals(AVATARS.length, grid.getChildCount());
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            ImageView avatar = (ImageView) grid.getChildAt(i);
            assertEquals(AVATARS[i], HomeTest.avatarRes(avatar));
            Drawable bg = avatar.getBackground();
            // An avatar counts as marked when its background is a non-transparent colour; the tags
            // of all marked avatars are joined in grid order.
            if (bg instanceof ColorDrawable && ((ColorDrawable) bg).getColor() != Color.TRANSPARENT) out.append(avatar.getTag());
        }
        return out.toString();
    }

    @Test
    public void tapThenUpdateStoresAvatarShownOnHomeAndAccount() {
        User user = TestSupport.signIn("Ada");
        SelectAvatarActivity screen = Robolectric.buildActivity(SelectAvatarActivity.class).setup().get();
        // Opening the screen marks only avatar 1.
        assertEquals("1", marked(screen));
        View four = screen.findViewById(R.id.avatarGrid).findViewWithTag("4");
        four.performClick();
        // Tapping moves the mark, so only avatar 4 stays marked.
        assertEquals("4", marked(screen));
        screen.findViewById(R.id.buttonUpdateProfile).performClick();
        // Update saves through the server, so the test waits for the toast before checking.
        TestSupport.idleUntil(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(screen.getString(R.string.avatar_updated), ShadowToast.getTextOfLatestToast());
        // The server now holds avatar id 4 for the user.
        assertEquals(4, TestSupport.call("GET", "users/" + user.getId(), user.getApiToken(), null)
                .get("avatar_id").getAsInt());

        HomeActivity home = HomeTest.openHome().get();
        ImageView homeAvatar = home.findViewById(R.id.profile_image);
        // The home screen fills its image later, so the test waits for a drawable and then for
        // avatar 4.
        TestSupport.idleUntil(() -> homeAvatar.getDrawable() != null
                && HomeTest.avatarRes(homeAvatar) == R.drawable.avatar_4);
        ManageAccountActivity account = Robolectric.buildActivity(ManageAccountActivity.class).setup().get();
        assertEquals(R.drawable.avatar_4, HomeTest.avatarRes(account.findViewById(R.id.profile_image)));
    }

    @Test
    public void noStoredAvatarMarksTheFirst() {
        User user = TestSupport.signIn("Ada");
        // Both 0 and null are saved in turn, and each time a newly opened screen marks only the
        // first avatar.
        for (Integer none : new Integer[] {0, null}) {
            user.setAvatarId(none);
            TestSupport.prefs().setUser(user);
            assertEquals("1", marked(Robolectric.buildActivity(SelectAvatarActivity.class).setup().get()));
        }
    }
}

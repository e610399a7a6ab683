/*
 * Robolectric tests for HistoryActivity. Each test signs in a user, stores finished games on the
 * server with direct API calls, opens the screen, and checks either the rows shown or what the
 * share button sends. Rows and the share result arrive after server replies, so every test waits
 * with idleUntil before it asserts.
 */
package com.fenbevex.spellingbee.wordclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevex.spellingbee.wordclub.data.managers.GameTypes;
import com.fenbevex.spellingbee.wordclub.models.User;
import com.fenbevex.spellingbee.wordclub.views.ui.HistoryActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;
import java.time.ZoneOffset;

/** The game history from Home's history hexagon: the list of completed games and sharing it. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /** Saves a completed game of that type on that pack for the user, as the app does at a game's end. */
    private static void completed(User user, int gameId, int packId) {
        // The body holds level 1 and an empty answers array; the path carries the user, game type
        // and pack ids.
        JsonObject game = new JsonObject();
        game.addProperty("level", 1);
        game.add("answers", new JsonArray());
        TestSupport.call("POST", "users/" + user.getId() + "/games/" + gameId + "/bundles/" + packId,
                user.getApiToken(), game);
    }

    private static String text(ViewGroup row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsEachCompletedGameWithTypePackAndDate() {
        User user = TestSupport.signIn("Lea");
        completed(user, GameTypes.SPELLING_TYPE_FULL_WORD, 2);
        completed(user, GameTypes.VOCABULARY_MULTIPLE_CHOICE, 1);
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyler_history);
        // Waits until both stored games are bound as rows, because the list fills only after a
        // reply.
        TestSupport.idleUntil(() -> list.getChildCount() == 2);

        // Row 0 holds the game saved last, the vocabulary one on pack 1, so the list is newest
        // first. Pack ids 1 and 2 show as Starter Words and Everyday Words.
        ViewGroup latest = (ViewGroup) list.getChildAt(0);
        assertEquals("Vocabulary Multiple Choice", text(latest, R.id.text_game_name));
        assertEquals("Pack: Starter Words", text(latest, R.id.textGamePack));
        // The date must be today's in UTC, in the year-month-day form LocalDate.toString gives.
        assertEquals(LocalDate.now(ZoneOffset.UTC).toString(), text(latest, R.id.textViewDate));
        assertEquals("Pack: Everyday Words", text((ViewGroup) list.getChildAt(1), R.id.textGamePack));
    }

    @Test
    public void shareMailsAtMostFiveGames() {
        User user = TestSupport.signIn("Max");
        // Six games are saved, one more than sharing includes, so the cap is actually reached.
        for (int i = 0; i < 6; i++) {
            completed(user, GameTypes.SPELLING_TYPE_FULL_WORD, 2);
        }
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        activity.findViewById(R.id.button_share).performClick();
        // The chooser starts only after the history loads, so the test waits until some activity
        // has been started.
        TestSupport.idleUntil(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);

        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared text sits in the chooser's wrapped intent under EXTRA_TEXT.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("I completed Spelling Type Full Word using word pack Everyday Words"));
        // Splitting on the phrase yields one more piece than it has occurrences, so five games
        // give six pieces, hence the minus 1.
        assertEquals(5, text.split("I completed").length - 1);
    }

    @Test
    public void shareWithNoGamesAsksToPlaySome() {
        TestSupport.signIn("Ned");
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        activity.findViewById(R.id.button_share).performClick();
        TestSupport.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Play Some Games!", Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // With nothing to share, only the dialog appears and no activity is started.
        assertEquals(null, Shadows.shadowOf(activity).getNextStartedActivity());
    }
}

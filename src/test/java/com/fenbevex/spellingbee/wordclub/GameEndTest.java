/*
 * Robolectric tests for what happens when a spelling game ends. play opens SelectQuizActivity for
 * spelling games and enters Type Full Word. If a restore dialog for a stored game shows, play
 * starts over. It then taps the pack row whose tagged WordBundle has the given id and hands the
 * answers to answer, which types the current word or "wrong" for each one. tap and text are shared
 * with BookmarkTest and GameResultTest. The tests check four things: that the server and prefs
 * record the bees and drop the stored game, the completion dialog's counts and confetti, a game
 * played after a refused unlock leaving no queued request, and the tie and game-over outcomes.
 */
package com.fenbevex.spellingbee.wordclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.fenbevex.spellingbee.wordclub.data.local.db.WordClubDatabase;
import com.fenbevex.spellingbee.wordclub.data.managers.GameTypes;
import com.fenbevex.spellingbee.wordclub.data.managers.WordManager;
import com.fenbevex.spellingbee.wordclub.models.Game;
import com.fenbevex.spellingbee.wordclub.models.User;
import com.fenbevex.spellingbee.wordclub.models.WordBundle;
import com.fenbevex.spellingbee.wordclub.viewmodels.GameViewModel;
import com.fenbevex.spellingbee.wordclub.views.ui.HomeActivity;
import com.fenbevex.spellingbee.wordclub.views.ui.QuizFullWordFragment;
import com.fenbevex.spellingbee.wordclub.views.ui.SelectQuizActivity;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.ParticleSystem;
import nl.dionsegijn.konfetti.modules.LocationModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

/** The end of a game: saving it on the server, and the completion dialog. */
@RunWith(RobolectricTestRunner.class)
public class GameEndTest {

    /** Plays Type Full Word on a free pack as the user does, each word answered right or wrong; ends at the dialog. */
    static SelectQuizActivity play(String packId, boolean... right) {
        // Every data source gets a default MediaInfo, because ShadowMediaPlayer fails on a source
        // it has no info for, and a right answer plays a sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // the ding
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SelectQuizActivity.class)
                .putExtra(HomeActivity.EXTRA_IS_TO_START_SPELLING_GAMES, true);
        SelectQuizActivity activity = Robolectric.buildActivity(SelectQuizActivity.class, start).setup().get();
        TestSupport.idleUntil(() -> activity.findViewById(R.id.button_full_word) != null);
        activity.findViewById(R.id.button_full_word).performClick();
        TestSupport.idleUntil(() -> QuizScreens.screen(activity) instanceof QuizFullWordFragment);
        // A restore dialog appears only when an unfinished game of this type was stored, as in
        // finishedGameIsSavedAndItsBeesShowOnHome.
        AlertDialog restore = ShadowAlertDialog.getLatestAlertDialog();
        if (restore != null && restore.isShowing()) {
            tap(restore, DialogInterface.BUTTON_POSITIVE); // START OVER
        }
        RecyclerView packs = activity.findViewById(R.id.bundle_list);
        // Rows are bound asynchronously, so the test polls until the pack's row exists; packRow
        // returns null until then.
        TestSupport.idleUntil(() -> packRow(packs, packId) != null);
        packRow(packs, packId).performClick();
        answer(activity, right);
        return activity;
    }

    /** Answers each word of the game on screen right or wrong; ends at the completion dialog. */
    static void answer(SelectQuizActivity activity, boolean... right) {
        GameViewModel model = QuizScreens.game(activity);
        // Words are loaded after the pack is chosen, and answering before that would find no
        // current word.
        TestSupport.idleUntil(() -> model.game.getWordsInBundle() != null);
        for (boolean r : right) {
            ((EditText) activity.findViewById(R.id.blankView)).setText(r ? model.getCurrentWord().getWord() : "wrong");
            activity.findViewById(R.id.submitButton).performClick();
            if (r) {
                // A right answer advances after a delay, so 600 ms of main-looper time is run
                // before the next word is typed.
                ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            } else {
                // A wrong answer opens a dialog, and the game continues only after its positive
                // button is tapped.
                tap(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
            }
        }
    }

    static void tap(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling afterwards runs the work the click posted, such as navigation or dismissal,
        // before the caller checks state.
        ShadowLooper.idleMainLooper();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static View packRow(RecyclerView packs, String id) {
        for (int i = 0; i < packs.getChildCount(); i++) {
            Object tag = packs.getChildAt(i).getTag();
            // Rows are matched by the WordBundle stored as the view's tag, not by their text.
            if (tag instanceof WordBundle && ((WordBundle) tag).getId().equals(id)) {
                return packs.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void finishedGameIsSavedAndItsBeesShowOnHome() {
        User user = TestSupport.signIn("Bea");
        Game unfinished = new Game(GameTypes.SPELLING_TYPE_FULL_WORD);
        unfinished.setWordBundle(WordManager.getInstance().getNewBundle("1"));
        // Storing a game at word index 2 makes the restore dialog appear when play enters the
        // game.
        unfinished.setCurrentWordIndex(2);
        TestSupport.prefs().storeGame(unfinished);

        // Four of the six answers are right.
        play("2", true, false, true, true, false, true);

        // pack 2 is level 2: 4 right answers earn 2 x 4 x 10 bees on the server
        TestSupport.idleUntil(() -> TestSupport.prefs().getUser().getBees() == 80);
        assertEquals(80, TestSupport.call("GET", "users/" + user.getId(), user.getApiToken(), null).get("bees").getAsInt());
        // After a finished game, the stored unfinished game of that type is gone.
        assertNull(TestSupport.prefs().retrieveStoredGames(GameTypes.SPELLING_TYPE_FULL_WORD));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent().putExtra("getUserFromLocal", true)).setup().get();
        TestSupport.idleUntil(() -> "80".equals(((TextView) home.findViewById(R.id.beesValue)).getText().toString()));
    }

    @Test
    public void completionDialogShowsTheGameAndContinueCloses() throws Exception {
        TestSupport.signIn("Cal");
        // The answers give a longest streak of 3 (the last three), 5 correct and 1 wrong. At 2 x 5
        // x 10 that makes 100 bees.
        SelectQuizActivity activity = play("2", true, true, false, true, true, true);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("3", text(dialog, R.id.longest_streak));
        assertEquals("5", text(dialog, R.id.correct_words));
        assertEquals("1", text(dialog, R.id.wrong_words));
        assertEquals("You collected 100 bees!", text(dialog, R.id.completionBeeText));
        KonfettiView confetti = dialog.findViewById(R.id.viewKonfetti);
        assertTrue(confetti.isActive());
        // ParticleSystem keeps its location in a private field, read by reflection to find where
        // the burst starts.
        Field location = ParticleSystem.class.getDeclaredField("location");
        location.setAccessible(true);
        LocationModule burst = (LocationModule) location.get(confetti.getActiveSystems().get(0));
        assertTrue(confetti.getWidth() > 0);
        // The burst must start at the confetti view's horizontal centre, within one pixel.
        assertEquals(confetti.getX() + confetti.getWidth() / 2, burst.getX(), 1);
        dialog.findViewById(R.id.btn_continue).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void aGameAfterARefusedUnlockIsSavedOnTheServerOnly() {
        TestSupport.signIn("Ida");
        SelectQuizActivity activity = QuizScreens.open(R.id.button_spell);
        QuizScreens.tap(activity, R.id.button_full_word);
        QuizScreens.tapPack(activity, "Champion Words");
        // Accepting the unlock leads to a refusal toast because the user lacks coins, and the pack
        // list stays on screen.
        QuizScreens.answerDialog(true);
        TestSupport.idleUntil(() -> "Not enough coins to unlock this pack.".equals(ShadowToast.getTextOfLatestToast()));
        QuizScreens.tapPack(activity, "Starter Words");
        answer(activity, true, true, true, true, true, true);
        TestSupport.idleUntil(() -> TestSupport.prefs().getUser().getBees() > 0);
        // A fresh Room handle on the app's database shows that no game request was queued locally,
        // even though the server received the bees.
        assertTrue(Room.databaseBuilder(RuntimeEnvironment.getApplication(), WordClubDatabase.class, "wordclub-database")
                .allowMainThreadQueries().build().gameRequestDao().getGameRequests().isEmpty());
    }

    @Test
    public void aTieStillCelebratesAndFewerRightIsGameOver() {
        TestSupport.signIn("Dee");
        // Three right and three wrong still counts as a win: the dialog says "Well done!" and
        // gives 30 bees.
        play("1", true, false, true, false, true, false);
        Dialog tie = ShadowDialog.getLatestDialog();
        assertEquals("Well done!", text(tie, R.id.completionText));
        assertEquals("You collected 30 bees!", text(tie, R.id.completionBeeText));

        // With only two right out of six, the dialog reads "Game Over" and the confetti is not
        // running.
        play("1", false, false, true, false, true, false);
        Dialog lost = ShadowDialog.getLatestDialog();
        assertEquals("Game Over", text(lost, R.id.completionText));
        assertTrue(!((KonfettiView) lost.findViewById(R.id.viewKonfetti)).isActive());
    }
}

/*
 * Checks quitting and resuming the "Spell the word" game. A quit after at least one answered word
 * stores the game through the app's preferences, and reopening the game asks whether to continue
 * it or start over. Quitting on the first word stores nothing, and Back on the pack list returns
 * to the game menu without closing the activity. The screens are driven through QuizScreens, and
 * each test signs in a fresh user first.
 */
package com.fenbevex.spellingbee.wordclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.fenbevex.spellingbee.wordclub.data.managers.GameTypes;
import com.fenbevex.spellingbee.wordclub.models.Game;
import com.fenbevex.spellingbee.wordclub.viewmodels.GameViewModel;
import com.fenbevex.spellingbee.wordclub.views.ui.ChooseSpellQuizFragment;
import com.fenbevex.spellingbee.wordclub.views.ui.QuizFullWordFragment;
import com.fenbevex.spellingbee.wordclub.views.ui.SelectQuizActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


/** Quitting a game stores it after the first word; opening it again offers Continue or Start Over. */
@RunWith(RobolectricTestRunner.class)
public class QuitResumeTest {

    /**
     * Message of the quit dialog shown by both the close button and Back.
     */
    private static final String QUIT = "Are you sure you want to quit?";

    @Before
    public void signIn() {
        TestSupport.signIn("Robin");
    }

    @Test
    public void quitAfterFirstWordStoresTheGameAndContinueResumesIt() {
        SelectQuizActivity activity = QuizScreens.startFullWordGame();
        GameViewModel model = QuizScreens.game(activity);
        // The second word is read before playing, to check later that the stored game keeps its
        // word order.
        String second = model.game.getWordsInBundle().get(1).getWord();
        ((EditText) activity.findViewById(R.id.blankView)).setText(model.getCurrentWord().getWord());
        // The current word is typed in correctly and submitted.
        QuizScreens.tap(activity, R.id.submitButton);
        // The main looper runs 600 ms of posted delayed work, so the move to the next word has
        // happened before the check.
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals("2/6", QuizScreens.text(activity, R.id.gameProgressValue));

        QuizScreens.tap(activity, R.id.close_bg);
        // Accepting the quit dialog stores the game and returns to the game menu.
        assertEquals(QUIT, QuizScreens.answerDialog(true));
        Game stored = QuizScreens.stored(GameTypes.SPELLING_TYPE_FULL_WORD);
        // Index 1 is the second word, the next word to answer.
        assertEquals(1, stored.getCurrentWordIndex());
        assertEquals(second, stored.getWordsInBundle().get(1).getWord());
        assertTrue(QuizScreens.screen(activity) instanceof ChooseSpellQuizFragment);
        // 1 of 6 words done is 16.67%, shown as "16%".
        assertEquals("16%", QuizScreens.text(activity, R.id.full_word_progress_text));

        QuizScreens.tap(activity, R.id.button_full_word);
        // With a stored game, opening it asks first; the second button continues, skipping the
        // pack list and resuming at 2/6 on the second word.
        assertTrue(QuizScreens.answerDialog(false).startsWith("You have an unfinished game"));
        assertFalse(QuizScreens.packListShown(activity));
        assertEquals("2/6", QuizScreens.text(activity, R.id.gameProgressValue));
        assertEquals(second, QuizScreens.game(activity).getCurrentWord().getWord());
    }

    @Test
    public void startOverGoesBackToThePackList() {
        // Stores a game already at word index 2, as a quit would.
        QuizScreens.store(GameTypes.SPELLING_TYPE_FULL_WORD, 2);
        SelectQuizActivity activity = QuizScreens.open(R.id.button_spell);
        QuizScreens.tap(activity, R.id.button_full_word);
        // The first button starts over: the stored game is not resumed and the pack list is shown.
        QuizScreens.answerDialog(true);
        assertTrue(QuizScreens.packListShown(activity));
        QuizScreens.tapPack(activity, "Everyday Words");
        TestSupport.idleUntil(() -> !QuizScreens.packListShown(activity));
        TestSupport.idleUntil(() -> QuizScreens.game(activity).game.getWordsInBundle() != null);
        assertEquals("2", QuizScreens.game(activity).game.getBundleId());
        // A new game from "Everyday Words" (bundle 2) starts again at word 1 of 6.
        assertEquals("1/6", QuizScreens.text(activity, R.id.gameProgressValue));
    }

    @Test
    public void backAsksToQuitKeepsNothingOnTheFirstWordAndLeavesThePackList() {
        SelectQuizActivity activity = QuizScreens.startFullWordGame();
        QuizScreens.back(activity);
        // Declining the quit dialog leaves the game screen in place.
        assertEquals(QUIT, QuizScreens.answerDialog(false));
        assertTrue(QuizScreens.screen(activity) instanceof QuizFullWordFragment);
        QuizScreens.back(activity);
        QuizScreens.answerDialog(true);
        // Quitting on the first word stores nothing before returning to the game menu.
        assertNull(QuizScreens.stored(GameTypes.SPELLING_TYPE_FULL_WORD));
        assertTrue(QuizScreens.screen(activity) instanceof ChooseSpellQuizFragment);

        QuizScreens.tap(activity, R.id.button_full_word);
        QuizScreens.back(activity);
        // Back on the pack list goes back to the game menu without finishing the activity.
        assertTrue(QuizScreens.screen(activity) instanceof ChooseSpellQuizFragment);
        assertFalse(activity.isFinishing());
    }
}

/*
 * Robolectric tests for the quiz chooser. Each test signs in and stores a played count for some
 * games through QuizScreens. It then opens the chooser from a Home button and reads the chosen
 * fragment's visible texts and progress bars. The last test starts the chooser with Home's
 * spelling extra, picks a game and checks the pack list. It then checks that tapping a pack leaves
 * the list for a game bound to that pack.
 */
package com.fenbevex.spellingbee.wordclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import com.fenbevex.spellingbee.wordclub.data.managers.GameTypes;
import com.fenbevex.spellingbee.wordclub.views.ui.ChooseSpellQuizFragment;
import com.fenbevex.spellingbee.wordclub.views.ui.ChooseVocabQuizFragment;
import com.fenbevex.spellingbee.wordclub.views.ui.HomeActivity;
import com.fenbevex.spellingbee.wordclub.views.ui.SelectQuizActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Choosing a quiz: Spelling lists five games, Vocabulary three, each with its stored game's progress. */
@RunWith(RobolectricTestRunner.class)
public class SelectQuizTest {

    /**
     * Every test needs a signed-in user before any screen opens, so this runs ahead of each test
     * method.
     */
    @Before
    public void signIn() {
        TestSupport.signIn("Quinn");
    }

    @Test
    public void spellingListsFiveGamesWithStoredProgress() {
        // Three stored for the full-word game shows as 50%, while the four games with nothing
        // stored show 0%.
        QuizScreens.store(GameTypes.SPELLING_TYPE_FULL_WORD, 3);
        SelectQuizActivity activity = QuizScreens.open(R.id.button_spell);
        assertTrue(QuizScreens.screen(activity) instanceof ChooseSpellQuizFragment);
        List<String> texts = new ArrayList<>();
        TestSupport.visibleTexts(QuizScreens.screen(activity).getView(), texts);
        // Texts come in layout order, each game's title followed by its percentage.
        assertEquals(Arrays.asList("Spell the word", "50%", "Fill in the blanks", "0%", "Match the vowels", "0%",
                "Multiple choice", "0%", "Flash cards", "0%"), texts);
        assertEquals(50, ((ProgressBar) activity.findViewById(R.id.full_word_progress)).getProgress());
    }

    @Test
    public void vocabularyListsThreeGamesWithStoredProgress() {
        // The expected percentages are truncated, not rounded, and fit a count out of six: 2 gives
        // 33, and 4 gives 66 rather than 67.
        QuizScreens.store(GameTypes.VOCABULARY_MULTIPLE_CHOICE, 2);
        QuizScreens.store(GameTypes.VOCABULARY_MATCH_DEFINITIONS, 4);
        SelectQuizActivity activity = QuizScreens.open(R.id.button_vocab);
        assertTrue(QuizScreens.screen(activity) instanceof ChooseVocabQuizFragment);
        List<String> texts = new ArrayList<>();
        TestSupport.visibleTexts(QuizScreens.screen(activity).getView(), texts);
        assertEquals(Arrays.asList("Multiple choice", "33%", "Match word to definition", "66%", "Flash cards", "0%"),
                texts);
        // The bar holds the same integer as the label next to it.
        assertEquals(66, ((ProgressBar) activity.findViewById(R.id.matchWordsProgressBar)).getProgress());
    }

    /**
     * A tall screen so the whole pack list is laid out as rows at once and all six can be counted.
     */
    @Test
    @Config(qualifiers = "h1200dp")
    public void spellingShortcutOpensSpellingGamesWhosePacksAllPlay() {
        // With Home's spelling extra set to true, the chooser goes straight to the spelling games,
        // so the full-word button can be tapped at once.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectQuizActivity.class)
                .putExtra(HomeActivity.EXTRA_IS_TO_START_SPELLING_GAMES, true);
        SelectQuizActivity activity = Robolectric.buildActivity(SelectQuizActivity.class, intent).setup().get();
        QuizScreens.tap(activity, R.id.button_full_word);
        assertEquals(6, QuizScreens.packRows(activity).size());
        // With every pack playable, the all-bundles button stays hidden and the pack row shows no
        // bee image.
        assertEquals(View.GONE, activity.findViewById(R.id.allBundlesButton).getVisibility());
        assertEquals(View.GONE, QuizScreens.packRow(activity, "Holiday Words 2019").findViewById(R.id.beeImage).getVisibility());
        QuizScreens.tapPack(activity, "Holiday Words 2019");
        // Opening a pack is not immediate, so idle until the pack list is gone before reading the
        // game.
        TestSupport.idleUntil(() -> !QuizScreens.packListShown(activity));
        // The game is bound to the tapped pack's bundle id, the string 6.
        assertEquals("6", QuizScreens.game(activity).game.getBundleId());
    }
}

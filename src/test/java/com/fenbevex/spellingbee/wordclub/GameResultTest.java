/*
 * Robolectric tests for GameResultFragment. Each test reaches it either by finishing a pack-1 game
 * through GameEndTest.play and tapping the completion dialog's results button, or by navigating
 * straight to it with a serialized Game under "game_data". rows reads the texts of the laid-out
 * list, and words maps Words to their spellings, so the made and missed words of the fragment's
 * GameResultViewModel can be compared to what is shown. The tests cover five things: both tabs,
 * bookmarking all missed words under the game's kind, the email chooser with both lists, Done and
 * Back, and the empty wrong tab after a flawless game.
 */
package com.fenbevex.spellingbee.wordclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevex.spellingbee.wordclub.data.managers.GameTypes;
import com.fenbevex.spellingbee.wordclub.data.managers.WordManager;
import com.fenbevex.spellingbee.wordclub.data.repository.GameRepository;
import com.fenbevex.spellingbee.wordclub.models.Game;
import com.fenbevex.spellingbee.wordclub.models.Word;
import com.fenbevex.spellingbee.wordclub.viewmodels.GameResultViewModel;
import com.fenbevex.spellingbee.wordclub.views.ui.GameResultFragment;
import com.fenbevex.spellingbee.wordclub.views.ui.SelectQuizActivity;
import com.fenbevex.spellingbee.wordclub.views.ui.dialog.ProgressDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The results screen after a game: its two tabs, "bookmark all", Email and Done. */
@RunWith(RobolectricTestRunner.class)
public class GameResultTest {

    private static List<String> words(List<Word> list) {
        List<String> out = new ArrayList<>();
        for (Word word : list) {
            out.add(word.getWord());
        }
        return out;
    }

    private static List<String> rows(SelectQuizActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_word_list);
        // Idling first lets the adapter lay out rows after a tab switch; otherwise the previous
        // tab's rows could be read.
        ShadowLooper.idleMainLooper();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each child of the list is a single TextView holding one word.
            out.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return out;
    }

    private static SelectQuizActivity showResult(boolean... right) {
        SelectQuizActivity activity = GameEndTest.play("1", right);
        // The completion dialog's results button is the only way the game itself leads to the
        // results screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.resultsButton).performClick();
        TestSupport.idleUntil(() -> QuizScreens.screen(activity) instanceof GameResultFragment);
        return activity;
    }

    @Test
    public void resultsListBothTabsBookmarkMissedEmailAndDone() {
        TestSupport.signIn("Eve");
        // Two words are made and four are missed.
        SelectQuizActivity activity = showResult(true, false, true, false, false, false);
        Game game = new ViewModelProvider(QuizScreens.screen(activity)).get(GameResultViewModel.class).getGame();

        assertEquals(words(game.getMadeWords()), rows(activity));
        // On the correct tab there is nothing to bookmark, so the bookmark-all button is hidden
        // until the wrong tab is chosen.
        assertEquals(View.GONE, activity.findViewById(R.id.bookmark_all_words).getVisibility());
        activity.findViewById(R.id.wrong).performClick();
        assertEquals(words(game.getMissedWords()), rows(activity));

        activity.findViewById(R.id.bookmark_all_words).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bookmark all missed words as spelling words?", Shadows.shadowOf(ask).getMessage().toString());
        GameEndTest.tap(ask, DialogInterface.BUTTON_POSITIVE);
        // All four missed words are saved as spelling bookmarks.
        assertEquals(4, TestSupport.prefs().getBookMarkWords(2).size());
        assertTrue(TestSupport.prefs().isWordBookmarked(game.getMissedWords().get(0).getId(), GameRepository.SPELLING_BOOKMARK));

        activity.findViewById(R.id.btn_email_result).performClick();
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The mail intent is wrapped inside the chooser, and its data URI carries the body text.
        String mail = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData().toString();
        // Words in each section are joined with "<br/>" after the section title, in game order.
        assertTrue(mail, mail.contains("Correct Words<br/>" + String.join("<br/>", words(game.getMadeWords()))));
        assertTrue(mail, mail.contains("Incorrect Words<br/>" + String.join("<br/>", words(game.getMissedWords()))));

        activity.findViewById(R.id.btn_done).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backFromTheResultsLeadsToTheNextGame() {
        TestSupport.signIn("Hal");
        SelectQuizActivity activity = showResult(true, true, true, true, true, true);
        // Back from the results leads to the pack list rather than to the finished game.
        QuizScreens.back(activity);
        assertTrue(QuizScreens.packListShown(activity));
        QuizScreens.tapPack(activity, "Starter Words");
        TestSupport.idleUntil(() -> !QuizScreens.packListShown(activity) && QuizScreens.game(activity).game.getWordsInBundle() != null);
        FragmentManager screens = QuizScreens.screen(activity).getParentFragmentManager();
        screens.executePendingTransactions();
        // Starting another game must leave no ProgressDialog behind among the screen's fragments.
        assertFalse(screens.getFragments().stream().anyMatch(f -> f instanceof ProgressDialog));
    }

    @Test
    public void aFlawlessGameHasNoWrongWordsToListOrBookmark() {
        TestSupport.signIn("Fay");
        SelectQuizActivity activity = showResult(true, true, true, true, true, true);
        activity.findViewById(R.id.wrong).performClick();
        TextView message = activity.findViewById(R.id.no_words_message);
        assertEquals("No wrong words", message.getText().toString());
        assertEquals(View.VISIBLE, message.getVisibility());
        // With no missed words, the message replaces the list and there is nothing to bookmark.
        assertEquals(View.GONE, activity.findViewById(R.id.recycler_word_list).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.bookmark_all_words).getVisibility());
    }

    @Test
    public void missedWordsOfAVocabularyGameAreBookmarkedAsVocabulary() {
        TestSupport.signIn("Gus");
        SelectQuizActivity activity = Robolectric.buildActivity(SelectQuizActivity.class).setup().get();
        Game game = new Game(GameTypes.VOCABULARY_MULTIPLE_CHOICE);
        // Two words from bundle 1 are set as missed words directly, so no game is played.
        game.setMissedWords(new ArrayList<>(WordManager.getInstance().getNewBundle("1").subList(0, 2)));
        Bundle args = new Bundle();
        args.putSerializable("game_data", game);
        // The results screen is opened directly with the game under "game_data", the same argument
        // key the fragment reads.
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.gameResultFragment, args);
        TestSupport.idleUntil(() -> QuizScreens.screen(activity) instanceof GameResultFragment);

        activity.findViewById(R.id.wrong).performClick();
        activity.findViewById(R.id.bookmark_all_words).performClick();
        GameEndTest.tap(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        // A vocabulary game's missed words go to kind 1, and the spelling kind is never created.
        assertEquals(2, TestSupport.prefs().getBookMarkWords(1).size());
        assertEquals(null, TestSupport.prefs().getBookMarkWords(GameRepository.SPELLING_BOOKMARK));
    }
}

/*
 * Robolectric tests for the bookmark screens hosted by BookmarkActivity, with words taken from
 * bundle "1" of WordManager. Bookmarks are stored per signed-in user in AppPreferencesHelper under
 * a kind, spelling or vocabulary. Each list button opens its own flash-card fragment, and its
 * cards are read from the GameViewModel scoped to whichever fragment QuizScreens reports as shown.
 * The tests cover four cases: removing from a kind that was never saved; lists that are dimmed
 * because the current user has no words; stored order and the way back through BookmarkActivity's
 * key dispatch; and deleting a card, then finishing from the last page.
 */
package com.fenbevex.spellingbee.wordclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevex.spellingbee.wordclub.data.local.prefs.AppPreferencesHelper;
import com.fenbevex.spellingbee.wordclub.data.managers.WordManager;
import com.fenbevex.spellingbee.wordclub.data.repository.GameRepository;
import com.fenbevex.spellingbee.wordclub.models.Word;
import com.fenbevex.spellingbee.wordclub.viewmodels.GameViewModel;
import com.fenbevex.spellingbee.wordclub.views.ui.BookmarkActivity;
import com.fenbevex.spellingbee.wordclub.views.ui.BookmarkFragment;
import com.fenbevex.spellingbee.wordclub.views.ui.FlashCardFragment;
import com.fenbevex.spellingbee.wordclub.views.ui.VocabularyFlashCardFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** Studying bookmarked words from Home's bookmarks hexagon. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkTest {

    private static List<Word> words() {
        return WordManager.getInstance().getNewBundle("1");
    }

    private static Fragment shown(BookmarkActivity activity) {
        TestSupport.idleUntil(() -> true);
        return QuizScreens.screen(activity);
    }

    private static List<Word> cards(BookmarkActivity activity) {
        // The ViewModelProvider is built on the shown fragment, so the call must come after the
        // flash-card fragment is on screen; on the list fragment it would yield a different view
        // model.
        return new ViewModelProvider(shown(activity)).get(GameViewModel.class).game.getWordsInBundle();
    }

    private static List<String> ids(List<Word> words) {
        List<String> out = new ArrayList<>();
        for (Word word : words) {
            out.add(word.getId());
        }
        return out;
    }

    @Test
    public void removingABookmarkOfAKindNeverSavedChangesNothing() {
        AppPreferencesHelper prefs = TestSupport.prefs();
        prefs.removeBookMark(words().get(0).getId(), GameRepository.SPELLING_BOOKMARK);
        // Removing a word never creates the kind, so the map stays null rather than becoming
        // empty.
        assertEquals(null, prefs.getBookMarkWords(GameRepository.SPELLING_BOOKMARK));
    }

    @Test
    public void listsWithoutWordsOfTheUserAreDimmedAndOpenNothing() {
        TestSupport.signIn("Hal");
        TestSupport.prefs().setBookMark(words().get(0), GameRepository.SPELLING_BOOKMARK);
        // Hal's bookmark belongs to Hal only, so after Ida signs in both of Ida's lists are empty.
        TestSupport.signIn("Ida");
        BookmarkActivity activity = Robolectric.buildActivity(BookmarkActivity.class).setup().get();
        View spelling = activity.findViewById(R.id.button_spell_bookmark);
        View vocabulary = activity.findViewById(R.id.button_vocab_bookmark);
        // Empty lists are drawn at 70% alpha, and the clicks below must leave the list fragment on
        // screen.
        assertEquals(0.7f, spelling.getAlpha(), 0.001);
        assertEquals(0.7f, vocabulary.getAlpha(), 0.001);
        spelling.performClick();
        vocabulary.performClick();
        assertTrue(shown(activity) instanceof BookmarkFragment);
    }

    @Test
    public void eachListOpensItsFlashCardsInStoredOrderAndBackReturns() {
        TestSupport.signIn("Jo");
        AppPreferencesHelper prefs = TestSupport.prefs();
        // Shuffling is turned off so the cards must follow the order of the stored map.
        prefs.setShuffleBookmarks(false);
        prefs.setBookMarks(words().subList(0, 3), GameRepository.SPELLING_BOOKMARK);
        prefs.setBookMark(words().get(4), GameRepository.VOCAB_BOOKMARK);
        BookmarkActivity activity = Robolectric.buildActivity(BookmarkActivity.class).setup().get();

        activity.findViewById(R.id.button_spell_bookmark).performClick();
        assertTrue(shown(activity) instanceof FlashCardFragment);
        // The expected order is read back from the stored map's values rather than from subList,
        // and both sides are compared by word id.
        assertEquals(ids(new ArrayList<>(prefs.getBookMarkWords(GameRepository.SPELLING_BOOKMARK).values())), ids(cards(activity)));
        // Three spelling bookmarks were stored, so the first card reads "1/3".
        assertEquals("1/3", ((TextView) activity.findViewById(R.id.gameProgressValue)).getText().toString());

        // The back release goes through BookmarkActivity.dispatchKeyEvent. The dialog it brings up
        // must be confirmed before the list fragment returns.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        GameEndTest.tap(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(shown(activity) instanceof BookmarkFragment);

        activity.findViewById(R.id.button_vocab_bookmark).performClick();
        assertTrue(shown(activity) instanceof VocabularyFlashCardFragment);
        // Only the fifth word was bookmarked as vocabulary, so the vocabulary cards are exactly
        // that one word.
        assertEquals(ids(words().subList(4, 5)), ids(cards(activity)));
    }

    @Test
    public void deleteAsksThenRemovesTheShownWordAndEndOnTheLastPageCloses() {
        TestSupport.signIn("Kit");
        TestSupport.prefs().setBookMarks(words().subList(0, 2), GameRepository.SPELLING_BOOKMARK);
        BookmarkActivity activity = Robolectric.buildActivity(BookmarkActivity.class).setup().get();
        activity.findViewById(R.id.button_spell_bookmark).performClick();
        String first = cards(activity).get(0).getId();

        activity.findViewById(R.id.deleteButton).performClick();
        // Deleting waits for the confirmation dialog; the word is removed only after its positive
        // button is tapped.
        GameEndTest.tap(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertFalse(TestSupport.prefs().isWordBookmarked(first, GameRepository.SPELLING_BOOKMARK));
        // Two words were bookmarked and one was deleted, so one is left under kind 2.
        assertEquals(1, TestSupport.prefs().getBookMarkWords(2).size());

        View end = activity.findViewById(R.id.endButton);
        // The end button stays hidden until the slider reaches its last page.
        assertEquals(View.GONE, end.getVisibility());
        RecyclerView slider = activity.findViewById(R.id.flashCardSlider);
        slider.smoothScrollToPosition(3);
        // The scroll runs on the main looper, so the test idles until the end button appears
        // before clicking it.
        TestSupport.idleUntil(() -> end.getVisibility() == View.VISIBLE);
        end.performClick();
        assertTrue(activity.isFinishing());
    }
}

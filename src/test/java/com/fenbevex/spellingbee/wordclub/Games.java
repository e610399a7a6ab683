/*
 * Test helper that drives SelectQuizActivity through Robolectric as a player would. open signs a
 * user in when none is stored and records every MediaPlayer shadow created. It then builds the
 * quiz screen with Home's extra set false, taps the category, the game button and the pack row
 * whose name matches, and returns the activity. The small readers below work on that activity, and
 * playChoices and flipThrough combine them to play a multiple-choice round and to page through
 * flash cards. PLAYERS is static state filled through open's listener and read by dingPlaying, so
 * dingPlaying only means something after open.
 */
package com.fenbevex.spellingbee.wordclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevex.spellingbee.wordclub.models.Word;
import com.fenbevex.spellingbee.wordclub.views.ui.HomeActivity;
import com.fenbevex.spellingbee.wordclub.views.ui.SelectQuizActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;
import java.util.function.Function;

/** Opening a game as its user does (Home's quiz extras, Spelling/Vocabulary, the game, a pack) and playing it. */
final class Games {

    /**
     * Shadows of every MediaPlayer created since the last open, added by the create listener set
     * there. It is static, so it outlives a single test and depends on open clearing it.
     */
    static final List<ShadowMediaPlayer> PLAYERS = new ArrayList<>();

    private Games() {
    }

    /**
     * Signs in only when no access token is stored, so a test that already signed in keeps its
     * user. Throws an AssertionError naming the pack when no row's bundleName text equals pack
     * exactly.
     */
    static SelectQuizActivity open(boolean spelling, int gameButton, String pack) {
        if (TestSupport.prefs().getAccessToken() == null) {
            TestSupport.signIn("Player");
        }
        PLAYERS.clear();
        // Every media source reports a 1000 ms duration and no preparation delay, so players can
        // be started without real audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The listener is registered before the activity is built, so players created during setup
        // are captured too.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> PLAYERS.add(shadow));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectQuizActivity.class)
                .putExtra(HomeActivity.EXTRA_IS_TO_START_SPELLING_GAMES, false);
        // setup() runs the lifecycle through resume and makes the window visible, so views are
        // laid out before any click.
        SelectQuizActivity a = Robolectric.buildActivity(SelectQuizActivity.class, intent).setup().get();
        a.findViewById(spelling ? R.id.button_spell : R.id.button_vocab).performClick();
        // Drains tasks posted by the click before the next tap looks for its view.
        idle(0);
        a.findViewById(gameButton).performClick();
        idle(0);
        RecyclerView list = a.findViewById(R.id.bundle_list);
        // RecyclerView binds only rows in view, so each position is scrolled to and the looper
        // drained before findViewByPosition asks for its row.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle(0);
            View row = list.getLayoutManager().findViewByPosition(i);
            if (pack.equals(((TextView) row.findViewById(R.id.bundleName)).getText().toString())) {
                row.performClick();
                idle(0);
                return a;
            }
        }
        throw new AssertionError("no pack " + pack);
    }

    /**
     * The current word comes from the game model through QuizScreens, so answers can be derived
     * from data, not from what the views show.
     */
    static Word word(SelectQuizActivity a) {
        return QuizScreens.game(a).getCurrentWord();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Progress as displayed, for example 2/6 once the first of six words is done.
     */
    static String progress(SelectQuizActivity a) {
        return text(a.getWindow().getDecorView(), R.id.gameProgressValue);
    }

    /**
     * Runs main-looper tasks due within millis of simulated time; 0 runs only what is already due.
     */
    static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** The window's focused view, handed to Activity.getCurrentFocus (Robolectric answers there only what is set). */
    static View focus(SelectQuizActivity a) {
        // Can be null when nothing has focus, and that null is then set as the current focus as
        // well.
        View focused = a.getWindow().getDecorView().findFocus();
        shadowOf(a).setCurrentFocus(focused);
        return focused;
    }

    /**
     * A down then an up for the code go through the activity as one key press, and the looper is
     * drained so the handler's effects are visible.
     */
    static void key(SelectQuizActivity a, int code) {
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        idle(0);
    }

    /**
     * Reads whichever AlertDialog was shown most recently, which may be one from an earlier step.
     */
    static String message() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /**
     * Taps the latest dialog's positive button and drains the looper so its listener's work
     * completes.
     */
    static void ok() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    /**
     * True only while some recorded player built from R.raw.bell_ding is in STARTED state.
     */
    static boolean dingPlaying() {
        return PLAYERS.stream().anyMatch(p -> p.getSourceResId() == R.raw.bell_ding
                && p.getState() == ShadowMediaPlayer.State.STARTED);
    }

    /**
     * Builds the filter expected on option backgrounds; PorterDuffColorFilter equality compares
     * colour and mode, so assertEquals can match it.
     */
    static ColorFilter tint(SelectQuizActivity a, int color) {
        return new PorterDuffColorFilter(ContextCompat.getColor(a, color), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * With right true, returns the first option in ids whose text equals text; with right false,
     * the first whose text differs, which is a wrong answer. Throws when no option fits.
     */
    private static TextView option(SelectQuizActivity a, int[] ids, String text, boolean right) {
        for (int id : ids) {
            TextView option = a.findViewById(id);
            if (option.getText().toString().equals(text) == right) {
                return option;
            }
        }
        throw new AssertionError("no option for " + text);
    }

    /** A wrong tap (red, the right one green, the bell, Submit goes on), then a right tap (green, Correct!, on). */
    static void playChoices(SelectQuizActivity a, Function<Word, String> answer, int... ids) {
        String right = answer.apply(word(a));
        TextView good = option(a, ids, right, true);
        TextView bad = option(a, ids, right, false);
        bad.performClick();
        assertEquals(tint(a, R.color.red), bad.getBackground().getColorFilter());
        assertEquals(tint(a, R.color.green), good.getBackground().getColorFilter());
        assertTrue(dingPlaying());
        View submit = a.findViewById(R.id.submitButton);
        assertEquals(View.VISIBLE, submit.getVisibility());
        submit.performClick();
        assertEquals("2/6", progress(a));
        assertEquals(View.GONE, submit.getVisibility());
        assertEquals(tint(a, R.color.lighterGrey), bad.getBackground().getColorFilter());
        // Looked up again because word(a) now returns the second word, whose answer and correct
        // option differ.
        good = option(a, ids, answer.apply(word(a)), true);
        good.performClick();
        assertEquals(tint(a, R.color.green), good.getBackground().getColorFilter());
        assertEquals("Correct!", message());
        // The move past a right answer happens later; 600 ms of simulated time is enough for
        // progress to reach 3/6.
        idle(600);
        assertEquals("3/6", progress(a));
    }

    /** Swipes every page of the pack's flash cards, checking each shown page, the count, the bookmark and End. */
    static void flipThrough(SelectQuizActivity a, int bookmarkType, BiConsumer<Word, View> infoPage,
                            BiConsumer<Word, View> wordPage) {
        // Each word has two slider pages, an info page at even positions and a word page at odd
        // ones, so page p shows word p / 2. For example, page 7 shows word 3 and progress 4/6.
        List<Word> words = QuizScreens.game(a).game.getWordsInBundle();
        RecyclerView slider = a.findViewById(R.id.flashCardSlider);
        View bookmark = a.findViewById(R.id.bookmarkButton);
        View end = a.findViewById(R.id.endButton);
        for (int page = 0; page < words.size() * 2; page++) {
            if (page > 0) {
                // Page 0 is already shown, and each later page is reached by exactly one swipe.
                swipe(slider);
            }
            // Checks that the swipe moved exactly one page and that the page settled fully in
            // view.
            assertEquals(page, ((LinearLayoutManager) slider.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
            Word word = words.get(page / 2);
            View shown = slider.getLayoutManager().findViewByPosition(page);
            (page % 2 == 0 ? infoPage : wordPage).accept(word, shown);
            assertEquals((page / 2 + 1) + "/6", progress(a));
            // End is visible only on page 11, the last of twelve pages, which ties this check to a
            // six-word pack.
            assertEquals(page == 11 ? View.VISIBLE : View.GONE, end.getVisibility());
        }
        // Bookmarks the sixth word, the one on the final page, and toggles it on then off to check
        // both stored states for bookmarkType.
        String id = words.get(5).getId();
        bookmark.performClick();
        assertTrue(TestSupport.prefs().isWordBookmarked(id, bookmarkType));
        bookmark.performClick();
        assertFalse(TestSupport.prefs().isWordBookmarked(id, bookmarkType));
        end.performClick();
        assertTrue(a.isFinishing());
    }

    /**
     * Simulates a leftward drag at mid height. It goes down at 90% of the width, then makes six
     * moves of 12% each 10 ms apart (72% in all, ending at 18%), then up at 70 ms. A second of
     * simulated time then lets the snap settle.
     */
    private static void swipe(View view) {
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        float x = view.getWidth() * 0.9f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 6; i++) {
            x -= view.getWidth() * 0.12f;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 70, MotionEvent.ACTION_UP, x, y, 0));
        idle(1000);
    }
}

package com.fenbevex.spellingbee.wordclub;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.fenbevex.spellingbee.wordclub.data.managers.WordManager;
import com.fenbevex.spellingbee.wordclub.models.Game;
import com.fenbevex.spellingbee.wordclub.viewmodels.GameViewModel;
import com.fenbevex.spellingbee.wordclub.views.ui.SelectQuizActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** Walks SelectQuizActivity's screens for the quiz tests: menus, pack list, dialogs, Back. */
final class QuizScreens {

    private QuizScreens() {
    }

    /** Starts SelectQuizActivity as Home does and taps Spelling or Vocabulary. */
    static SelectQuizActivity open(int menuButton) {
        SelectQuizActivity activity = Robolectric.buildActivity(SelectQuizActivity.class).setup().get();
        tap(activity, menuButton);
        return activity;
    }

    static void tap(SelectQuizActivity activity, int id) {
        activity.findViewById(id).performClick();
        TestSupport.idleUntil(() -> true);
    }

    /** The screen the nav host shows. */
    static Fragment screen(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static GameViewModel game(SelectQuizActivity activity) {
        return new ViewModelProvider(screen(activity)).get(GameViewModel.class);
    }

    static String text(SelectQuizActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The visible texts of the pack list, one list per visible row. */
    static List<List<String>> packRows(SelectQuizActivity activity) {
        TestSupport.idleUntil(() -> true);
        List<List<String>> rows = new ArrayList<>();
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.bundle_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> row = new ArrayList<>();
            TestSupport.visibleTexts(list.getChildAt(i), row);
            if (!row.isEmpty()) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The visible pack row whose name is given. */
    static View packRow(SelectQuizActivity activity, String name) {
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.bundle_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.getVisibility() == View.VISIBLE
                    && name.equals(((TextView) row.findViewById(R.id.bundleName)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no pack " + name);
    }

    static void tapPack(SelectQuizActivity activity, String name) {
        packRow(activity, name).performClick();
        TestSupport.idleUntil(() -> true);
    }

    static boolean packListShown(SelectQuizActivity activity) {
        return activity.findViewById(R.id.bundle_list_view).getVisibility() == View.VISIBLE;
    }

    /** The message of the dialog on screen; answers it with its first (ok) or second button. */
    static String answerDialog(boolean first) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.getButton(first ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
        TestSupport.idleUntil(() -> true);
        return message;
    }

    static void back(SelectQuizActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        TestSupport.idleUntil(() -> true);
    }

    /** Starts the free pack "Starter Words" (bundle 1, six words) in the spelling game "Spell the word". */
    static SelectQuizActivity startFullWordGame() {
        SelectQuizActivity activity = open(R.id.button_spell);
        tap(activity, R.id.button_full_word);
        tapPack(activity, "Starter Words");
        TestSupport.idleUntil(() -> !packListShown(activity) && game(activity).game.getWordsInBundle() != null);
        return activity;
    }

    /** Stores a game of "Starter Words" (six words) at a word, as quitting it does. */
    static void store(int gameId, int wordIndex) {
        Game game = new Game(gameId);
        game.setBundleId("1");
        game.setWordBundle(WordManager.getInstance().getNewBundle("1"));
        game.setCurrentWordIndex(wordIndex);
        TestSupport.prefs().storeGame(game);
    }

    static Game stored(int gameId) {
        return TestSupport.prefs().retrieveStoredGames(gameId);
    }
}

/*
 * Checks the pack list of the "Spell the word" game: its rows, how the level tabs filter them, how
 * a free pack starts a game with its own words, and how a locked pack is bought with coins. The
 * class runs on a 1200dp-tall screen, because packRows and packRow read only rows the list has
 * laid out. Each test signs in a fresh user first and keeps that user's server path and token for
 * direct calls to the server.
 */
package com.fenbevex.spellingbee.wordclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fenbevex.spellingbee.wordclub.data.managers.WordManager;
import com.fenbevex.spellingbee.wordclub.models.User;
import com.fenbevex.spellingbee.wordclub.models.Word;
import com.fenbevex.spellingbee.wordclub.viewmodels.GameViewModel;
import com.fenbevex.spellingbee.wordclub.views.ui.SelectQuizActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/** A game opens on the pack list; tabs filter it; a free pack starts the game with its words. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class PackListTest {

    /**
     * Server path of the signed-in user, used for the purchase call.
     */
    private String userPath;
    private String token;

    @Before
    public void signIn() {
        TestSupport.signIn("Pat");
        userPath = "users/" + TestSupport.prefs().getUserId();
        // The stored access token includes a "Bearer " prefix; only the part after it is passed to
        // TestSupport.call.
        token = TestSupport.prefs().getAccessToken().substring("Bearer ".length());
    }

    /** Opens "Spell the word" on its pack list and taps a pack. */
    private static SelectQuizActivity tapPack(String name) {
        SelectQuizActivity activity = QuizScreens.open(R.id.button_spell);
        QuizScreens.tap(activity, R.id.button_full_word);
        QuizScreens.tapPack(activity, name);
        return activity;
    }

    /**
     * The first visible text of each row, which is the pack name, kept in list order.
     */
    private static List<String> names(SelectQuizActivity activity) {
        return QuizScreens.packRows(activity).stream().map(r -> r.get(0)).collect(Collectors.toList());
    }

    @Test
    public void packListShowsPacksAndTabsFilterByLevel() {
        SelectQuizActivity activity = QuizScreens.open(R.id.button_spell);
        QuizScreens.tap(activity, R.id.button_full_word);
        assertTrue(QuizScreens.packListShown(activity));
        // The four visible texts of the first row, in the order the row lays them out.
        assertEquals(Arrays.asList("Starter Words", "Short, common words to begin with.", "garden, friend, color", "1"),
                QuizScreens.packRows(activity).get(0));
        // With no tab chosen, all five packs are listed.
        assertEquals(Arrays.asList("Starter Words", "Everyday Words", "Word Explorer", "Word Builder", "Champion Words"),
                names(activity));
        // The two-bee tab keeps two packs, the three-bee tab keeps one, and the all-packs tab
        // brings the five back.
        QuizScreens.tap(activity, R.id.twoBeeButton);
        assertEquals(Arrays.asList("Everyday Words", "Word Builder"), names(activity));
        QuizScreens.tap(activity, R.id.threeBeebutton);
        assertEquals(Arrays.asList("Champion Words"), names(activity));
        QuizScreens.tap(activity, R.id.allBundlesButton);
        assertEquals(5, names(activity).size());
    }

    @Test
    public void freePackStartsTheGameWithItsWords() {
        SelectQuizActivity activity = QuizScreens.startFullWordGame();
        GameViewModel model = QuizScreens.game(activity);
        assertEquals("1", model.game.getBundleId());
        // The words are compared as sets, so only which words the game holds is checked, not their
        // order.
        Set<String> words = WordManager.getInstance().getNewBundle("1").stream().map(Word::getWord).collect(Collectors.toSet());
        assertEquals(words, model.game.getWordsInBundle().stream().map(Word::getWord).collect(Collectors.toSet()));
        // The game starts on word 1 of the bundle's 6 words, and the pack list is hidden.
        assertEquals("1/6", QuizScreens.text(activity, R.id.gameProgressValue));
        assertFalse(QuizScreens.packListShown(activity));
    }

    @Test
    public void lockedPackUnlocksWithCoinsAndCountsAsBoughtFromThenOn() {
        // Buys 10 coins through the server's purchases endpoint and stores the user it returns, so
        // the app sees a balance of 10.
        JsonObject receipt = new JsonObject();
        receipt.addProperty("sku", "10_coins");
        receipt.addProperty("receipt_token", "paid-in-setup");
        TestSupport.prefs().setUser(new Gson().fromJson(TestSupport.call("POST", userPath + "/purchases", token, receipt), User.class));
        SelectQuizActivity activity = tapPack("Word Explorer");
        // Tapping the locked pack asks for coins and shows the balance; the first button accepts.
        assertEquals("Unlock this pack with coins? Your balance is 10 coins.", QuizScreens.answerDialog(true));
        // The list hides first and the words arrive later, so the test waits for each in turn.
        TestSupport.idleUntil(() -> !QuizScreens.packListShown(activity));
        TestSupport.idleUntil(() -> QuizScreens.game(activity).game.getWordsInBundle() != null);
        assertEquals("3", QuizScreens.game(activity).game.getBundleId());
        // The balance goes from 10 to 0, so unlocking used all ten coins.
        assertEquals(0, TestSupport.serverCoins());
        // The unlock is recorded locally as a purchased pack with id 3.
        assertEquals(3, TestSupport.prefs().getListPurchasedPacks().get(0).id);

        // A second tap opens the game with no dialog to answer, because pack 3 now counts as
        // bought.
        SelectQuizActivity again = tapPack("Word Explorer");
        TestSupport.idleUntil(() -> !QuizScreens.packListShown(again));
        assertEquals("3", QuizScreens.game(again).game.getBundleId());
    }

    @Test
    public void lockedPackStartsNothingOnNoOfflineOrTooFewCoins() {
        SelectQuizActivity activity = tapPack("Champion Words");
        // Declining the dialog starts nothing; the current network info is saved so it can be
        // restored after going offline.
        assertEquals("Unlock this pack with coins? Your balance is 0 coins.", QuizScreens.answerDialog(false));
        NetworkInfo online = ((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        TestSupport.offline();
        QuizScreens.tapPack(activity, "Champion Words");
        // Accepting while offline stops on the toast before any server call.
        QuizScreens.answerDialog(true);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        Shadows.shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(online);
        QuizScreens.tapPack(activity, "Champion Words");
        QuizScreens.answerDialog(true);
        // Online but holding 0 coins, the unlock fails with its own toast, the list stays shown
        // and no game exists.
        TestSupport.idleUntil(() -> "Not enough coins to unlock this pack.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(QuizScreens.packListShown(activity));
        assertNull(QuizScreens.game(activity).game);
    }
}

/*
 * Robolectric tests that drive SelectQuizActivity through the Games helpers. The first test stores
 * a user whose JSON carries one bundle, opens the full-word game on Champion Words, and submits an
 * alternate or allowable spelling wherever a word has one, expecting "Correct!" each time. The
 * second turns pronunciations on, then checks three things on Starter Words: the phonetic text,
 * the dialogs that stay open only while a help button is pressed, and that the audio icon starts
 * the shared MyMediaPlayer on the word's audio link.
 */
package com.fenbevex.spellingbee.wordclub;

import static com.fenbevex.spellingbee.wordclub.Games.message;
import static com.fenbevex.spellingbee.wordclub.Games.word;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.fenbevex.spellingbee.wordclub.models.User;
import com.fenbevex.spellingbee.wordclub.models.Word;
import com.fenbevex.spellingbee.wordclub.utils.MyMediaPlayer;
import com.fenbevex.spellingbee.wordclub.views.ui.SelectQuizActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** The rules the spelling games rest on: accepted spellings, and the word's helps (pronunciation, held buttons, audio). */
@RunWith(RobolectricTestRunner.class)
public class AnswerRulesTest {

    @Test
    public void alternateAndAllowableSpellingsAreRight() {
        User user = TestSupport.signIn("Champion");
        JsonObject json = new Gson().toJsonTree(user).getAsJsonObject();
        // The user is copied through a JSON tree so that a bundles array holding the single id 5
        // is in place when the user is stored in prefs.
        json.add("bundles", JsonParser.parseString("[{\"id\": 5}]"));
        TestSupport.prefs().setUser(new Gson().fromJson(json, User.class));
        SelectQuizActivity a = Games.open(true, R.id.button_full_word, "Champion Words");
        EditText input = a.findViewById(R.id.blankView);
        int others = 0;
        // At most six words are tried, and the loop stops early once two other spellings have been
        // counted.
        for (int n = 0; n < 6 && others < 2; n++) {
            if (n > 0) {
                // A right answer moves to the next word only after a delay, so the clock is
                // advanced 600 ms before each word after the first.
                Games.idle(600);
            }
            Word w = word(a);
            List<String> spellings = new ArrayList<>(w.getAlternateSpellings());
            spellings.addAll(w.getAllowableSpellings());
            // A word with no alternate or allowable spelling is answered with its main word.
            // Either way the answer must be accepted.
            input.setText(spellings.isEmpty() ? w.getWord() : spellings.get(0));
            a.findViewById(R.id.submitButton).performClick();
            assertEquals("Correct!", message());
            others += spellings.size();
        }
        // The assertion needs the running sum to land on exactly two. For example, counts of 0, 1,
        // 1 stop the loop after the third word with others at 2, but a single word with three
        // spellings would give 3 and fail.
        assertEquals(2, others);
    }

    @Test
    public void pronunciationHeldButtonsAndAudio() {
        TestSupport.signIn("Listener");
        TestSupport.prefs().setPronunciations(true);
        SelectQuizActivity a = Games.open(true, R.id.button_full_word, "Starter Words");
        Word w = word(a);
        // With pronunciations on, the first pronunciation is shown wrapped in slashes, for example
        // "/x/" for pronunciation x.
        assertEquals("/" + w.getPronunciations().get(0) + "/", Games.text(a.getWindow().getDecorView(), R.id.phoneticTV));
        int[] buttons = {R.id.defButton, R.id.originButton, R.id.partOfSpeechButton, R.id.sentenceButton};
        String[] texts = {w.getDefinition(), w.getOrigin(), w.getPartOfSpeech(), w.getSentence()};
        for (int i = 0; i < buttons.length; i++) {
            View button = a.findViewById(buttons[i]);
            // A touch-down alone opens the help dialog for that button; no click is needed.
            button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
            AlertDialog held = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(held.isShowing());
            assertEquals(texts[i], message());
            // The matching touch-up, 10 ms later, must close the same dialog, so a help shows only
            // while the button is held.
            button.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
            assertFalse(held.isShowing());
        }
        a.findViewById(R.id.imageViewAudio).performClick();
        Games.idle(0);
        // The singleton keeps its player in a private field named mediaPlayer, so reflection is
        // used to read it.
        MediaPlayer player = ReflectionHelpers.getField(MyMediaPlayer.getInstance(), "mediaPlayer");
        assertEquals(DataSource.toDataSource(w.getAudioLink()), shadowOf(player).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
    }
}

/*
 * Robolectric tests for the five spelling games, each opened through Games.open on the pack named
 * by PACK and played with keys, clicks and texts. The two letter-filling games share spell. It
 * walks the word row's last children, fills each blank through a callback and checks each fixed
 * letter, then submits and expects the next word. Progress reads as the current word out of six.
 */
package com.fenbevex.spellingbee.wordclub;

import static com.fenbevex.spellingbee.wordclub.Games.idle;
import static com.fenbevex.spellingbee.wordclub.Games.message;
import static com.fenbevex.spellingbee.wordclub.Games.progress;
import static com.fenbevex.spellingbee.wordclub.Games.text;
import static com.fenbevex.spellingbee.wordclub.Games.word;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenbevex.spellingbee.wordclub.data.repository.GameRepository;
import com.fenbevex.spellingbee.wordclub.models.Word;
import com.fenbevex.spellingbee.wordclub.views.ui.SelectQuizActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.Set;
import java.util.function.BiConsumer;

/** The five spelling games, each played from Home's quiz screen on the free pack "Starter Words". */
@RunWith(RobolectricTestRunner.class)
public class SpellingGamesTest {

    private static final String PACK = "Starter Words";

    @Test
    public void typeTheFullWord() {
        SelectQuizActivity a = Games.open(true, R.id.button_full_word, PACK);
        View screen = a.getWindow().getDecorView();
        // The full-word game starts with the word hidden and only dashes in place of the phonetic.
        assertEquals("", text(screen, R.id.currentWordValue));
        assertEquals("-------", text(screen, R.id.phoneticTV));
        assertEquals("1/6", progress(a));
        EditText input = a.findViewById(R.id.blankView);
        // Spaces and upper case check that the answer is trimmed and compared ignoring case.
        input.setText("  " + word(a).getWord().toUpperCase() + " ");
        Games.key(a, KeyEvent.KEYCODE_ENTER);
        assertEquals("Correct!", message());
        // idle(600) lets the pause before the next word pass, after which the input is found
        // cleared.
        idle(600);
        assertEquals("2/6", progress(a));
        assertEquals("", input.getText().toString());

        String right = word(a).getWord();
        // A wrong answer shakes the input, plays the ding and shows both the right and the typed
        // word; the next word only comes after OK.
        input.setText("wrongly");
        a.findViewById(R.id.submitButton).performClick();
        assertNotNull(input.getAnimation());
        assertTrue(Games.dingPlaying());
        assertEquals("That was incorrect.\nThe correct answer was " + right + ". \nYour answer was wrongly", message());
        Games.ok();
        assertEquals("3/6", progress(a));
    }

    @Test
    public void fillInTheBlanks() {
        SelectQuizActivity a = Games.open(true, R.id.button_fill_blank, PACK);
        String word = word(a).getWord();
        // The callback checks that the box about to be filled has focus and asks for a plain text
        // keyboard, then types the letter as a key event.
        int blanks = spell(a, word, (box, letter) -> {
            assertSame(box, Games.focus(a));
            EditorInfo keyboard = new EditorInfo();
            box.onCreateInputConnection(keyboard);
            assertEquals(InputType.TYPE_CLASS_TEXT, keyboard.inputType & InputType.TYPE_MASK_CLASS);
            // Key codes are looked up by name, for example KEYCODE_A for the letter a.
            Games.key(a, KeyEvent.keyCodeFromString("KEYCODE_" + Character.toUpperCase(letter)));
        });
        // Half the letters, rounded up, are blank: a 7-letter word gives (7 + 1) / 2 = 4.
        assertEquals((word.length() + 1) / 2, blanks);
    }

    /** On a phone's screen each fixed letter fits its tile. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void lettersFitTheirTilesOnAPhone() {
        SelectQuizActivity a = Games.open(true, R.id.button_fill_blank, PACK);
        // The word's tiles are the last word-length children of this row, as in spell.
        ViewGroup row = a.findViewById(R.id.constraint);
        int length = word(a).getWord().length();
        int fixed = 0;
        for (int i = row.getChildCount() - length; i < row.getChildCount(); i++) {
            View box = row.getChildAt(i);
            if (!(box instanceof EditText)) {
                // Text size and layout height are both in pixels, so a letter fits when its size
                // is no more than its tile's height.
                assertTrue(((TextView) box).getTextSize() <= box.getLayoutParams().height);
                fixed++;
            }
        }
        // Makes sure the loop actually checked at least one fixed letter.
        assertTrue(fixed > 0);
    }

    @Test
    public void matchTheVowels() {
        SelectQuizActivity a = Games.open(true, R.id.button_match_vowel, PACK);
        String word = word(a).getWord();
        int[] vowels = {R.id.button_vowel_a, R.id.button_vowel_e, R.id.button_vowel_i, R.id.button_vowel_o,
                R.id.button_vowel_u};
        int blanks = spell(a, word, (box, letter) -> {
            // Each vowel blank is a group whose first child takes focus.
            assertSame(((ViewGroup) box).getChildAt(0), Games.focus(a));
            // The letter's index in aeiou picks its button: o is index 3, so button_vowel_o.
            a.findViewById(vowels["aeiou".indexOf(letter)]).performClick();
        });
        // Exactly the vowels are blank: a word containing three of a, e, i, o, u has three blanks.
        assertEquals(word.replaceAll("[^aeiou]", "").length(), blanks);
    }

    @Test
    public void multipleChoice() {
        SelectQuizActivity a = Games.open(true, R.id.button_multichoice, PACK);
        int[] ids = {R.id.option1, R.id.option2, R.id.option3, R.id.option4};
        Word word = word(a);
        Set<String> shown = new HashSet<>();
        for (int id : ids) {
            shown.add(text(a.getWindow().getDecorView(), id));
        }
        // The four options are the word and its misspellings in any order, hence the sets.
        Set<String> expected = new HashSet<>(word.getMisspellings());
        expected.add(word.getWord());
        assertEquals(expected, shown);
        Games.playChoices(a, Word::getWord, ids);
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void flashCards() {
        SelectQuizActivity a = Games.open(true, R.id.button_flash_card, PACK);
        // One callback checks the definition page, the other the word page, with each alternate
        // spelling in order and at the set text size.
        Games.flipThrough(a, GameRepository.SPELLING_BOOKMARK, (word, page) -> assertEquals(word.getDefinition(), text(page, R.id.defTV)),
                (word, page) -> {
                    assertEquals(word.getWord(), text(page, R.id.wordTV));
                    LinearLayout spellings = page.findViewById(R.id.container_alt_spellings);
                    assertEquals(word.getAlternateSpellings().size(), spellings.getChildCount());
                    for (int i = 0; i < spellings.getChildCount(); i++) {
                        assertEquals(word.getAlternateSpellings().get(i), ((TextView) spellings.getChildAt(i)).getText().toString());
                        // Allows half a pixel, since the dimension is a float scaled for xxhdpi.
                        assertEquals(page.getResources().getDimension(R.dimen.alt_spelling_txt_size),
                                ((TextView) spellings.getChildAt(i)).getTextSize(), 0.5f);
                    }
                });
    }

    /**
     * Fills the word's blank boxes (the last children of the word row, in order) and checks its fixed letters,
     * then submits: right, the next word comes. Answers the number of blanks.
     */
    private static int spell(SelectQuizActivity a, String word, BiConsumer<View, Character> fill) {
        ViewGroup row = a.findViewById(R.id.constraint);
        int blanks = 0;
        for (int i = 0; i < word.length(); i++) {
            // Counted from the end: with 9 children and a 7-letter word, letter i sits at child 2
            // + i.
            View box = row.getChildAt(row.getChildCount() - word.length() + i);
            // EditText blanks are typed into and ViewGroup blanks filled by vowel buttons; any
            // other child is a fixed letter shown as a TextView.
            if (box instanceof EditText || box instanceof ViewGroup) {
                fill.accept(box, word.charAt(i));
                blanks++;
            } else {
                assertEquals(word.substring(i, i + 1), ((TextView) box).getText().toString());
            }
        }
        // Submitting with every blank filled must be judged correct and move on to word 2 of 6.
        a.findViewById(R.id.submitButton).performClick();
        assertEquals("Correct!", message());
        idle(600);
        assertEquals("2/6", progress(a));
        return blanks;
    }
}

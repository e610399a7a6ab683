/*
 * Robolectric tests that open each vocabulary game through the Games helper on the pack named by
 * PACK, then check the SelectQuizActivity screen against the Word that the helper reports as
 * current. Matching checks the definition and the four choices, multiple choice checks the
 * question, word, phonetic text and answers, and the flash-card test checks each page it is given.
 * Each test then hands play to Games along with a function that gives a word's correct answer
 * text.
 */
package com.fenbevex.spellingbee.wordclub;

import static com.fenbevex.spellingbee.wordclub.Games.text;
import static com.fenbevex.spellingbee.wordclub.Games.word;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Layout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenbevex.spellingbee.wordclub.data.repository.GameRepository;
import com.fenbevex.spellingbee.wordclub.models.VocabQuesion;
import com.fenbevex.spellingbee.wordclub.models.Word;
import com.fenbevex.spellingbee.wordclub.views.ui.SelectQuizActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The three vocabulary games, each played from Home's quiz screen on the free pack "Starter Words". */
@RunWith(RobolectricTestRunner.class)
public class VocabularyGamesTest {

    private static final String PACK = "Starter Words";
    /**
     * The four answer views, in the order that shown() reads them.
     */
    private static final int[] ANSWERS = {R.id.answer1, R.id.answer2, R.id.answer3, R.id.answer4};

    @Test
    public void matchWordToDefinition() {
        SelectQuizActivity a = Games.open(false, R.id.matchWords, PACK);
        View screen = a.getWindow().getDecorView();
        assertEquals(word(a).getDefinition(), text(screen, R.id.definitionTV));
        Set<String> packWords = new HashSet<>();
        QuizScreens.game(a).game.getWordsInBundle().forEach(w -> packWords.add(w.getWord()));
        List<String> shown = shown(a);
        // The choices may be any words of the pack, but one of them must be the current word.
        assertTrue(packWords.containsAll(shown));
        assertTrue(shown.contains(word(a).getWord()));
        Games.playChoices(a, Word::getWord, ANSWERS);
    }

    /**
     * The 40 dp width is meant to make at least one answer too long for its view, because the test
     * below needs an ellipsized answer to long-press.
     */
    @Test
    @Config(qualifiers = "w40dp")
    public void multipleChoice() {
        SelectQuizActivity a = Games.open(false, R.id.button_multichoice, PACK);
        View screen = a.getWindow().getDecorView();
        Word word = word(a);
        assertEquals(word.getVocabQuestion().getQuestion(), text(screen, R.id.questionTV));
        assertEquals(word.getWord(), text(screen, R.id.wordTV));
        // The phonetic line is the first pronunciation wrapped in slashes; for example, ab is
        // shown as /ab/.
        assertEquals("/" + word.getPronunciations().get(0) + "/", text(screen, R.id.phoneticTV));
        List<String> answers = new ArrayList<>();
        word.getVocabQuestion().getAnswers().forEach(answer -> answers.add(answer.getAnswer()));
        // The two lists are compared as sets, so the order of the answers on screen is not
        // checked.
        assertEquals(new HashSet<>(answers), new HashSet<>(shown(a)));
        TextView cut = null;
        for (int id : ANSWERS) {
            Layout layout = ((TextView) a.findViewById(id)).getLayout();
            // getEllipsisCount on the last line is above zero only when the text was cut; if
            // several answers are cut, the last one wins, and if none is cut, cut stays null and
            // the long click below throws.
            if (layout.getEllipsisCount(layout.getLineCount() - 1) > 0) {
                cut = a.findViewById(id);
            }
        }
        // A long click on the cut answer opens a dialog whose defTextView must hold the full
        // answer text; Games.idle(0) lets that dialog appear before it is read.
        cut.performLongClick();
        Games.idle(0);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(cut.getText().toString(), text(sheet, R.id.defTextView));
        // The right answer is the text of the first answer flagged as correct.
        Games.playChoices(a, w -> w.getVocabQuestion().getAnswers().stream().filter(VocabQuesion.VocabAnswer::isCorrect)
                .findFirst().get().getAnswer(), ANSWERS);
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void flashCards() {
        SelectQuizActivity a = Games.open(false, R.id.vocabFlashCard, PACK);
        // flipThrough takes the bookmark key and two checks, each given a word and a page view:
        // one checks the origin, and the other checks the word, its definition and its alternate
        // spellings.
        Games.flipThrough(a, GameRepository.VOCAB_BOOKMARK, (word, page) -> assertEquals(word.getOrigin(), text(page, R.id.voc_originTV)),
                (word, page) -> {
                    assertEquals(word.getWord(), text(page, R.id.voc_wordTV));
                    assertEquals(word.getDefinition(), text(page, R.id.voc_defTV));
                    LinearLayout spellings = page.findViewById(R.id.container_alt_spellings);
                    // There is one child view per alternate spelling.
                    assertEquals(word.getAlternateSpellings().size(), spellings.getChildCount());
                    for (int i = 0; i < spellings.getChildCount(); i++) {
                        // The pixel text size must match the alt_spelling_txt_size dimension at
                        // xxhdpi, within half a pixel.
                        assertEquals(page.getResources().getDimension(R.dimen.alt_spelling_txt_size),
                                ((TextView) spellings.getChildAt(i)).getTextSize(), 0.5f);
                    }
                });
    }

    /**
     * Reads the texts of the four answer views, in ANSWERS order, from the window's decor view.
     */
    private static List<String> shown(SelectQuizActivity a) {
        List<String> shown = new ArrayList<>();
        for (int id : ANSWERS) {
            shown.add(text(a.getWindow().getDecorView(), id));
        }
        return shown;
    }
}

/*
 * Runs a vowel-filling round of the spelling game. For each word it lays out one box per letter in
 * a constraint layout, showing consonants as fixed tiles and each vowel as an empty editable
 * blank. The player fills blanks by tapping the five vowel buttons, which write into whichever
 * blank has focus, and each entry moves focus right along a chain of ids set up while the row is
 * built. Submitting joins tiles and blanks back into a word for the view model to judge, then
 * either advances after a short delay or shows the answer in a dialog first. viewList holds the
 * current row in letter order and is shared by layout, answer reading and the shake animation.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.utils.AppUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import static androidx.constraintlayout.widget.ConstraintSet.BOTTOM;
import static androidx.constraintlayout.widget.ConstraintSet.LEFT;
import static androidx.constraintlayout.widget.ConstraintSet.RIGHT;
import static androidx.constraintlayout.widget.ConstraintSet.TOP;

/**
 * A simple {@link Fragment} subclass.
 */
public class MatchVowelFragment extends GameFragment {
    /**
     * Invisible anchor that every tile is constrained to vertically and at the two ends of the
     * row.
     */
    @BindView(R.id.blankView)
    View blankView;
    @BindView(R.id.constraint)
    ConstraintLayout constraintLayout;
    @BindView(R.id.submitButton)
    ImageButton submitButton;
    @BindView(R.id.button_vowel_a)
    TextView button_vowel_a;
    @BindView(R.id.button_vowel_e)
    TextView button_vowel_e;
    @BindView(R.id.button_vowel_i)
    TextView button_vowel_i;
    @BindView(R.id.button_vowel_o)
    TextView button_vowel_o;
    @BindView(R.id.button_vowel_u)
    TextView button_vowel_u;

    @BindView(R.id.imageViewContainer)
    ImageView imageViewContainer;
    @BindView(R.id.textViewPronunciation)
    TextView textViewPronunciation;
    @BindView(R.id.phoneticTV)
    TextView textViewPhonetic;

    /**
     * Current word's fixed tiles and blank containers in letter order; getSpelledWord relies on
     * this order to rebuild the answer.
     */
    private List<View> viewList = new ArrayList<>();
    private LinkedList<EditText> edittextList = new LinkedList<>();
    /**
     * Ids fed to the packed horizontal chain, added while the row is constrained.
     */
    private List<Integer> viewId = new ArrayList<>();
    /**
     * Edge length in pixels for every tile; textSize is set alongside it, and both are reused by
     * setTextViewStyle and setEdittextStyle.
     */
    private int boxSize;
    private int textSize;


    /**
     * Writes the tapped vowel, upper-cased, into whichever view holds focus; that changes a
     * blank's text, so its watcher then moves focus to the next blank. Nothing is written when no
     * view has focus.
     */
    View.OnClickListener clickListener = view -> {
        String textString = ((TextView) view).getText().toString().toUpperCase();
        TextView textObjectInFocus = (TextView) getActivity().getCurrentFocus();
        if (textObjectInFocus != null)
            textObjectInFocus.setText(textString);
    };

    public MatchVowelFragment(){
        // Required empty public constructor.
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment.
        View view = inflater.inflate(R.layout.fragment_match_vowel, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached once here; onGameStarted only makes the buttons visible.
        submitButton.setOnClickListener(v -> onSubmit());
        button_vowel_u.setOnClickListener(clickListener);
        button_vowel_a.setOnClickListener(clickListener);
        button_vowel_e.setOnClickListener(clickListener);
        button_vowel_i.setOnClickListener(clickListener);
        button_vowel_o.setOnClickListener(clickListener);
    }

    @Override
    public void onGameStarted() {
        super.onGameStarted();
        // The current word must be set before the row is built from currentWord.
        setCurrentWord();
        createFillBlankView(currentWord.getWord());
        submitButton.setVisibility(View.VISIBLE);
        button_vowel_a.setVisibility(View.VISIBLE);
        button_vowel_e.setVisibility(View.VISIBLE);
        button_vowel_i.setVisibility(View.VISIBLE);
        button_vowel_o.setVisibility(View.VISIBLE);
        button_vowel_u.setVisibility(View.VISIBLE);
    }

    private int getScreenWidth(){
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        return width;
    }

    private void createFillBlankView(String word) {
        // Keeps the soft keyboard hidden, since letters come from the vowel buttons instead.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        View previousView = null;
        viewList.clear();
        edittextList.clear();
        char[] wordCharArray = word.toCharArray();
        int wordLength = word.length();
        // Id reserved for the first blank; each blank then hands a newly generated id on to its
        // successor.
        int id = View.generateViewId();
        // Long words shrink tiles to fit the width: with a 1080-pixel screen and 10 letters, (1080
        // - 100) / 10 gives 98 pixels per box and 98 / 5 gives text size 19. The division is
        // integer, so Math.floor changes nothing. Words of 8 letters or fewer use the medium
        // dimension resources.
        if(wordLength > 8) {
            boxSize = (int) Math.floor((getScreenWidth() - 100) / wordLength);
            textSize = (int) Math.floor(boxSize / 5);
        } else {
            boxSize = (int) getResources().getDimension(R.dimen.game_alphabet_box_size_medium);
            textSize = (int) getResources().getDimension(R.dimen.game_alphabet_text_size_medium);
        }
        boolean firstBlankFocused = false;
        for (int i = 0; i < wordLength; i++) {
            // Vowels become editable blanks inflated from char_layout, whose first child is the
            // EditText and second child a tap target that gives it focus.
            if (isVowel(word.charAt(i))) {
                ConstraintLayout charLayout = (ConstraintLayout) LayoutInflater.from(getContext())
                        .inflate(R.layout.char_layout, null);
                charLayout.setId(View.generateViewId());

                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(boxSize, boxSize);
                layoutParams.setMargins(1, 0, 1, 0);
                charLayout.setPadding(0, 0, 0, 0);
                charLayout.setLayoutParams(layoutParams);
                EditText editText = (EditText) charLayout.getChildAt(0);
                editText.setId(id);
                setEdittextStyle(editText);
                View clickableView = charLayout.getChildAt(1);
                clickableView.setOnClickListener(view -> editText.requestFocus());
                // The next blank gets this id, so focus can move right to it.
                id = View.generateViewId();
                // The last blank's next id belongs to no view, so moveFocusToNextChar finds
                // nothing and focus stays on it.
                editText.setNextFocusRightId(id);
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Focus moves only when characters were inserted and the text is not an
                        // underscore; clearing the box on focus inserts nothing (count is 0), so
                        // it does not skip ahead.
                        if (!s.toString().equals("_")) {
                            if (count != 0) {
                                moveFocusToNextChar();
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                    }
                });
                // Gaining focus highlights the blank and empties it, so tapping a filled blank
                // lets the player replace its vowel.
                editText.setOnFocusChangeListener((view, isFocused) -> {
                    if(isFocused) {
                        EditText textView = (EditText) view;
                        setSelected(textView, isFocused);
                        textView.setText(null);
                    } else {
                        setSelected((EditText) view, isFocused);
                    }
                });

                constraintLayout.addView(charLayout);
                viewList.add(charLayout);
                edittextList.add(editText);
                // Only the first vowel blank takes the initial focus and the darker highlight; the
                // rest start light.
                if (!firstBlankFocused) {
                    editText.requestFocus();
                    setSelected(editText, true);
                    firstBlankFocused = true;
                } else {
                    setSelected(editText, false);
                }
            } else {
                // Consonants are fixed tiles that cannot take focus, so the focus chain passes
                // only through blanks.
                TextView textView = new TextView(mActivity);
                textView.setFocusable(false);
                // The id is "100" prefixed to a generated id and parsed back as a number; a
                // generated id of 5 gives 1005.
                textView.setId(Integer.parseInt("100" + View.generateViewId()));
                textView.setText(Character.toString(wordCharArray[i]));
                setTextViewStyle(textView);
                constraintLayout.addView(textView);
                viewList.add(textView);
            }
        }
        // Starts from the layout's current constraints, then pins each tile top and bottom to
        // blankView with an 18-pixel margin and links its left edge to the previous tile's right
        // edge.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        for (View view : viewList) {
            viewId.add(view.getId());
            boolean isLastItem = viewList.indexOf(view) == viewList.size() - 1;
            constraintSet.connect(view.getId(), TOP, blankView.getId(), TOP, 18);
            constraintSet.connect(view.getId(), BOTTOM, blankView.getId(), BOTTOM, 18);
            // The first tile anchors to blankView's left edge; the last of several tiles also
            // anchors its right edge to blankView's right edge, so a one-letter word gets only the
            // left anchor.
            if (previousView == null) {
                constraintSet.connect(view.getId(), LEFT, blankView.getId(), LEFT);
            } else {
                constraintSet.connect(view.getId(), LEFT, previousView.getId(), RIGHT);
                if (isLastItem) {
                    constraintSet.connect(view.getId(), RIGHT, blankView.getId(), RIGHT);
                }
            }
            previousView = view;
        }
        int[] convertedVal = viewId.stream().mapToInt(e -> e).toArray();
        // A packed chain across the parent keeps the tiles touching and centres the group; applyTo
        // commits all these constraints at once.
        constraintSet.createHorizontalChain(ConstraintSet.PARENT_ID, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, convertedVal, null, ConstraintSet.CHAIN_PACKED);
        constraintSet.applyTo(constraintLayout);
    }

    private void moveFocusToNextChar() {
        // The focused view's next-right id leads to the following blank; if no view has that id,
        // focus is left where it is.
        if(mActivity.findViewById(mActivity.getCurrentFocus().getNextFocusRightId()) != null) {
            mActivity.findViewById(mActivity.getCurrentFocus().getNextFocusRightId()).requestFocus();
        }
    }

    public void setTextViewStyle(TextView textView) {
        textView.setFocusable(false);
        textView.setTextSize(textSize);
        textView.setAllCaps(true);
        textView.setBackgroundResource(R.drawable.light_blue_button);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(boxSize, boxSize);
        layoutParams.setMargins(1, 0, 1, 0);
        textView.setLayoutParams(layoutParams);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        textView.setGravity(Gravity.CENTER);
    }

    public void setEdittextStyle(EditText editText) {
        editText.setTextSize(textSize);
        editText.setLineSpacing(0, 0);
    }

    /**
     * Marks the focused blank with gray_button and others with light_gray_button; each call also
     * resets the input type to upper-case text.
     */
    public void setSelected(EditText editText, boolean hasFocus) {
        if(hasFocus) {
            editText.setBackgroundResource(R.drawable.gray_button);
        } else {
            editText.setBackgroundResource(R.drawable.light_gray_button);
        }
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
    }

    /**
     * Rebuilds the answer from viewList in order: fixed tiles give their letter, blank containers
     * give their EditText's text, and an empty or whitespace-only blank gives an underscore. For
     * "cat" with the blank left empty this returns "c_t"; the result is lower-cased.
     */
    private String getSpelledWord() {
        StringBuffer enteredWord = new StringBuffer();
        for (int i = 0; i < viewList.size(); i++) {
            View view = viewList.get(i);
            // ConstraintLayout is not a TextView, so blank containers fall through to the second
            // branch.
            if (view instanceof TextView) {
                enteredWord.append(((TextView) view).getText().toString());
            } else if (view instanceof ConstraintLayout) {
                ConstraintLayout layout = (ConstraintLayout) view;
                String text = ((TextView) layout.getChildAt(0)).getText().toString();
                if (text == null || text.trim().equals(""))
                    enteredWord.append('_');
                else
                    enteredWord.append(text);
            }
        }
        return enteredWord.toString().toLowerCase();
    }

    public boolean isGuessSuccessful() {
        return gameViewModel.evaluateWord(getSpelledWord().trim());
    }

    @Override
    public void onSubmit() {
        // Submit stays disabled until goToNextWord re-enables it, so a second tap cannot judge the
        // same row twice.
        submitButton.setEnabled(false);
        if (isGuessSuccessful()) {
            AppUtils.showSucessDailog(mActivity);
            // The 500 ms delay leaves the success dialog on screen before the row is rebuilt.
            new Handler().postDelayed(this::goToNextWord, 500);
        } else{
            // On a miss, the tiles plus the picture and both text views shake together, the
            // phonetic view shows the actual word, and a dialog waits for the player.
            List<View> list = new ArrayList<>();
            list.addAll(viewList);
            list.add(imageViewContainer);
            list.add(textViewPhonetic);
            list.add(textViewPronunciation);
            AppUtils.viewAnimationShake(list, mActivity);
            textViewPhonetic.setText(currentWord.getWord());
            showCorrectWordDialog();
        }
    }

    private void showCorrectWordDialog() {
        // Shows the view model's correct word beside the player's answer; the callback checks for
        // the "ok" answer before advancing.
        AppUtils.showCustomDailog(getActivity(), "Ok", "", "That was incorrect. \nThe correct answer was " + gameViewModel.getCorrectWord().getWord() + ". \nYour answer was " + getSpelledWord().trim(), (answer) -> {
            if (answer == "ok") {
                goToNextWord();
            }
        }, false);
    }

    /**
     * Old tiles are hidden with GONE rather than removed before the next row is added; a null next
     * word ends the game instead.
     */
    private void goToNextWord() {
        submitButton.setEnabled(true);
        currentWord = gameViewModel.getNextWord();
        if (currentWord != null) {
            for(View view : viewList) {
                view.setVisibility(View.GONE);
            }
            createFillBlankView(currentWord.getWord());
            // Here setCurrentWord runs after the row is built, unlike in onGameStarted.
            setCurrentWord();
        } else {
            onGameFinished();
        }
    }

    /**
     * Matches only a, e, i, o and u in either case; y and accented letters count as consonants.
     */
    private boolean isVowel(char ch) {
        return (ch == 'a' || ch == 'A' || ch == 'e' || ch == 'E' ||
                ch == 'i' || ch == 'I' || ch == 'o' || ch == 'O' ||
                ch == 'u' || ch == 'U');
    }
}

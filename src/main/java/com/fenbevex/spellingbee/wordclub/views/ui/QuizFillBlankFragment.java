/*
 * Runs a fill-in-the-blank spelling quiz: each word is laid out as a row of letter boxes in a
 * ConstraintLayout, with about half the positions replaced by one-letter EditText blanks. Typing a
 * letter moves focus to the next blank. Submitting reads every box left to right into one string
 * that gameViewModel checks. A correct answer advances after 500 ms; a wrong one shakes the views,
 * shows the right spelling and waits for the dialog's ok. goToNextWord hides the old boxes, builds
 * new ones for the next word, and ends the game when no word is left.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class QuizFillBlankFragment extends GameFragment {

    private static final String TAG = "QuizFillBlank";
    @BindView(R.id.blankView)
    View blankView;
    @BindView(R.id.constraint)
    ConstraintLayout constraintLayout;
    @BindView(R.id.submitButton)
    TextView submitButton;
    @BindView(R.id.imageViewContainer)
    ImageView imageViewContainer;
    @BindView(R.id.textViewPronunciation)
    TextView textViewPronunciation;
    @BindView(R.id.phoneticTV)
    TextView textViewPhonetic;

    /**
     * Holds only the most recent pulse animator, the one endPusling ends.
     */
    ValueAnimator colorAnimation;
    /**
     * Every box of the current word in left-to-right order, fixed letters and blanks alike;
     * getSpelledWord reads it and the constraint pass chains it.
     */
    List<View> viewList = new ArrayList<>();
    /**
     * Only the blank EditTexts of the current word.
     */
    LinkedList<EditText> edittextList = new LinkedList<>();
    /**
     * Ids passed to the horizontal chain in createFillBlankView.
     */
    List<Integer> viewId = new ArrayList<>();
    /**
     * Side of each square box in pixels, set per word before any box is styled.
     */
    private int boxSize;
    /**
     * Size handed to setTextSize on each box, set together with boxSize.
     */
    private int textSize;
    private MediaPlayer mediaPlayer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quiz_fill_blank, container, false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        submitButton.setOnClickListener(clicked->{onSubmit();});
    }

    /**
     * Width of the default display in pixels, used to shrink the boxes for long words.
     */
    private int getScreenWidth() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.widthPixels;
    }

    /**
     * Rebuilds the row for word: picks blank positions, sizes the boxes, creates one view per
     * letter, then links them with constraints into one packed chain. Callers pass ceil(length/2)
     * blanks, so for "apple" the first 3 entries of the random index list become blanks.
     */
    private void createFillBlankView(String word, int noOfBlanks){
        viewList.clear();
        edittextList.clear();
        char[] ch = word.toCharArray();
        int length = word.length(); boolean focused = false;
        List<Integer> randomIndex;
        // A count below zero or above the word length keeps the whole list; otherwise only its
        // first noOfBlanks entries mark blank positions.
        if(noOfBlanks < 0 || noOfBlanks > length){
            randomIndex = AppUtils.genrateRandomNumbers(0,length);
        } else {
            randomIndex = AppUtils.genrateRandomNumbers(0,length).subList(0, noOfBlanks);
        }
        int currentID=View.generateViewId();
        int nextID;

        // Words over 8 letters share the screen width less 100 px; for example a width of 1080 and
        // 10 letters give (1080-100)/10 = 98 px boxes and a text size of 98/5 = 19.
        if(length>8){
            boxSize = (int)Math.floor( (getScreenWidth()-100)/length);
            textSize = (int)Math.floor(boxSize/5);
        } else {
            boxSize = (int) getResources().getDimension(R.dimen.game_alphabet_box_size_medium);
            textSize = (int) getResources().getDimension(R.dimen.game_alphabet_text_size_medium);
        }

        for(int i=0;i<length;i++){
            if(randomIndex.contains(i)){
                EditText blankEditText = new EditText(mActivity);
                // Each blank takes currentID and points its next-focus-right at a freshly
                // generated id that the following blank will take, so focus hops from blank to
                // blank past the fixed letters; the last blank points at an id no view has.
                blankEditText.setId(currentID); nextID = View.generateViewId();
                setEdittextStyle(blankEditText);
                currentID = nextID ;
                blankEditText.setCursorVisible(false);
                blankEditText.setNextFocusRightId(currentID);
                blankEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(1) });
                blankEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // count is non-zero only when characters were inserted, so deleting a
                        // letter does not move focus; when the next-focus id matches no view,
                        // focus stays where it is.
                        if(count!=0){
                            View nextFocus = mActivity.findViewById(mActivity.getCurrentFocus().getNextFocusRightId());
                            if(nextFocus!=null){
                                mActivity.findViewById(mActivity.getCurrentFocus().getNextFocusRightId()).requestFocus();
                            }
                        }
                    }
                    @Override
                    public void afterTextChanged(Editable s) {}
                });
                blankEditText.setOnFocusChangeListener((view, hasFocus) -> {
                    // Gaining focus darkens the box, empties it so the new letter replaces the old
                    // one, and opens the keyboard; losing focus lightens it.
                    if(hasFocus){
                        EditText editText = (EditText) view;
                        setSelected(editText,hasFocus);
                        editText.setText(null);
                        AppUtils.openKeyboard(mActivity, blankEditText);
                    } else {
                        EditText editText = (EditText) view;
                        setSelected(editText,hasFocus);
                    }
                });
                // Only the first blank of the word gets focus and the selected look; later blanks
                // start lightened.
                if(!focused){ blankEditText.requestFocus(); setSelected(blankEditText, true); } else {setSelected(blankEditText, false);}
                constraintLayout.addView(blankEditText);
                viewList.add(blankEditText);
                edittextList.add(blankEditText);
                focused = true;
            } else {
                TextView textview = new TextView(mActivity);
                // Fixed-letter ids are the generated id with "100" prefixed; for example, a
                // generated 7 gives 1007.
                textview.setId(Integer.parseInt("100"+View.generateViewId()));
                textview.setText(Character.toString(ch[i]));
                setTextViewStyle(textview);
                constraintLayout.addView(textview);
                viewList.add(textview);
            }
        }

        // Add new constraints dynamically
        ConstraintSet constraintSet = new ConstraintSet();
        // Clone current constraints
        constraintSet.clone(constraintLayout);
        View previousView = null;
        int total = viewList.size();
        for (int i =0; i < total; i++) {
            // Each box is pinned to the top and bottom of blankView with an 18 px margin, and
            // joined left edge to the previous box's right edge and baseline to baseline; the
            // first box starts at blankView's left and the last ends at its right.
            View view = viewList.get(i);viewId.add(view.getId());
            boolean isEndViewReach = false;
            if (viewList.indexOf(view) == viewList.size() - 1) {
                isEndViewReach = true;
            }
            constraintSet.connect(view.getId(), ConstraintSet.TOP, blankView.getId(), ConstraintSet.TOP,18);
            constraintSet.connect(view.getId(), ConstraintSet.BOTTOM, blankView.getId(), ConstraintSet.BOTTOM,18);
            if (previousView == null) {
                // Connect left of childView to left of parent
                constraintSet.connect(view.getId(), ConstraintSet.LEFT, blankView.getId(),
                        ConstraintSet.LEFT);
            } else {
                // Connect left of childView to right of previous view
                constraintSet.connect(view.getId(), ConstraintSet.LEFT, previousView.getId(),
                        ConstraintSet.RIGHT);
                //Baseline to Baseline
                constraintSet.connect(view.getId(), ConstraintSet.BASELINE, previousView.getId(),
                        ConstraintSet.BASELINE,0);
                if (isEndViewReach) {
                    // Connect right of last view to right of parent
                    constraintSet.connect(view.getId(), ConstraintSet.RIGHT, blankView.getId(),
                            ConstraintSet.RIGHT);
                }
            }
            previousView = view;
        }

        //  Create a chain of the views with the IDs in the ID array and the specified style for the chain.
        constraintSet.createHorizontalChain(
                ConstraintSet.PARENT_ID,//Parent id of ConstraintLayout
                ConstraintSet.LEFT,//Start point of parent to start first childView
                ConstraintSet.PARENT_ID,// Parent id of ConstraintLayout
                ConstraintSet.RIGHT,// End point of parent to end last childView
                viewId.stream().mapToInt(Integer::intValue).toArray(), //Add array of viewId's in a chain
                null,  //No weights for the chain
                ConstraintSet.CHAIN_PACKED //Style of chain CHAIN_SPREAD,CHAIN_SPREAD_INSIDE,CHAIN_PACKED
        );
        // Apply ConstraintSet to your ConstraintLayout
        constraintSet.applyTo(constraintLayout);

    }

    /**
     * Fixed letters are not focusable, so only blanks take focus; they use the same boxSize square
     * and textSize as blanks.
     */
    public void setTextViewStyle(TextView tv){
        tv.setFocusable(false);
        tv.setTextSize(textSize);
        tv.setAllCaps(true);
        tv.setBackgroundResource(R.drawable.light_blue_button);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(boxSize, boxSize);
        params.setMargins(1, 0, 1, 0);
        tv.setLayoutParams(params);
        tv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        tv.setGravity(Gravity.CENTER);
    }

    /**
     * Zero padding and zero line spacing leave the full boxSize square for the single letter.
     */
    public void setEdittextStyle(EditText et){
        et.setTextSize(textSize);
        et.setAllCaps(true);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(boxSize, boxSize);
        params.setMargins(1, 0, 1, 0);
        et.setPadding(0, 0,0,0);
        et.setLayoutParams(params);
        et.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        et.setLineSpacing(0f,0f);
        et.setGravity(Gravity.CENTER);
    }

    /**
     * Gray when selected, light gray otherwise; the input type is reset to capital-letter text on
     * every call.
     */
    public void setSelected(EditText et, boolean hasSelected){
        if(hasSelected){
            et.setBackgroundResource(R.drawable.gray_button);
        } else {
            et.setBackgroundResource(R.drawable.light_gray_button);
        }
        et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
    }

    /**
     * EditText extends TextView, so both fixed letters and blanks are read. An empty or
     * whitespace-only box becomes "_", so for "cat" with the middle blank unfilled the result is
     * "c_t", lowercased.
     */
    private String getSpelledWord(){
        StringBuffer  word = new StringBuffer();
        for(int i=0;i<viewList.size();i++){
            View view = viewList.get(i);
            if(view instanceof TextView){
                String letter = ((TextView)view).getText().toString();
                if(letter == null || letter.trim().equals("")){
                    letter="_";
                }
                word.append(letter);
            }
        }
        return word.toString().toLowerCase();
    }

    /**
     * Trims the spelled word and lets gameViewModel judge it.
     */
    public boolean isGuessSuccessful(){
        return gameViewModel.evaluateWord(getSpelledWord().trim());
    }

    @Override
    public void onSubmit() {
        // Disabled until goToNextWord re-enables it, so one word cannot be submitted twice.
        submitButton.setEnabled(false);
        if(isGuessSuccessful()){
            AppUtils.showSucessDailog(mActivity);
            new Handler().postDelayed(() -> {
                goToNextWord();
            }, 500);
        } else {
            // Shakes the boxes together with the image, phonetic and pronunciation views.
            List<View> list = new ArrayList<>(); list.addAll(viewList);
            list.add(imageViewContainer); list.add(textViewPhonetic); list.add(textViewPronunciation);
            AppUtils.viewAnimationShake(list, mActivity);
            // Shows the right spelling in place of the phonetic text.
            textViewPhonetic.setText(currentWord.getWord() );
            showCorrectWordDialog();
        }
    }

    /**
     * Tells the player the right word and their own spelled attempt; advancing waits for the
     * callback to report "ok".
     */
    private void showCorrectWordDialog(){
        String message =  "That was incorrect.\nThe correct answer was " + gameViewModel.getCorrectWord().getWord() + ". \nYour answer was " + getSpelledWord().trim();
        AppUtils.showCustomDailog(getActivity() , "Ok", "", message, result -> {
            if(result == "ok") {
                goToNextWord();
            }
        }, false);
    }

    private void goToNextWord(){
        // Re-enables submit first, so it is usable again even when the game ends.
        submitButton.setEnabled(true);
        currentWord=gameViewModel.getNextWord();
        if(currentWord!=null){
            // Old boxes are only hidden, not removed, before the new row is added.
            for (View view : viewList) {
                view.setVisibility(View.GONE);
            }
            // The blank count is half the length rounded up; for example, 7 letters give ceil(3.5)
            // = 4 blanks.
            createFillBlankView(currentWord.getWord(), (int)Math.ceil(currentWord.getWord().length()/2d));
            setCurrentWord();
        } else onGameFinished();
    }

    @Override
    public void onGameStarted() {
        super.onGameStarted();
        // currentWord must be set before its spelling sizes the row.
        setCurrentWord();
        createFillBlankView(currentWord.getWord(), (int)Math.ceil(currentWord.getWord().length()/2d));
        submitButton.setVisibility(View.VISIBLE);
    }

    /**
     * Fades the background from lighterGrey to fully transparent over one second,
     * reversing and repeating until endPusling is called.
     */
    public void startPulsing(View et){
        int colorFrom = ContextCompat.getColor(getContext(), R.color.lighterGrey);
        int colorTo = Color.TRANSPARENT;
        colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation.setDuration(1000);
        colorAnimation.addUpdateListener(animator -> et.setBackgroundColor( (int)animator.getAnimatedValue()));
        colorAnimation.setRepeatCount(ValueAnimator.INFINITE);
        colorAnimation.setRepeatMode(ValueAnimator.REVERSE);
        colorAnimation.start();
    }

    /**
     * Ends the stored animator; does nothing if startPulsing was never called.
     */
    public void endPusling(View et){
        if(colorAnimation!=null){
            colorAnimation.end();
        }
    }

}

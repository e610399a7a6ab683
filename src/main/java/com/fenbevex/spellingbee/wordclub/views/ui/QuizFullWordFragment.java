/*
 * Runs a round in which the player types a whole word and the view model judges it. A game start
 * loads the current word and focuses the input. Submit is then disabled until goToNextWord
 * re-enables it, so each word takes one answer. A right guess shows a success dialog and advances
 * after a delay; a wrong one shakes the views, reveals the word and waits for the dialog's Ok. The
 * game finishes when the view model has no next word.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class QuizFullWordFragment extends GameFragment {
    public final String TAG = QuizFullWordFragment.class.getName();
    @BindView(R.id.blankView)
    EditText wordInput;

    @BindView(R.id.submitButton)
    TextView submitButton;

    @BindView(R.id.imageViewContainer)
    ImageView imageViewContainer;
    
    @BindView(R.id.textViewPronunciation)
    TextView textViewPronunciation;

    @BindView(R.id.phoneticTV)
    TextView textViewPhonetic;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quiz_full_word, container, false);
        // The annotated view fields stay null until this bind runs, so nothing may touch them
        // before onCreateView returns.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        submitButton.setOnClickListener(v -> onSubmit());
    }

    @Override
    public void onGameStarted() {
        super.onGameStarted();
        setCurrentWord();
        wordInput.requestFocus();
        submitButton.setVisibility(View.VISIBLE);
    }

    /**
     * Judges the input with surrounding whitespace removed, so "  cat " is evaluated as "cat".
     */
    public boolean isGuessSuccessful() {
        String inputGuess = wordInput.getText().toString().trim();
        if(gameViewModel.evaluateWord(inputGuess)) return true;
        return false;
    }

    @Override
    public void onSubmit() {
        // Disabling first stops a second tap from judging the same word twice while the dialogs
        // are showing.
        submitButton.setEnabled(false);
        //if the answer is correct, move on the to next level
        if (isGuessSuccessful()) {
            AppUtils.showSucessDailog(mActivity);
            // The 500 ms delay leaves the success dialog visible before the input is cleared and
            // the next word is loaded.
            new Handler().postDelayed(() -> goToNextWord(), 500);
        }
        else { //And if not, shake all views up and down
            List<View> shakeViews = new ArrayList<>();
            shakeViews.add(imageViewContainer);
            shakeViews.add(textViewPhonetic);
            shakeViews.add(textViewPronunciation);
            shakeViews.add(wordInput);
            AppUtils.viewAnimationShake(shakeViews,mActivity);
            // Shows the correct spelling in the phonetic view while the incorrect-answer dialog is
            // open.
            textViewPhonetic.setText(currentWord.getWord());
            showCorrectWordDialog();
        }
    }

    /**
     * Shared by both outcomes: it re-enables submit, clears the input, then shows the next word or
     * ends the game when the view model returns null.
     */
    private void goToNextWord() {
        submitButton.setEnabled(true);
        wordInput.setText("");
        currentWord = gameViewModel.getNextWord();
        if (currentWord != null) {
            setCurrentWord();
            wordInput.requestFocus();
            submitButton.setClickable(true);
        } else {
            onGameFinished();
        }
    }

    private void showCorrectWordDialog() {
        String wordGuessed = wordInput.getText().toString().trim();
        // Blank input is reported as "empty" so the message never ends with an empty answer.
        if(wordGuessed == null || wordGuessed.trim().equals("")){
            wordGuessed = "empty";
        }

        AppUtils.showCustomDailog(getActivity(),  "Ok", "",
                "That was incorrect.\nThe correct answer was "+gameViewModel.getCorrectWord().getWord()+
                ". \nYour answer was "+wordGuessed,  returnType -> {
                    // Only the "ok" result advances the round.
                    if(returnType == "ok") {
                        goToNextWord();
                    }
                }, false);
    }
}

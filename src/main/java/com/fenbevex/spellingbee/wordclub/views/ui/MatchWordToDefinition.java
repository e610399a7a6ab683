/*
 * Runs a multiple-choice round: the current word's definition is shown with four answer buttons,
 * one holding the word and three holding other words drawn at random from the game's bundle.
 * Tapping a button judges it through the view model. A hit turns the button green and advances
 * after a short delay; a miss turns it red, greens the correct button, shakes the views and
 * reveals a submit button that clears the colours and advances. madeGuess fetches the next word at
 * once, and goToNextWord uses that result to choose between another round and finishing.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.utils.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class MatchWordToDefinition extends GameFragment {

    private static final String TAG = MatchWordToDefinition.class.getSimpleName();
    @BindView(R.id.answer1)
    TextView answer1;
    @BindView(R.id.answer2)
    TextView answer2;
    @BindView(R.id.answer3)
    TextView answer3;
    @BindView(R.id.answer4)
    TextView answer4;

    @BindView(R.id.definitionTV)
    TextView definitionTV;
    @BindView(R.id.imageViewContainer)
    ImageView imageViewContainer;
    /**
     * Made visible when a guess is made and hidden again in goToNextWord.
     */
    @BindView(R.id.dummy_view)
    View dummyView;
    @BindView(R.id.submitButton)
    View submitBtn;

    private String correctAnswer;

    /**
     * The four answer buttons; populateForm shuffles this list each round to move the correct
     * word.
     */
    List<TextView> buttonList = new ArrayList<>();
    /**
     * Answer buttons plus the picture, shaken together on a wrong answer.
     */
    List<View> viewList = new ArrayList<>();

    public MatchWordToDefinition() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_match_word_to_definition, container, false);
        ButterKnife.bind(this, view);
        // mActivity is set here because clearAllBackground in onViewCreated uses it before the
        // game starts.
        mActivity = getActivity();
        buttonList.add(answer1);
        buttonList.add(answer2);
        buttonList.add(answer3);
        buttonList.add(answer4);

        viewList.addAll(buttonList);
        viewList.add(imageViewContainer);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        clearAllBackground();
    }

    @Override
    public void onGameStarted() {
        super.onGameStarted();
        setCurrentWord();
        populateForm();
        answer1.setVisibility(View.VISIBLE);
        answer2.setVisibility(View.VISIBLE);
        answer3.setVisibility(View.VISIBLE);
        answer4.setVisibility(View.VISIBLE);
        answer1.setOnClickListener(view -> madeGuess(view));
        answer2.setOnClickListener(view -> madeGuess(view));
        answer3.setOnClickListener(view -> madeGuess(view));
        answer4.setOnClickListener(view -> madeGuess(view));
        // Shown only after a wrong guess; it resets all four colours, loads the next round and
        // hides itself.
        submitBtn.setOnClickListener(view -> {
            clearAllBackground();
            goToNextWord();
            submitBtn.setVisibility(View.GONE);
        });
    }

    @Override
    public void onSubmit() {
    }

    private void populateForm() {
        definitionTV.setText(currentWord.getDefinition());
        // The shuffled list's last button always gets the correct word, so shuffling places it at
        // a random position on screen.
        Collections.shuffle(buttonList);

        Random random = new Random();
        // The last button gets the correct word, the others random different words from the bundle.
        for (int i = 0; i < buttonList.size(); i++) {
            TextView textView = buttonList.get(i);
            // A draw equal to the current word repeats the same index via i--, so each distractor
            // differs from the answer.
            int rand = random.nextInt(gameViewModel.game.getWordsInBundle().size());
            if (i == buttonList.size() - 1) {
                textView.setText(currentWord.getWord());
            } else if (!gameViewModel.game.getWordsInBundle().get(rand).getWord().equals(currentWord.getWord())) {
                textView.setText(gameViewModel.game.getWordsInBundle().get(rand).getWord());
            } else {
                i--;
            }

        }
    }

    public void madeGuess(View view) {
        dummyView.setVisibility(View.VISIBLE);
        Log.d(TAG, "madeGuess");
        String guessedWord = ((TextView) view).getText().toString();
        // A correct guess greens the button, then after 500 ms restores its grey and advances.
        if (gameViewModel.evaluateWord(guessedWord)) {
            AppUtils.showSucessDailog(mActivity);
            AppUtils.setColorToDrawable(ContextCompat.getColor(mActivity, R.color.green), view.getBackground());
            new Handler().postDelayed(() -> {
                AppUtils.setColorToDrawable(ContextCompat.getColor(mActivity, R.color.lighterGrey), view.getBackground());
                goToNextWord();
            }, 500);
        } else {
            submitBtn.setVisibility(View.VISIBLE);
            AppUtils.setColorToDrawable(ContextCompat.getColor(mActivity, R.color.red),
                    view.getBackground());
            // Each other button whose text, lower-cased and trimmed, the view model accepts as
            // correct is greened so the player sees the answer.
            if (view != answer1 && gameViewModel.isWordCorrect(answer1.getText().toString().toLowerCase().trim())) {
                AppUtils.setColorToDrawable(ContextCompat.getColor(mActivity, R.color.green), answer1.getBackground());
            }
            if (view != answer2 && gameViewModel.isWordCorrect(answer2.getText().toString().toLowerCase().trim())) {
                AppUtils.setColorToDrawable(ContextCompat.getColor(mActivity, R.color.green), answer2.getBackground());
            }
            if (view != answer3 && gameViewModel.isWordCorrect(answer3.getText().toString().toLowerCase().trim())) {
                AppUtils.setColorToDrawable(ContextCompat.getColor(mActivity, R.color.green), answer3.getBackground());
            }
            if (view != answer4 && gameViewModel.isWordCorrect(answer4.getText().toString().toLowerCase().trim())) {
                AppUtils.setColorToDrawable(ContextCompat.getColor(mActivity, R.color.green), answer4.getBackground());

            }
            AppUtils.viewAnimationShake(viewList, mActivity);
         }
        // The next word is fetched for both outcomes before goToNextWord runs; a null result there
        // ends the game.
        currentWord = gameViewModel.getNextWord();
    }

    private void clearAllBackground() {
        AppUtils.setColorToDrawable(ContextCompat.getColor(mActivity, R.color.lighterGrey), answer1.getBackground());
        AppUtils.setColorToDrawable(ContextCompat.getColor(mActivity, R.color.lighterGrey), answer2.getBackground());
        AppUtils.setColorToDrawable(ContextCompat.getColor(mActivity, R.color.lighterGrey), answer3.getBackground());
        AppUtils.setColorToDrawable(ContextCompat.getColor(mActivity, R.color.lighterGrey), answer4.getBackground());
    }

    /**
     * Hides dummyView and either sets up the fetched word or finishes the game.
     */
    private void goToNextWord() {
        dummyView.setVisibility(View.GONE);
        if (currentWord != null) {
            setCurrentWord();
            populateForm();
        } else {
            onGameFinished();
        }
    }
}

/*
 * Runs one multiple-choice vocabulary round. Each word's question, spelling and first
 * pronunciation fill the header, and its four answers are dealt onto four shuffled TextViews whose
 * tags hold whether each answer is correct. A tap goes through madeGuess, which passes that tag's
 * Boolean to gameViewModel for scoring. A right answer flashes green and moves on after half a
 * second; a wrong one marks the pick red and the correct answer green, shakes the views and waits
 * for the submit button. madeGuess fetches the next word into currentWord at once, and
 * goToNextWord later either shows that word or ends the game when it is null.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.media.MediaPlayer;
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
import com.fenbevex.spellingbee.wordclub.models.VocabQuesion;
import com.fenbevex.spellingbee.wordclub.utils.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VocabMultiChoiceFragment extends GameFragment {
    private static final String TAG = VocabMultiChoiceFragment.class.getSimpleName();
    @BindView(R.id.submitButton)
    View submitBtn;
    @BindView(R.id.answer1)
    TextView answer1;
    @BindView(R.id.answer2)
    TextView answer2;
    @BindView(R.id.answer3)
    TextView answer3;
    @BindView(R.id.answer4)
    TextView answer4;
    @BindView(R.id.phoneticTV)
    TextView phonetic;
    @BindView(R.id.questionTV)
    TextView questionTV;
    @BindView(R.id.wordTV)
    TextView wordTV;
    @BindView(R.id.imageViewContainer)
    ImageView imageViewContainer;

    /**
     * Set by populateForm to the text of the answer flagged correct; if several are flagged, the
     * last one in dealing order wins.
     */
    private String correctAnswer;

    /**
     * One dialog instance and one argument bundle are made per created view and reused for every
     * long press.
     */
    private BottomDailogFragment bottomDailogFragment;
    private Bundle bundle;

    @BindView(R.id.dummy_view)
    View dummyView;
    /**
     * The four answer views; their order is reshuffled for each word, so index i here receives
     * answer i wherever that view sits on screen.
     */
    List<TextView> buttonList = new ArrayList<>();
    /**
     * The answers plus the image, which is the set of views shaken after a wrong guess.
     */
    List<View> viewList = new ArrayList<>();
    private MediaPlayer mediaPlayer;

    public VocabMultiChoiceFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vocab_multi_choice, container, false);
        ButterKnife.bind(this, view);
        bottomDailogFragment = BottomDailogFragment.newInstance();
        bundle = new Bundle();
        buttonList.add(answer1);
        buttonList.add(answer2);
        buttonList.add(answer3);
        buttonList.add(answer4);

        viewList.addAll(buttonList);
        viewList.add(imageViewContainer);

        setClickListeners();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts all four answers on the neutral grey background.
        clearAllBackground();
    }

    @Override
    public void onSubmit() {

    }

    @Override
    public void onGameStarted() {
        super.onGameStarted();
        // setCurrentWord runs before populateForm, which reads currentWord.
        setCurrentWord();
        populateForm();
        answer1.setVisibility(View.VISIBLE);
        answer2.setVisibility(View.VISIBLE);
        answer3.setVisibility(View.VISIBLE);
        answer4.setVisibility(View.VISIBLE);
    }


    private void populateForm() {
        VocabQuesion vocabQuestion = currentWord.getVocabQuestion();
        questionTV.setText(vocabQuestion.getQuestion());
        wordTV.setText(currentWord.getWord());
        List<String> pronunciations = currentWord.getPronunciations();

        // Shows the first pronunciation wrapped in slashes, e.g. a stored value ab becomes /ab/; a
        // null or empty list shows a dashed placeholder.
        if (pronunciations != null && currentWord.getPronunciations().size() > 0) {
            phonetic.setText("/" + currentWord.getPronunciations().get(0) + "/");
        } else {
            phonetic.setText("------");
        }

        // Shuffling the views, not the answers, randomises placement: answer i always goes to
        // whichever view now sits at index i. getAnswers() must hold at least four entries or
        // get(i) throws.
        Collections.shuffle(buttonList);
        for (int i = 0; i < buttonList.size(); i++) {
            TextView textView = buttonList.get(i);
            textView.setText(vocabQuestion.getAnswers().get(i).getAnswer());
            // The tag carries the Boolean that madeGuess casts back and passes to evaluateWord, so
            // it must be set before any tap.
            textView.setTag(vocabQuestion.getAnswers().get(i).isCorrect());
            if (vocabQuestion.getAnswers().get(i).isCorrect()) {
                correctAnswer = vocabQuestion.getAnswers().get(i).getAnswer();
            }
        }
    }


    public void madeGuess(View textView) {
        // dummyView is made visible at the start of every guess and is hidden again only in
        // goToNextWord.
        dummyView.setVisibility(View.VISIBLE);
        Log.d(TAG, "madeGuess");

        if (gameViewModel.evaluateWord((boolean) textView.getTag())) {
            AppUtils.showSucessDailog(mActivity);
            AppUtils.setColorToDrawable(ContextCompat.getColor(mActivity, R.color.green), textView.getBackground());
            // After 500 ms the tapped view returns to grey and the round advances; on this path no
            // other view was recoloured.
            new Handler().postDelayed(() -> {
                AppUtils.setColorToDrawable(ContextCompat.getColor(mActivity, R.color.lighterGrey), textView.getBackground());
                goToNextWord();
            }, 500);
        } else {
            submitBtn.setVisibility(View.VISIBLE);
            AppUtils.setColorToDrawable(ContextCompat.getColor(mActivity, R.color.red), textView.getBackground());
            // Each check skips the tapped view, so only another view tagged true turns green while
            // the tapped one stays red.
            if (textView != answer1 && (Boolean) answer1.getTag())
                AppUtils.setColorToDrawable(ContextCompat.getColor(mActivity, R.color.green), answer1.getBackground());
            if (textView != answer2 && (Boolean) answer2.getTag())
                AppUtils.setColorToDrawable(ContextCompat.getColor(mActivity, R.color.green), answer2.getBackground());
            if (textView != answer3 && (Boolean) answer3.getTag())
                AppUtils.setColorToDrawable(ContextCompat.getColor(mActivity, R.color.green), answer3.getBackground());
            if (textView != answer4 && (Boolean) answer4.getTag())
                AppUtils.setColorToDrawable(ContextCompat.getColor(mActivity, R.color.green), answer4.getBackground());
            AppUtils.viewAnimationShake(viewList, mActivity);
        }
        // The next word is fetched on both branches right away, before the delayed callback or the
        // submit button calls goToNextWord, so currentWord already holds the upcoming word, or
        // null, when that runs.
        currentWord = gameViewModel.getNextWord();
    }

    private void goToNextWord() {
        dummyView.setVisibility(View.GONE);
        // A null currentWord here means getNextWord had nothing left, so the game finishes.
        if (currentWord != null) {
            setCurrentWord();
            populateForm();
        } else {
            onGameFinished();
        }
    }

    void setClickListeners() {
        answer1.setOnClickListener(view -> madeGuess(view));
        answer2.setOnClickListener(view -> madeGuess(view));
        answer3.setOnClickListener(view -> madeGuess(view));
        answer4.setOnClickListener(view -> madeGuess(view));

        // Long presses open the bottom dialog with the answer text under the key def, but only
        // when AppUtils.checkElipsize returns true for that view. Returning false leaves the long
        // press unconsumed, so releasing it can still deliver the normal click and make a guess.
        answer4.setOnLongClickListener(view -> {
            if (AppUtils.checkElipsize(answer4)) {
                bundle.putString("def", String.valueOf(answer4.getText()));
                bottomDailogFragment.setArguments(bundle);
                bottomDailogFragment.show(getFragmentManager(), "bottom_fragment");
            }
            return false;
        });
        answer3.setOnLongClickListener(view -> {
            if (AppUtils.checkElipsize(answer3)) {
                bundle.putString("def", String.valueOf(answer3.getText()));
                bottomDailogFragment.setArguments(bundle);
                bottomDailogFragment.show(getFragmentManager(), "bottom_fragment");
            }
            return false;
        });
        answer2.setOnLongClickListener(view -> {
            if (AppUtils.checkElipsize(answer2)) {
                bundle.putString("def", String.valueOf(answer2.getText()));
                bottomDailogFragment.setArguments(bundle);
                bottomDailogFragment.show(getFragmentManager(), "bottom_fragment");
            }
            return false;
        });
        answer1.setOnLongClickListener(view -> {
            if (AppUtils.checkElipsize(answer1)) {
                bundle.putString("def", String.valueOf(answer1.getText()));
                bottomDailogFragment.setArguments(bundle);
                bottomDailogFragment.show(getFragmentManager(), "bottom_fragment");
            }
            return false;
        });

        // Reachable after a wrong guess, which made it visible: clears the red and green marks,
        // advances, then hides itself again.
        submitBtn.setOnClickListener(view -> {
            clearAllBackground();
            goToNextWord();
            submitBtn.setVisibility(View.GONE);
        });
    }


    /**
     * Resets every answer to lighterGrey, wiping both red and green marks.
     */
    private void clearAllBackground() {
        AppUtils.setColorToDrawable(ContextCompat.getColor(mActivity, R.color.lighterGrey), answer1.getBackground());
        AppUtils.setColorToDrawable(ContextCompat.getColor(mActivity, R.color.lighterGrey), answer2.getBackground());
        AppUtils.setColorToDrawable(ContextCompat.getColor(mActivity, R.color.lighterGrey), answer3.getBackground());
        AppUtils.setColorToDrawable(ContextCompat.getColor(mActivity, R.color.lighterGrey), answer4.getBackground());
    }
}

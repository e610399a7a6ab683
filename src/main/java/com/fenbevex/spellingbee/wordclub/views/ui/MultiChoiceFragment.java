/*
 * Runs a four-option spelling quiz. Each round puts the current word and three of its misspellings
 * on four option views in shuffled order, and gameViewModel checks the option the player taps. A
 * right answer flashes green and advances after 500 ms. A wrong one marks the pick red, marks the
 * right option green, shakes the screen, prints the right spelling and reveals a submit button
 * that advances on tap. onSubmit(View) has already moved currentWord to the next word, and
 * goToNextWord then either loads it or ends the game when it is null.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.utils.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MultiChoiceFragment extends GameFragment {
    @BindView(R.id.option1)
    TextView altSpelling1;
    @BindView(R.id.option2)
    TextView altSpelling2;
    @BindView(R.id.option3)
    TextView altSpelling3;
    @BindView(R.id.option4)
    TextView altSpelling4;
    @BindView(R.id.imageViewContainer)
    ImageView imageViewContainer;
    @BindView(R.id.textViewPronunciation)
    TextView textViewPronunciation;
    @BindView(R.id.phoneticTV)
    TextView textViewPhonetic;
    @BindView(R.id.dummy_view)
    View dummyView;
    @BindView(R.id.submitButton)
    View submitBtn;

    /**
     * Option views in display order; shuffled each round, so its index 3 is whichever view
     * receives the correct spelling.
     */
    List<TextView> buttonList = new ArrayList<>();
    /**
     * Views shaken together after a wrong answer: the four options plus the image, phonetic and
     * pronunciation views.
     */
    List<View> viewList = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_multi_choice, container, false);
        ButterKnife.bind(this,view);
        mActivity = getActivity();
        buttonList.add(altSpelling1);
        buttonList.add(altSpelling2);
        buttonList.add(altSpelling3);
        buttonList.add(altSpelling4);
        viewList.addAll(buttonList);
        viewList.add(imageViewContainer);
        viewList.add(textViewPhonetic);
        viewList.add(textViewPronunciation);
        // Each option's displayed text is the answer it submits when tapped.
        altSpelling1.setOnClickListener(this::onSubmit);
        altSpelling2.setOnClickListener(this::onSubmit);
        altSpelling3.setOnClickListener(this::onSubmit);
        altSpelling4.setOnClickListener(this::onSubmit);
        // Shown only after a wrong answer; clears the red and green marks before loading the next
        // word, then hides itself again.
        submitBtn.setOnClickListener(clicked->{
            clearAllBackground();
            goToNextWord();
            submitBtn.setVisibility(View.GONE);
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts every option on the neutral lighterGrey background.
        clearAllBackground();
    }

    @Override
    public void onGameStarted() {
        super.onGameStarted();
        setCurrentWord();
        // populateAlternateSpellings reads currentWord, so it runs after setCurrentWord.
        populateAlternateSpellings();
        altSpelling1.setVisibility(View.VISIBLE);
        altSpelling2.setVisibility(View.VISIBLE);
        altSpelling3.setVisibility(View.VISIBLE);
        altSpelling4.setVisibility(View.VISIBLE);
        altSpelling1.setOnClickListener(view->{onSubmit(view);});
        altSpelling2.setOnClickListener(view->{onSubmit(view);});
        altSpelling3.setOnClickListener(view->{onSubmit(view);});
        altSpelling4.setOnClickListener(view->{onSubmit(view);});
    }

    /**
     * Shuffles buttonList, writes misspellings 0, 1 and 2 into its first three views and the real
     * word into the fourth, so currentWord needs at least three misspellings. Example: if the
     * shuffle yields option3, option1, option4, option2, then option2 shows the correct spelling.
     */
    private void populateAlternateSpellings() {
        Collections.shuffle(buttonList);
        for(int i=0;i<buttonList.size()-1;i++){
            buttonList.get(i).setText(currentWord.getMisspellings().get(i));
        }
        buttonList.get(3).setText(currentWord.getWord());
    }

    public void onSubmit(View view) {
        // dummyView stays visible from the moment of a pick until goToNextWord hides it.
        dummyView.setVisibility(View.VISIBLE);
        TextView chosenOption = (TextView) view;
        // Compares the picked text, lowercased and trimmed, against the expected word.
        if(gameViewModel.evaluateWord(chosenOption.getText().toString().toLowerCase().trim())){
            AppUtils.showSucessDailog(mActivity);
            AppUtils.setColorToDrawable(ContextCompat.getColor(mActivity, R.color.green), chosenOption.getBackground());
            new Handler().postDelayed(() -> {
                AppUtils.setColorToDrawable(ContextCompat.getColor(mActivity, R.color.lighterGrey), chosenOption.getBackground());
                goToNextWord();
            }, 500);
        } else {
            // Wrong pick: each other option is tested with isWordCorrect and painted green if it
            // holds the right spelling, so the player sees both the mistake and the answer.
            submitBtn.setVisibility(View.VISIBLE);
            AppUtils.setColorToDrawable(ContextCompat.getColor(mActivity, R.color.red), chosenOption.getBackground());
            if(chosenOption!=altSpelling1 && gameViewModel.isWordCorrect(altSpelling1.getText().toString().toLowerCase().trim())){
                AppUtils.setColorToDrawable(ContextCompat.getColor(mActivity, R.color.green), altSpelling1.getBackground());
            }
            if(chosenOption!=altSpelling2 && gameViewModel.isWordCorrect(altSpelling2.getText().toString().toLowerCase().trim())){
                AppUtils.setColorToDrawable(ContextCompat.getColor(mActivity, R.color.green), altSpelling2.getBackground());
            }
            if(chosenOption!=altSpelling3 && gameViewModel.isWordCorrect(altSpelling3.getText().toString().toLowerCase().trim())){
                AppUtils.setColorToDrawable(ContextCompat.getColor(mActivity, R.color.green), altSpelling3.getBackground());
            }
            if(chosenOption!=altSpelling4 && gameViewModel.isWordCorrect(altSpelling4.getText().toString().toLowerCase().trim())){
                AppUtils.setColorToDrawable(ContextCompat.getColor(mActivity, R.color.green), altSpelling4.getBackground());
            }
            AppUtils.viewAnimationShake(viewList, mActivity);
            // Still shows the word just missed, because currentWord is replaced only on the next
            // line.
            textViewPhonetic.setText(currentWord.getWord());
        }
        // Advances in both branches; goToNextWord later checks this value for null to decide
        // between loading it and finishing.
        currentWord=gameViewModel.getNextWord();
    }

    /**
     * Loads the word already fetched by onSubmit(View), or calls onGameFinished when none remains.
     */
    private void goToNextWord(){
        dummyView.setVisibility(View.GONE);
        if(currentWord!=null){
            setCurrentWord();
            populateAlternateSpellings();
        } else {onGameFinished();}
    }

    private void clearAllBackground(){
        AppUtils.setColorToDrawable(ContextCompat.getColor(mActivity, R.color.lighterGrey), altSpelling1.getBackground());
        AppUtils.setColorToDrawable(ContextCompat.getColor(mActivity, R.color.lighterGrey), altSpelling2.getBackground());
        AppUtils.setColorToDrawable(ContextCompat.getColor(mActivity, R.color.lighterGrey), altSpelling3.getBackground());
        AppUtils.setColorToDrawable(ContextCompat.getColor(mActivity, R.color.lighterGrey), altSpelling4.getBackground());
    }

    /**
     * Empty: answers in this fragment arrive through onSubmit(View) from the option views.
     */
    @Override
    public void onSubmit() {

    }
}

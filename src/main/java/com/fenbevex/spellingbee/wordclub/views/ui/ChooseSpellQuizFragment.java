/*
 * Menu of five spelling games, each with a button and a progress bar plus a percent label.
 * onCreateView binds views, injects the view-model factory and observes all started games; each
 * emission recomputes the percent of every matching game from its current word index and word
 * count. onViewCreated gets the nav controller and wires each button to its game's navigation
 * action. Views are bound before the observer is added because setProgress writes to them.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.WordClubApplication;
import com.fenbevex.spellingbee.wordclub.data.managers.GameTypes;
import com.fenbevex.spellingbee.wordclub.di.module.GameViewModelModule;
import com.fenbevex.spellingbee.wordclub.models.Game;
import com.fenbevex.spellingbee.wordclub.viewmodels.GameViewModel;

import java.util.List;

import javax.inject.Inject;

public class ChooseSpellQuizFragment extends Fragment {

    @Inject
    ViewModelProvider.Factory factory;

    Context mContext;
    GameViewModel gameViewModel;

    /**
     * The five bars and five labels below pair by game: each game id in setProgress updates one
     * bar and its label.
     */
    @BindView(R.id.fill_blank_progress)
    ProgressBar fillBlankProgress;

    @BindView(R.id.match_vowel_progress)
    ProgressBar matchVowelProgress;

    @BindView(R.id.full_word_progress)
    ProgressBar fullWordProgress;

    @BindView(R.id.flash_card_progress)
    ProgressBar flashCardProgress;

    @BindView(R.id.multiple_choice_progress)
    ProgressBar multiChoiceProgress;

    @BindView(R.id.fill_blank_progress_text)
    TextView fillBlankProgressTextView;

    @BindView(R.id.flash_card_progress_text)
    TextView flashCardProgressTextView;

    @BindView(R.id.full_word_progress_text)
    TextView fullWordProgressTextView;

    @BindView(R.id.match_vowel_progress_text)
    TextView matchVowelProgressTextView;

    @BindView(R.id.multi_choice_progress_text)
    TextView multiChoiceProgressTextView;

    @BindView(R.id.button_fill_blank)
    Button fillBlankButon;

    @BindView(R.id.button_flash_card)
    Button flashCardButton;

    @BindView(R.id.button_match_vowel)
    Button matchVowelButton;

    @BindView(R.id.button_full_word)
    Button fullWordButton;

    @BindView(R.id.button_multichoice)
    Button multiChoiceButton;

    NavController navController;

    public ChooseSpellQuizFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


       View view= inflater.inflate(R.layout.fragment_choose_spell_quiz, container, false);

       ButterKnife.bind(this, view);

       mContext=getActivity();

        // dependency injection of view model
        WordClubApplication application = (WordClubApplication) getActivity().getApplication();
        // Fills factory; must run before ViewModelProviders.of uses it.
        application.getAppComponent().newGameComponent(new GameViewModelModule()).inject(this);

        gameViewModel =
                ViewModelProviders.of(this, factory).get(GameViewModel.class);

        // Observed with the fragment as lifecycle owner, so updates arrive only while it is
        // started and stop when it is destroyed.
        gameViewModel.getAllStartedGames().observe(this, new Observer<List<Game>>() {
            @Override
            public void onChanged(List<Game> storedGames) {
                setProgress(storedGames);
            }
        });
       return view;

    }


    /**
     * Bars for games absent from the list keep their previous values; an empty list changes
     * nothing.
     */
    private void setProgress(List<Game> storedGames){
        for(Game g: storedGames){
            // Total words in this game's bundle, the denominator of the percent.
            int wordsCount = g.getWordsInBundle().size();

            // Debug builds divide by 5 instead, e.g. index 2 gives 40%.
            if(WordClubApplication.isDebug()){
                wordsCount = 5;
            }
            // Percent of words passed: index 3 of 12 words gives 25.0. With zero words the
            // division yields NaN or infinity, which intValue turns into 0 or Integer.MAX_VALUE.
            Double progressValue = ((double) g.getCurrentWordIndex() / wordsCount) * 100;


            // Each spelling game drives one bar and label. Any other id is ignored.
            switch (g.getId()){
                case GameTypes.SPELLING_TYPE_FULL_WORD:
                    // intValue truncates, so 37.9 shows as 37 on both the bar and the label.
                    fullWordProgress.setProgress(progressValue.intValue());
                    fullWordProgressTextView.setText(progressValue.intValue()+"%");
                    break;
                case GameTypes.SPELLING_FILL_IN_BLANKS:
                    fillBlankProgress.setProgress(progressValue.intValue());
                    fillBlankProgressTextView.setText(progressValue.intValue()+"%");
                    break;
                case GameTypes.SPELLING_FLASH_CARDS:
                    flashCardProgress.setProgress(progressValue.intValue());
                    flashCardProgressTextView.setText(progressValue.intValue()+"%");
                    break;
                case GameTypes.SPELLING_MATCH_VOWELS:
                    matchVowelProgress.setProgress(progressValue.intValue());
                    matchVowelProgressTextView.setText(progressValue.intValue()+"%");
                    break;
                case GameTypes.SPELLING_MULTIPLE_CHOICE:
                    multiChoiceProgress.setProgress(progressValue.intValue());
                    multiChoiceProgressTextView.setText(progressValue.intValue()+"%");
                    break;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Looked up here rather than in onCreateView because the view must be attached under a
        // navigation host for the lookup to succeed.
        navController=Navigation.findNavController(view);



        // Each button navigates by a fixed action id; navigate throws IllegalArgumentException if
        // that action is not reachable from the current destination, and these listeners do not
        // catch it.
        fillBlankButon.setOnClickListener(clickedView->{
            navController.navigate(R.id.action_chooseSpellQuizFragment_to_quizFillBlankFragment);
        });

        matchVowelButton.setOnClickListener(clickedView ->{
            navController.navigate(R.id.action_chooseSpellQuizFragment_to_matchVowelFragment);
        });

        fullWordButton.setOnClickListener(clickedView ->{
            navController.navigate(R.id.action_chooseSpellQuizFragment_to_quizFullWordFragment);
        });

        flashCardButton.setOnClickListener(clickedView ->{
            navController.navigate(R.id.action_chooseSpellQuizFragment_to_flashCardFragment);
        });

        multiChoiceButton.setOnClickListener(clickedView ->{
            navController.navigate(R.id.action_chooseSpellQuizFragment_to_multiChoiceFragment);
        });

    }
}

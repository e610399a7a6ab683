/*
 * Shows three vocabulary quizzes, each with a progress bar and a percentage label, and opens the
 * quiz the user picks. onCreateView inflates and binds the layout and injects the factory through
 * the application's game component. It then gets a GameViewModel and observes the started games,
 * so each update runs setProgress again. onViewCreated runs next; it finds the NavController and
 * connects each button to its navigation action. A game's progress is its current word index as a
 * share of its word count, and in debug builds the count is forced to five.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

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

public class ChooseVocabQuizFragment extends Fragment {
    /**
     * These view fields stay package-visible because ChooseVocabQuizFragment_ViewBinding assigns
     * them directly; they are null until ButterKnife.bind runs.
     */
    @BindView(R.id.button_multichoice)
    Button multichoiceButton;
    @BindView(R.id.matchWords)
    Button matchWordsButton;
    @BindView(R.id.vocabFlashCard)
    Button vocabFlashCard;
    @BindView(R.id.flashCardProgressBar)
    ProgressBar flashCardProgressBar;
    @BindView(R.id.flashCardProgressText)
    TextView flashCardProgressText;
    @BindView(R.id.matchWordsProgressBar)
    ProgressBar matchWordsProgressBar;
    @BindView(R.id.matchWordsProgressText)
    TextView matchWordsProgressText;
    @BindView(R.id.multipleChoiceProgressBar)
    ProgressBar multipleChoiceProgressBar;
    @BindView(R.id.multiChoiceProgressText)
    TextView multiChoiceProgressText;

    /**
     * Set by ChooseVocabQuizFragment_MembersInjector during the inject call in onCreateView,
     * before the view model is requested.
     */
    @Inject
    ViewModelProvider.Factory factory;
    NavController navController;
    Context mContext;
    Activity mActivity;

    GameViewModel gameViewModel;
    List<Game> storedGames;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_vocab_quiz, container, false);
        ButterKnife.bind(this, view);
        // The fragment is attached while onCreateView runs, so the activity is reached here to get
        // the application and its component.
        mActivity = getActivity();
        ((WordClubApplication) mActivity.getApplication()).getAppComponent().newGameComponent(new GameViewModelModule()).inject(this);
        // This lookup must come after the inject call, because only that call sets factory. The
        // view model is scoped to this fragment, so it outlives configuration changes.
        gameViewModel = ViewModelProviders.of(this, factory).get(GameViewModel.class);
        // The fragment itself is the lifecycle owner, so updates arrive only while it is started,
        // and the latest list is redelivered when it becomes active again.
        gameViewModel.getAllStartedGames().observe(this, new Observer<List<Game>>() {
            @Override
            public void onChanged(List<Game> storedGames) {
                setProgress(storedGames);
            }
        });
        return view;
    }

    /**
     * Set Progress of Started Games
     *
     * @param storedGames
     */
    private void setProgress(List<Game> storedGames) {
        for (Game game : storedGames) {
            // If a bundle is empty the total is 0; since the division below is done on doubles, it
            // gives NaN or Infinity rather than throwing.
            int total = game.getWordsInBundle().size();
            if (WordClubApplication.isDebug()) {
                total = 5;
            }
            // The cast to double avoids integer division, which would give 0 for every index below
            // the total. For example, index 3 of 12 words gives 0.25 times 100, which is 25, and 7
            // of 9 gives about 77.8, which intValue shortens to 77%.
            Double progress = ((double) game.getCurrentWordIndex() / total) * 100;
            // Only the vocabulary games update this screen, and other started games are skipped. A
            // duplicate id overwrites the earlier value.
            switch (game.getId()) {
                case GameTypes.VOCABULARY_MATCH_DEFINITIONS:
                    matchWordsProgressBar.setProgress(progress.intValue());
                    matchWordsProgressText.setText(progress.intValue() + "%");
                    break;
                case GameTypes.VOCABULARY_FLASH_CARDS:
                    flashCardProgressBar.setProgress(progress.intValue());
                    flashCardProgressText.setText(progress.intValue() + "%");
                    break;
                case GameTypes.VOCABULARY_MULTIPLE_CHOICE:
                    multipleChoiceProgressBar.setProgress(progress.intValue());
                    multiChoiceProgressText.setText(progress.intValue() + "%");
                    break;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The NavController is looked up only here, after the view exists, and the click handlers
        // below use it through the field.
        navController = Navigation.findNavController(view);

        // Each button navigates by an action id from this fragment's destination, so the
        // navigation graph must define all three actions.
        multichoiceButton.setOnClickListener(clickedView -> {
            navController.navigate(R.id.action_chooseVocabQuizFragment_to_vocabMultiChoiceFragment);
        });

        matchWordsButton.setOnClickListener(clickedView -> {
            navController.navigate(R.id.action_chooseVocabQuizFragment_to_matchWordToDefinition);
        });

        vocabFlashCard.setOnClickListener(clickedView -> {
            navController.navigate(R.id.action_chooseVocabQuizFragment_to_vocabularyFlashCard);
        });
    }
}

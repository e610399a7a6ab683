/*
 * Base screen for the word games. It wires a GameViewModel through an injected factory, then
 * reacts to the view model's single state LiveData to show the bundle picker, restore prompt,
 * progress dialog, purchase prompt or ding sound. onViewCreated must run first: it injects the
 * factory, builds the view model and sets the game id from the concrete subclass, and only then
 * registers the observer and starts or resumes a game. Subclasses call setCurrentWord to refresh
 * the shared word panel and onGameFinished to save and show the completion dialog. Back and the
 * close button both go through a quit confirmation.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.WordClubApplication;
import com.fenbevex.spellingbee.wordclub.data.managers.GameTypes;
import com.fenbevex.spellingbee.wordclub.data.repository.GameRepository;
import com.fenbevex.spellingbee.wordclub.di.module.GameViewModelModule;
import com.fenbevex.spellingbee.wordclub.listeners.WordPropertyOnTouchListener;
import com.fenbevex.spellingbee.wordclub.models.Word;
import com.fenbevex.spellingbee.wordclub.models.WordBundle;
import com.fenbevex.spellingbee.wordclub.utils.AppUtils;
import com.fenbevex.spellingbee.wordclub.utils.MyMediaPlayer;
import com.fenbevex.spellingbee.wordclub.viewmodels.GameViewModel;
import com.fenbevex.spellingbee.wordclub.views.ui.adapters.BundleListAdapter;
import com.fenbevex.spellingbee.wordclub.views.ui.dialog.GameCompletionSuccessDialog;
import com.fenbevex.spellingbee.wordclub.views.ui.dialog.ProgressDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class GameFragment extends Fragment implements DispatchEventInterface {

    /**
     * Word shown in the shared panel. setCurrentWord reads it from the view model only while it is
     * null, so setting it to null before that call makes the panel pick up the view model's
     * current word.
     */
    Word currentWord;
    @BindView(R.id.currentWordValue)
    TextView currentWordValue;
    @BindView(R.id.defButton)
    Button defButton;
    @BindView(R.id.originButton)
    Button originButton;
    @BindView(R.id.partOfSpeechButton)
    Button partOfSpeechButton;
    @BindView(R.id.sentenceButton)
    Button sentenceButton;
    @BindView(R.id.imageViewAudio)
    ImageView audio;
    @BindView(R.id.phoneticTV)
    TextView phoneticSpelling;
    @BindView(R.id.bundle_list)
    RecyclerView bundleList;
    @BindView(R.id.allBundlesButton)
    TextView allBundleButton;
    @BindView(R.id.oneBeeButton)
    TextView oneBeeButton;
    @BindView(R.id.twoBeeButton)
    TextView twoBeeButton;
    @BindView(R.id.threeBeebutton)
    TextView threeBeebutton;
    @BindView(R.id.game_progressbar)
    ProgressBar gameProgressBar;
    @BindView(R.id.close_bg)
    View closeButton;
    @BindView(R.id.gameProgressValue)
    TextView gameProgressValue;
    @BindView(R.id.group_top_actions)
    Group groupTopActions;
    @BindView(R.id.bundle_list_view)
    ConstraintLayout bundleListView;

    GameViewModel gameViewModel;

    NavController navController;
    /**
     * Activity captured in onViewCreated and used for dialogs, media and finishing after a game;
     * it is null before that call.
     */
    Activity mActivity;
    /**
     * Player for the ding sound only; word audio goes through the shared MyMediaPlayer instance
     * instead.
     */
    MediaPlayer mediaPlayer;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Handles taps on a bundle row: the tapped view's tag must hold its WordBundle, which is
     * passed to the view model as the selected pack.
     */
    View.OnClickListener bundleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            WordBundle wordBundle = (WordBundle) v.getTag();
            gameViewModel.onPackSelected(wordBundle);
        }
    };
    private BundleListAdapter bundleListAdapter;
    /**
     * Root view kept so the NavController can be looked up again when leaving the game.
     */
    private View mView;
    private ProgressDialog progressDialog;
    private MyMediaPlayer myMediaplayer;

    private int getUnpurchasedPackAmout() {
        int freePacks = 0;
        for (WordBundle wordBundle : gameViewModel.bundles) {
            if (!wordBundle.isPurchased() && !wordBundle.isSunset() && !wordBundle.isFree()) {
                freePacks++;
            }
        }
        return freePacks * 10;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        mActivity = getActivity();
        mView = view;
        ((WordClubApplication) mActivity.getApplication()).getAppComponent().newGameComponent(
                new GameViewModelModule()).inject(this);

        // The factory must already be injected by the call above, or the view model cannot be
        // built.
        gameViewModel = ViewModelProviders.of(this, viewModelFactory).get(GameViewModel.class);
        // The extra defaults to false when the launching intent lacks it; true makes
        // populateListOfBundles hide the top filter actions.
        gameViewModel.isTwoLevelGame = mActivity.getIntent().getBooleanExtra("is_to_start_spelling_games", false);
        navController = Navigation.findNavController(mView);

        // The game id is set before the observers and the game start, so state handling and
        // logGameAnalytics see the right game type.
        setGameId();
        setObservers();
        // Launched from SelectQuizActivity, the view model decides between a new or resumed game.
        // From any other activity a bookmarked-word game starts: spelling bookmarks for
        // FlashCardFragment and vocabulary bookmarks for every other subclass.
        if (getActivity() instanceof SelectQuizActivity) {
            gameViewModel.checkForStartOrResumeGame();
        } else {
            if (this instanceof FlashCardFragment) {
                gameViewModel.startBookMarkFlashCardGame(GameRepository.SPELLING_BOOKMARK);
            } else {
                gameViewModel.startBookMarkFlashCardGame(GameRepository.VOCAB_BOOKMARK);
            }

        }
        // All four filter tabs share filterList, which reads the level from the tapped view's tag.
        allBundleButton.setOnClickListener(button -> filterList(button));
        oneBeeButton.setOnClickListener(button -> filterList(button));
        twoBeeButton.setOnClickListener(button -> filterList(button));
        threeBeebutton.setOnClickListener(button -> filterList(button));
        // The close view is looked up as optional, so a layout without it simply gets no close
        // action.
        if (closeButton != null) {
            closeButton.setOnClickListener((theCloseButton) -> {
                leaveGame();
            });
        }
        // Shared player instance; setCurrentWord points it at each word's audio and onDestroy
        // releases it.
        myMediaplayer = MyMediaPlayer.getInstance();
    }

    /**
     * Observed with the fragment's view as lifecycle owner, so a view created again after the
     * back stack replaces the old observer; unlisted states are ignored. START_NEW_GAME hides the
     * bundle list before starting a game.
     */
    private void setObservers() {

        gameViewModel.wordViewModelState.observe(getViewLifecycleOwner(), (state -> {
            if (state == GameViewModel.WordViewModelState.SHOW_RESTORE_GAME_DIALOG) {
                restoreGame();

            } else if (state == GameViewModel.WordViewModelState.POPULATE_LIST_OF_BUNDLES) {
                populateListOfBundles();
            } else if (state == GameViewModel.WordViewModelState.GAME_STARTED) {
                onGameStarted();
            } else if (state == GameViewModel.WordViewModelState.NO_GAME) {
                // With no bookmarked words the screen shows a message and leaves at once.
                Toast.makeText(getContext(), "No Bookmarked Game Available", Toast.LENGTH_LONG).show();
                navController.popBackStack();
            } else if (state == GameViewModel.WordViewModelState.START_NEW_GAME) {
                bundleListView.setVisibility(View.GONE);
                gameViewModel.startNewGame();
            } else if (state == GameViewModel.WordViewModelState.PURCHASE_PACK_FROM_CURRENT_COIN_BALANCE) {
                purchasePackFromCurrentCoinBalance();
            } else if (state == GameViewModel.WordViewModelState.PLAY_DING_SOUND) {
                playDingSound();
            } else if (state == GameViewModel.WordViewModelState.SHOW_PROGRESS) {
                showProgress();
            } else if (state == GameViewModel.WordViewModelState.HIDE_PROGRESS) {
                hideProgress();
            }
        }));
    }

    /**
     * Dismisses only the most recent dialog, because showProgress replaces the reference each
     * time; it does nothing if no dialog was ever shown.
     */
    private void hideProgress() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    private void showProgress() {
        progressDialog = new ProgressDialog();
        progressDialog.show(getFragmentManager(), "");

    }

    /**
     * A new player is created for each ding, after the previous one is released; setCurrentWord
     * and onDestroy release it too.
     */
    private void playDingSound() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(mActivity, R.raw.bell_ding);
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.start(); // no need to call prepare(); create() does that for you
    }

    /**
     * Asks whether to buy the current pack with coins, quoting gameViewModel.currentCoinBalance in
     * the message. Only the "ok" choice buys; any other choice closes the prompt with no change.
     */
    private void purchasePackFromCurrentCoinBalance() {
        AppUtils.showCustomDailog(mActivity, getString(R.string.yes), getString(R.string.no), getString(R.string.purchase_pack_from_current_balance, gameViewModel.currentCoinBalance), choice -> {
            if (choice == "ok") {
                gameViewModel.purchaseCurrentPack();
            }
        });
    }

    /**
     * Returns the ids of purchased bundles in the view model's bundle order. For bundles with ids
     * 3 (purchased), 5 (not) and 8 (purchased) the result is [3, 8]; when none are purchased it is
     * an empty array.
     */
    public int[] getBundleArray() {

        List<WordBundle> willListArray = new ArrayList<>();
        for (WordBundle wordBundle : gameViewModel.bundles) {
            if (wordBundle.isPurchased())
                willListArray.add(wordBundle);

        }
        int[] array = new int[willListArray.size()];

        int i = 0;
        for (WordBundle willy : willListArray) {
            array[i] = new Integer(willy.getId());
            i++;


        }
        return array;

    }

    /**
     * Builds a fresh adapter from the view model's bundles each time this state arrives; in a
     * two-level game the top filter group is hidden first.
     */
    private void populateListOfBundles() {

        if (gameViewModel.isTwoLevelGame) {
            groupTopActions.setVisibility(View.GONE);
        }

        bundleListAdapter = new BundleListAdapter(gameViewModel.bundles, bundleClickListener, getContext());
        // The bundle list is an optional binding, so in a layout without it the adapter is created
        // but never shown.
        if (null != bundleList) {
            bundleList.setAdapter(bundleListAdapter);
            bundleList.setLayoutManager(new LinearLayoutManager(mActivity));
        }
    }

    /**
     * Maps the concrete subclass to its game type by testing eight classes in order and stopping
     * at the first match; any other subclass leaves the id unset.
     */
    private void setGameId() {
        if (this instanceof FlashCardFragment)
            gameViewModel.setGameId(GameTypes.SPELLING_FLASH_CARDS);
        else if (this instanceof MatchVowelFragment)
            gameViewModel.setGameId(GameTypes.SPELLING_MATCH_VOWELS);
        else if (this instanceof MatchWordToDefinition)
            gameViewModel.setGameId(GameTypes.VOCABULARY_MATCH_DEFINITIONS);
        else if (this instanceof MultiChoiceFragment)
            gameViewModel.setGameId(GameTypes.SPELLING_MULTIPLE_CHOICE);
        else if (this instanceof QuizFillBlankFragment)
            gameViewModel.setGameId(GameTypes.SPELLING_FILL_IN_BLANKS);
        else if (this instanceof QuizFullWordFragment)
            gameViewModel.setGameId(GameTypes.SPELLING_TYPE_FULL_WORD);
        else if (this instanceof VocabMultiChoiceFragment)
            gameViewModel.setGameId(GameTypes.VOCABULARY_MULTIPLE_CHOICE);
        else if (this instanceof VocabularyFlashCardFragment)
            gameViewModel.setGameId(GameTypes.VOCABULARY_FLASH_CARDS);
    }

    /**
     * Logs restart_game as soon as the prompt opens, before the player chooses. The adapter is
     * built up front so the start-over branch can attach it at once.
     */
    private void restoreGame() {
        logGameAnalytics("restart_game");
        bundleListAdapter = new BundleListAdapter(gameViewModel.bundles, bundleClickListener, getContext());
        AppUtils.showCustomDailog(mActivity, "START OVER", "CONTINUE", "You have an unfinished game stored on this device.  Would you like to continue that game, or start over?", choice -> {
            // A "cancel" result keeps the stored game: the picker is hidden and onGameStarted
            // runs. Any other result shows the bundle list so a new pack can be chosen.
            if (choice == "cancel") {
                bundleListView.setVisibility(View.GONE);
                onGameStarted();
            } else {
                bundleList.setAdapter(bundleListAdapter);
                bundleList.setLayoutManager(new LinearLayoutManager(mActivity));
            }
        });
    }


    /**
     * Refreshes the shared panel for currentWord: progress label and bar, the four property
     * buttons, phonetic text and the audio button, each only when its view exists. currentWord
     * must be non-null after the first check, because every later step dereferences it.
     */
    void setCurrentWord() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        if (currentWord == null) {
            currentWord = gameViewModel.getCurrentWord();
        }


        if (gameProgressValue != null) {
            int totalWords = gameViewModel.game.getWordsInBundle().size();
            // In debug builds the total is forced to 5 for both the label and the bar.
            if (WordClubApplication.isDebug())
                totalWords=5;
            // The label is one-based and the bar zero-based. At index 3 of 10 words the label
            // reads 4/10 and the bar 30, since (3 / 10) * 100 is truncated to int. On the last
            // word the label shows 10/10 while the bar shows 90.
            gameProgressValue.setText((gameViewModel.game.getCurrentWordIndex() + 1) + "/" + totalWords);
            int p = (int) (((float) gameViewModel.game.getCurrentWordIndex() / totalWords) * 100);

          gameProgressBar.setProgress(p);

        }
        if (defButton != null) {
            // Each touch listener carries the word id and the text for its title, and replaces the
            // listener set for the previous word.
            defButton.setOnTouchListener(new WordPropertyOnTouchListener(mActivity, "Definition", currentWord.getDefinition(), currentWord.getId()));
        }
        if (originButton != null) {
            originButton.setOnTouchListener(new WordPropertyOnTouchListener(mActivity, "Origin", currentWord.getOrigin(), currentWord.getId()));
        }
        if (partOfSpeechButton != null) {
            partOfSpeechButton.setOnTouchListener(new WordPropertyOnTouchListener(mActivity, "Part Of Speech", currentWord.getPartOfSpeech(), currentWord.getId()));
        }
        if (sentenceButton != null) {

            sentenceButton.setOnTouchListener(new WordPropertyOnTouchListener(mActivity, "Sentence", currentWord.getSentence(), currentWord.getId()));
        }
        if (currentWordValue != null) {
            // The word itself is shown only in debug builds; otherwise the field is blanked.
            if (WordClubApplication.getInstance().isDebug())
                currentWordValue.setText(currentWord.getWord());
            else
                currentWordValue.setText("");
        }

        if (phoneticSpelling != null) {
            // Shows the first pronunciation between slashes only when the view model allows
            // pronunciations and the list is non-empty; otherwise a dashed placeholder is shown.
            if (((gameViewModel.getShowPronunciations() && currentWord.getPronunciations() != null)) && currentWord.getPronunciations().size() > 0) {
                phoneticSpelling.setText("/" + currentWord.getPronunciations().get(0) + "/");
            } else
                phoneticSpelling.setText("-------");
        }

        if (currentWord.getAudioLink() != null && audio != null) {

            // The data source is set and audio_played is logged when the word is shown, not when
            // the audio view is tapped; a tap only calls play.
            myMediaplayer.setDataSource(currentWord.getAudioLink());
            Bundle bundle = new Bundle();
            bundle.putString("word_id", currentWord.getId());
            WordClubApplication.getInstance()
                    .mFirebaseAnalytics.logEvent("audio_played", bundle);

            audio.setOnClickListener(view -> {
                myMediaplayer.play();
            });

        }
    }

    /**
     * Resets all four tabs to light blue, highlights the tapped one in white, then filters the
     * adapter by that tab's String tag. The adapter must already exist from populateListOfBundles
     * or restoreGame, or the call fails on null.
     */
    public void filterList(View v) {
        allBundleButton.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.lightBlue));
        oneBeeButton.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.lightBlue));
        twoBeeButton.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.lightBlue));
        threeBeebutton.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.lightBlue));

        v.setBackgroundColor(ContextCompat.getColor(this.getContext(), R.color.white));
        String level = (String) v.getTag();
        bundleListAdapter.filterList(level);
    }

    @Override
    public boolean dispatchEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            onSubmit();
            return true;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

            if (bundleListView.getVisibility() == View.VISIBLE) {
                navController = Navigation.findNavController(mView);
                navController.popBackStack();
            } else
                leaveGame();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Called on Enter key-up; each game defines what submitting means.
     */
    public abstract void onSubmit();

    /**
     * The base version only logs start_game, so subclass overrides that skip super lose that
     * event.
     */
    public void onGameStarted() {
        logGameAnalytics("start_game");
    }

    /**
     * Saves the game to the server and clears it, then builds the completion dialog and passes it
     * the game and the bundle level as arguments.
     */
    void onGameFinished() {
        logGameAnalytics("finish_game");
        gameViewModel.saveCurrentGameOnServer();
        gameViewModel.clearGame();
        GameCompletionSuccessDialog gameCompletionSuccessDialog = new GameCompletionSuccessDialog();

        gameCompletionSuccessDialog.setDialogDismissListener(new DialogDismissListener() {

            @Override
            public void onContinueClicked() {
                // Continue closes the whole activity, not only this fragment.
                mActivity.finish();
            }

            @Override
            public void onShowResultClicked() {
                Bundle bundle = new Bundle();
                bundle.putSerializable("game_data", gameViewModel.game);
                // Each game type has its own navigation action to the result screen. A subclass
                // with no branch here, such as FlashCardFragment, is not navigated anywhere.
                if (GameFragment.this instanceof MatchVowelFragment) {
                    navController.navigate(R.id.action_matchVowelFragment_to_gameResultFragment, bundle);
                } else if (GameFragment.this instanceof MatchWordToDefinition) {
                    navController.navigate(R.id.action_matchWordToDefinition_to_gameResultFragment, bundle);
                } else if (GameFragment.this instanceof MultiChoiceFragment) {
                    navController.navigate(R.id.action_multiChoiceFragment_to_gameResultFragment, bundle);
                } else if (GameFragment.this instanceof QuizFillBlankFragment) {
                    navController.navigate(R.id.action_quizFillBlankFragment_to_gameResultFragment, bundle);
                } else if (GameFragment.this instanceof QuizFullWordFragment) {
                    navController.navigate(R.id.action_quizFullWordFragment_to_gameResultFragment, bundle);
                } else if (GameFragment.this instanceof VocabMultiChoiceFragment) {
                    navController.navigate(R.id.action_vocabMultiChoiceFragment_to_gameResultFragment, bundle);
                }
            }

            @Override
            public void onDialogDismissed() {
            }
        });
        Bundle arguments = new Bundle();
        arguments.putSerializable("game_data", gameViewModel.game);
        arguments.putInt("bundle_level", gameViewModel.getBundleLevel());
        gameCompletionSuccessDialog.setArguments(arguments);
        gameCompletionSuccessDialog.show(getFragmentManager(), "");
    }

    /**
     * On "ok" the game is stored and quit_game logged only when play has moved past the first word
     * (index not 0); the screen is then popped either way. Any other choice resumes the game.
     */
    private void leaveGame() {
        AppUtils.showCustomDailog(mActivity, "quit", "resume", "Are you sure you want to quit?", choice -> {
            if (choice == "ok") {
                if (gameViewModel.game.getCurrentWordIndex() != 0) {
                    gameViewModel.storeGame();
                    logGameAnalytics("quit_game");
                }
                navController = Navigation.findNavController(mView);
                navController.popBackStack();
            }
        });
    }

    /**
     * Releases both players. myMediaplayer is set in onViewCreated, so this relies on that call
     * having run.
     */
    @Override
    public void onDestroy() {
        myMediaplayer.releasePlayer();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    /**
     * Sends a Firebase Analytics event tagged with the game type name and the selected bundle
     * number, so gameId should be set before any call.
     */
    private void logGameAnalytics(String event_name) {
        Bundle bundle = new Bundle();
        bundle.putString("game_name", GameTypes.getGameTypeName(gameViewModel.gameId));
        bundle.putString("bundle_number", gameViewModel.selectedBundleNo);
        WordClubApplication.getInstance()
                .mFirebaseAnalytics.logEvent(event_name, bundle);
    }
}

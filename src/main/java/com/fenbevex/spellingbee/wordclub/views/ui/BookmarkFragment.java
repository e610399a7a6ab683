/*
 * Offers two buttons that open flash-card screens for bookmarked spelling words and bookmarked
 * vocabulary words. onCreateView injects the view-model factory, gets the view model and binds the
 * views. onViewCreated reads both bookmark lists once and wires each button only when its list has
 * words, dimming it otherwise.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenbevex.spellingbee.wordclub.R;
import com.fenbevex.spellingbee.wordclub.WordClubApplication;
import com.fenbevex.spellingbee.wordclub.data.repository.GameRepository;
import com.fenbevex.spellingbee.wordclub.di.module.GameViewModelModule;
import com.fenbevex.spellingbee.wordclub.models.Word;
import com.fenbevex.spellingbee.wordclub.viewmodels.GameViewModel;

import java.util.List;

import javax.inject.Inject;

public class BookmarkFragment extends Fragment {

    @Inject
    ViewModelProvider.Factory factory;
    private GameViewModel gameViewModel;
    NavController navController;

    @BindView(R.id.button_spell_bookmark)
    Button spellbookmarkButton;

    @BindView(R.id.button_vocab_bookmark)
    Button vocabBookMarkButton;


    public BookmarkFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // dependency injection of view model
        WordClubApplication application = (WordClubApplication) getActivity().getApplication();
        // Injection must come before the view model lookup, since it fills the factory used there.
        application.getAppComponent().newGameComponent(new GameViewModelModule()).inject(this);
        // Scoped to this fragment, so the view model lives as long as the fragment does.
        gameViewModel =
                ViewModelProviders.of(this, factory).get(GameViewModel.class);

        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_bookmark, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = Navigation.findNavController(view);

        // Read once when the view is created; the buttons are not re-evaluated if bookmarks change
        // while this screen stays open.
        List<Word> spellBookMarkWords=gameViewModel.getBookMarkWords(GameRepository.SPELLING_BOOKMARK);
        List<Word> vocabBookMarkWords=gameViewModel.getBookMarkWords(GameRepository.VOCAB_BOOKMARK);

        // A non-empty list gets a navigation listener; a null or empty list leaves the button with
        // none.
        if(vocabBookMarkWords!=null && vocabBookMarkWords.size()>0) {
            vocabBookMarkButton.setOnClickListener(clickedview -> {
                try {
                    // navigate throws IllegalArgumentException when this action is not valid from
                    // the current destination; that case is logged and reported with a toast.
                    navController.navigate(R.id.action_bookmarkFragment_to_vocabularyFlashCardFragment);
                } catch (IllegalArgumentException error) {
                    Log.d("Error", "Navigation issue");
                    Toast.makeText(getContext(),"No Bookmarked Game Available",Toast.LENGTH_LONG).show();
                }

            });
        }else{
            // Dimmed to 70% opacity to show there is nothing to open; taps do nothing.
            vocabBookMarkButton.setAlpha(0.7f);
        }

        if(spellBookMarkWords !=null && spellBookMarkWords.size()>0) {
            spellbookmarkButton.setOnClickListener(clickedview -> {
                try {
                    navController.navigate(R.id.action_bookmarkFragment_to_flashCardFragment2);
                } catch (IllegalArgumentException error) {
                    Log.d("Error", "Navigation issue");
                    Toast.makeText(getContext(),"No Bookmarked Game Available",Toast.LENGTH_LONG).show();
                }

            });
        }
        else{
            // Same dimming as the vocabulary button when no spelling words are saved.
            spellbookmarkButton.setAlpha(0.7f);
        }
    }
}

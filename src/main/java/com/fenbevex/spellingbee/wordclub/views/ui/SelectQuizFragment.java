/*
 * Offers the choice between vocabulary and spelling quizzes and navigates to the matching chooser
 * screen. When the host intent carries is_to_start_spelling_games as true, the spelling button is
 * clicked as soon as the view exists. That forwards the flag in a bundle, and the player lands
 * directly on the spelling chooser.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenbevex.spellingbee.wordclub.R;

public class SelectQuizFragment extends Fragment {
     @BindView(R.id.button_vocab)
     Button vocabButton;
     @BindView(R.id.button_spell)
     Button spellButton;
     Context mContext;
     NavController navController;

    public SelectQuizFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_select__quiz_, container, false);
        mContext = getActivity();
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read once, so the listener and the automatic click below see the same value. It is false
        // when the extra is absent.
        Boolean isSpellingSelected = getActivity().getIntent().getBooleanExtra("is_to_start_spelling_games", false);
        // Both listeners use this controller, so it must be set before either can fire, including
        // the performClick below.
        navController = Navigation.findNavController(view);
        vocabButton.setOnClickListener(clickedView -> {
            navController.navigate(R.id.action_selectQuizFragment_to_chooseVocabQuizFragment);
        });

        /*when the activity was started with the intent flag set, pass the flag on and
        pop this fragment off the back stack; otherwise navigate normally
        */
        spellButton.setOnClickListener(clickedView -> {
            if(isSpellingSelected){
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_to_start_spelling_games", true);
                // Popping up to this fragment inclusively means back from the spelling chooser
                // does not return to this screen.
                navController.navigate(R.id.action_selectQuizFragment_to_chooseSpellQuizFragment, bundle, new NavOptions.Builder().setPopUpTo(R.id.selectQuizFragment, true).build());
            }else{
                navController.navigate(R.id.action_selectQuizFragment_to_chooseSpellQuizFragment);
            }
        });

        //start the spelling quiz automatically when the intent flag is set
        if (isSpellingSelected){
            // performClick runs the listener at once, so navigation starts while onViewCreated is
            // still executing.
            spellButton.performClick();
        }

    }
}

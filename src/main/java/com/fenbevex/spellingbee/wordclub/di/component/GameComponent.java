/*
 * Fills the @Inject members of the game screens and the splash activity from GameViewModelModule
 * plus the parent graph.
 */
package com.fenbevex.spellingbee.wordclub.di.component;

import com.fenbevex.spellingbee.wordclub.di.module.GameViewModelModule;
import com.fenbevex.spellingbee.wordclub.views.ui.BookmarkFragment;
import com.fenbevex.spellingbee.wordclub.views.ui.ChooseSpellQuizFragment;
import com.fenbevex.spellingbee.wordclub.views.ui.ChooseVocabQuizFragment;
import com.fenbevex.spellingbee.wordclub.views.ui.GameFragment;
import com.fenbevex.spellingbee.wordclub.views.ui.GameResultFragment;
import com.fenbevex.spellingbee.wordclub.views.ui.SplashActivity;

import dagger.Subcomponent;

@Subcomponent(modules = GameViewModelModule.class)
public interface GameComponent {
    void inject(GameFragment gameFragment);
    void inject(SplashActivity splashActivity);
    void inject(GameResultFragment gameResultFragment);
    void inject(ChooseSpellQuizFragment chooseSpellQuizFragment);
    void inject(ChooseVocabQuizFragment chooseVocabQuizFragment);
    void inject(BookmarkFragment bookmarkFragment);

}

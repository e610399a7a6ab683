/*
 * Wires the game screen's data path. An APIInterface becomes a GameNetworkManager, which forms a
 * GameRepository together with the word manager, the preferences helper and the request DAO. The
 * repository in turn backs the ViewModelProvider.Factory. None of these bindings is scoped, so
 * each injection of the factory builds a new repository and a new network manager.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.fenbevex.spellingbee.wordclub.data.local.db.DAO.GameRequestDao;
import com.fenbevex.spellingbee.wordclub.data.local.prefs.AppPreferencesHelper;
import com.fenbevex.spellingbee.wordclub.data.managers.WordManager;
import com.fenbevex.spellingbee.wordclub.data.remote.APIInterface;
import com.fenbevex.spellingbee.wordclub.data.remote.GameNetworkManager;
import com.fenbevex.spellingbee.wordclub.data.repository.GameRepository;
import com.fenbevex.spellingbee.wordclub.viewmodels.CustomViewModelFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class GameViewModelModule {

    @Provides
    GameRepository provideGameRepository(WordManager wordManager, AppPreferencesHelper appPreferencesHelper, GameNetworkManager gameNetwordManager, GameRequestDao gameRequestDao){
        return new GameRepository(wordManager,appPreferencesHelper,gameNetwordManager,gameRequestDao);
    }

    @Provides
    WordManager provideWordManager(){
        // Calls WordManager.getInstance() instead of constructing one, so every repository gets
        // whatever that method returns.
        return WordManager.getInstance();
    }

    @Provides
    ViewModelProvider.Factory provideViewModelFactory(GameRepository gameRepository){
        // The same CustomViewModelFactory class is given a HistoryRepository in
        // HistoryViewModelModule.
        return new CustomViewModelFactory(gameRepository);
    }

    @Provides
    GameNetworkManager providesGameNetwordManager(APIInterface apiInterface){
        return new GameNetworkManager(apiInterface);
    }
}

/*
 * Wires the history screen. An APIInterface becomes a HistoryNetworkManager, which forms a
 * HistoryRepository together with the preferences helper, and the repository backs a
 * CustomViewModelFactory. Nothing here is scoped, so each injection builds the whole chain again,
 * apart from singletons below it such as the API service.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.fenbevex.spellingbee.wordclub.data.local.prefs.AppPreferencesHelper;
import com.fenbevex.spellingbee.wordclub.data.remote.APIInterface;
import com.fenbevex.spellingbee.wordclub.data.remote.HistoryNetworkManager;
import com.fenbevex.spellingbee.wordclub.data.repository.HistoryRepository;
import com.fenbevex.spellingbee.wordclub.viewmodels.CustomViewModelFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class HistoryViewModelModule {

    @Provides
    ViewModelProvider.Factory providesViewModelFactory(HistoryRepository historyRepository){
        // GameViewModelModule also binds ViewModelProvider.Factory without a qualifier, so both
        // modules cannot be installed in one component without a duplicate-binding error.
        return new CustomViewModelFactory(historyRepository);
    }

    @Provides
    HistoryRepository providesHistoryRepository(HistoryNetworkManager historyNetworkManager,AppPreferencesHelper appPreferencesHelper){
        return new HistoryRepository(historyNetworkManager,appPreferencesHelper);
    }

    @Provides
    HistoryNetworkManager providesHistoryNetworkManager(APIInterface apiInterface){
        return new HistoryNetworkManager(apiInterface);
    }
}

/*
 * Binds the settings screen's dependencies: a SettingsRepository built on AppPreferencesHelper,
 * and a ViewModelProvider.Factory that wraps that repository in a CustomViewModelFactory.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.fenbevex.spellingbee.wordclub.data.local.prefs.AppPreferencesHelper;
import com.fenbevex.spellingbee.wordclub.data.repository.SettingsRepository;
import com.fenbevex.spellingbee.wordclub.viewmodels.CustomViewModelFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingsViewModelModule {

    @Provides
    SettingsRepository providesSettingsRepository(AppPreferencesHelper appPreferencesHelper){
        return new SettingsRepository(appPreferencesHelper);
    }

    /**
     * No scope annotation is present, so each request builds a new CustomViewModelFactory around
     * whichever repository the graph supplies.
     */
    @Provides
    ViewModelProvider.Factory provideViewModelFactory(SettingsRepository settingsRepository) {
        return new CustomViewModelFactory<SettingsRepository>(settingsRepository);
    }

}

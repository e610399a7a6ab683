/*
 * Describes the profile screen's objects. An APIInterface becomes a ProfileNetworkManager. That
 * manager and an AppPreferencesHelper form a ProfileRepository, which is wrapped in a
 * CustomViewModelFactory. No method is scoped, so each request yields fresh instances.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.fenbevex.spellingbee.wordclub.data.local.prefs.AppPreferencesHelper;
import com.fenbevex.spellingbee.wordclub.data.remote.APIInterface;
import com.fenbevex.spellingbee.wordclub.data.remote.ProfileNetworkManager;
import com.fenbevex.spellingbee.wordclub.data.repository.ProfileRepository;
import com.fenbevex.spellingbee.wordclub.viewmodels.CustomViewModelFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfileViewModelModule {
    @Provides
    ProfileNetworkManager providesProfileNetworkManager(APIInterface apiInterface){
        return new ProfileNetworkManager(apiInterface);
    }

    @Provides
     ViewModelProvider.Factory provideViewModelFactory(ProfileRepository profileRepository){
        return new CustomViewModelFactory(profileRepository);
    }

    /**
     * Unlike the home and login modules, the preferences helper comes before the network manager,
     * and the constructor call keeps that order.
     */
    @Provides
    ProfileRepository providesProfileRepository( AppPreferencesHelper appPreferencesHelper, ProfileNetworkManager profileNetworkManager){
        return new ProfileRepository(appPreferencesHelper, profileNetworkManager);
    }
}

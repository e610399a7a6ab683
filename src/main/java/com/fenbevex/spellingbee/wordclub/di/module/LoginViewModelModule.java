/*
 * Describes the login screen's objects. An APIInterface becomes a LoginNetworkManager. That
 * manager and an AppPreferencesHelper form a LoginRepository, which is wrapped in a
 * CustomViewModelFactory. No method is scoped, so each request builds new objects.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.fenbevex.spellingbee.wordclub.data.local.prefs.AppPreferencesHelper;
import com.fenbevex.spellingbee.wordclub.data.remote.APIInterface;
import com.fenbevex.spellingbee.wordclub.data.remote.LoginNetworkManager;
import com.fenbevex.spellingbee.wordclub.data.repository.LoginRepository;
import com.fenbevex.spellingbee.wordclub.viewmodels.CustomViewModelFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginViewModelModule {
    @Provides
    ViewModelProvider.Factory provideViewModelFactory(LoginRepository loginRepository) {
        return new CustomViewModelFactory(loginRepository);
    }

    @Provides
    LoginRepository providesLoginRepository(LoginNetworkManager loginNetworkManager, AppPreferencesHelper appPreferencesHelper){
        return new LoginRepository(loginNetworkManager, appPreferencesHelper);
    }

    @Provides
    LoginNetworkManager providesLoginNetworkManager(APIInterface apiInterface){
        return new LoginNetworkManager(apiInterface);
    }


}

/*
 * Wires the sign-up screen in a chain. APIInterface feeds a SignUpNetworkManager, which together
 * with AppPreferencesHelper builds a SignUpRepository, and that repository is wrapped in a
 * CustomViewModelFactory exposed as ViewModelProvider.Factory. None of the three methods carries a
 * scope annotation.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.fenbevex.spellingbee.wordclub.data.local.prefs.AppPreferencesHelper;
import com.fenbevex.spellingbee.wordclub.data.remote.APIInterface;
import com.fenbevex.spellingbee.wordclub.data.remote.SignUpNetworkManager;
import com.fenbevex.spellingbee.wordclub.data.repository.SignUpRepository;
import com.fenbevex.spellingbee.wordclub.viewmodels.CustomViewModelFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class SignUpViewModelModule {

    /**
     * The repository takes its network manager from the graph rather than constructing one itself.
     */
    @Provides
    SignUpRepository provideSignUpRepository(SignUpNetworkManager signUpNetworkManager, AppPreferencesHelper appPreferencesHelper) {
        return new SignUpRepository(signUpNetworkManager, appPreferencesHelper);
    }

    /**
     * Supplies SignUpNetworkManager around the given APIInterface.
     */
    @Provides
    SignUpNetworkManager provideSignUpNetworkManager(APIInterface apiInterface){
        return new SignUpNetworkManager(apiInterface);
    }

    @Provides
    ViewModelProvider.Factory provideViewModelFactory(SignUpRepository signUpRepository) {
        return new CustomViewModelFactory<SignUpRepository>(signUpRepository);
    }

}

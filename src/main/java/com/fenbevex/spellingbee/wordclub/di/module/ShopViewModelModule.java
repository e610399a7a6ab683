/*
 * Declares how the shop screen's objects are built. An APIInterface feeds a new
 * ShopNetworkManager, which together with AppPreferencesHelper feeds a new ShopRepository, which
 * is then wrapped in a CustomViewModelFactory.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.fenbevex.spellingbee.wordclub.data.local.prefs.AppPreferencesHelper;
import com.fenbevex.spellingbee.wordclub.data.remote.APIInterface;
import com.fenbevex.spellingbee.wordclub.data.remote.ShopNetworkManager;
import com.fenbevex.spellingbee.wordclub.data.repository.ShopRepository;
import com.fenbevex.spellingbee.wordclub.viewmodels.CustomViewModelFactory;

import dagger.Provides;

@dagger.Module
public class ShopViewModelModule {


    @Provides
    ShopRepository providesShopRepo(AppPreferencesHelper appPreferencesHelper, ShopNetworkManager shopNetworkManager) {
        return new ShopRepository(appPreferencesHelper, shopNetworkManager);
    }

    @Provides
    ShopNetworkManager providesShopNetworkManager(APIInterface apiInterface) {
        return new ShopNetworkManager(apiInterface);
    }

    @Provides
    ViewModelProvider.Factory provideViewModelFactory(ShopRepository shopRepository) {
        return new CustomViewModelFactory(shopRepository);
    }

}

/*
 * Describes how the home screen's objects are built. An APIInterface becomes a HomeNetworkManager
 * and a ShopNetworkManager. Each of those is paired with an AppPreferencesHelper to form a
 * HomeRepository and a ShopRepository. The HomeRepository is then wrapped in a
 * CustomViewModelFactory. None of these methods carries a scope annotation, so each request builds
 * a new object.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.fenbevex.spellingbee.wordclub.data.local.prefs.AppPreferencesHelper;
import com.fenbevex.spellingbee.wordclub.data.remote.APIInterface;
import com.fenbevex.spellingbee.wordclub.data.remote.HomeNetworkManager;
import com.fenbevex.spellingbee.wordclub.data.remote.ShopNetworkManager;
import com.fenbevex.spellingbee.wordclub.data.repository.HomeRepository;
import com.fenbevex.spellingbee.wordclub.data.repository.ShopRepository;
import com.fenbevex.spellingbee.wordclub.viewmodels.CustomViewModelFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeViewModelModule {
    /**
     * Only HomeRepository reaches the view-model factory; ShopRepository is offered to the graph
     * but is not passed in here.
     */
    @Provides
    ViewModelProvider.Factory provideViewModelFactory(HomeRepository homeRepository){
        return new CustomViewModelFactory(homeRepository);
    }

    @Provides
    HomeRepository providesHomeRepository(HomeNetworkManager homeNetworkManager, AppPreferencesHelper appPreferencesHelper){
        return new HomeRepository(homeNetworkManager, appPreferencesHelper);
    }

    @Provides
    HomeNetworkManager providesHomeNetworkManager(APIInterface apiInterface){
        return new HomeNetworkManager(apiInterface);
    }

    @Provides
    ShopNetworkManager providesShopNetworkManager(APIInterface apiInterface){
        return new ShopNetworkManager(apiInterface);
    }

    @Provides
    ShopRepository providesShopRepository(ShopNetworkManager shopNetworkManager, AppPreferencesHelper appPreferencesHelper){
        // ShopRepository takes preferences first and the network manager second, the reverse of
        // this method's parameters.
        return new ShopRepository(appPreferencesHelper, shopNetworkManager);
    }


}

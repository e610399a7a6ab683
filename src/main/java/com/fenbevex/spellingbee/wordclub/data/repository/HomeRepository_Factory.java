/*
 * Supplies HomeRepository instances to Dagger. get() takes a HomeNetworkManager and an
 * AppPreferencesHelper from their providers and builds a new repository on every call. Each
 * HomeRepository owns its own userMutableLiveData and saveUser observer, so two instances share no
 * user state unless the injection graph reuses one.
 */
package com.fenbevex.spellingbee.wordclub.data.repository;

import com.fenbevex.spellingbee.wordclub.data.local.prefs.AppPreferencesHelper;
import com.fenbevex.spellingbee.wordclub.data.remote.HomeNetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<HomeNetworkManager> homeNetworkManagerProvider;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public HomeRepository_Factory(Provider<HomeNetworkManager> homeNetworkManagerProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.homeNetworkManagerProvider = homeNetworkManagerProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public HomeRepository get() {
    return newInstance(homeNetworkManagerProvider.get(), appPreferencesHelperProvider.get());
  }

  public static HomeRepository_Factory create(Provider<HomeNetworkManager> homeNetworkManagerProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new HomeRepository_Factory(homeNetworkManagerProvider, appPreferencesHelperProvider);
  }

  /**
   * The parameter order follows the HomeRepository constructor, with the network manager first.
   */
  public static HomeRepository newInstance(HomeNetworkManager homeNetworkManager,
      AppPreferencesHelper appPreferencesHelper) {
    return new HomeRepository(homeNetworkManager, appPreferencesHelper);
  }
}

/*
 * Assembles a HomeRepository from two providers, a HomeNetworkManager and an AppPreferencesHelper,
 * by way of HomeViewModelModule.providesHomeRepository. On each get() both providers are asked in
 * turn. The HomeNetworkManager provider normally resolves through the matching network-manager
 * factory, so one get() here can set off a chain down to the APIInterface.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import com.fenbevex.spellingbee.wordclub.data.local.prefs.AppPreferencesHelper;
import com.fenbevex.spellingbee.wordclub.data.remote.HomeNetworkManager;
import com.fenbevex.spellingbee.wordclub.data.repository.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeViewModelModule_ProvidesHomeRepositoryFactory implements Factory<HomeRepository> {
  private final HomeViewModelModule module;

  private final Provider<HomeNetworkManager> homeNetworkManagerProvider;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  /**
   * Argument order matches providesHomeRepository: network manager first, preferences second.
   */
  public HomeViewModelModule_ProvidesHomeRepositoryFactory(HomeViewModelModule module,
      Provider<HomeNetworkManager> homeNetworkManagerProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.module = module;
    this.homeNetworkManagerProvider = homeNetworkManagerProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public HomeRepository get() {
    // Java evaluates arguments left to right, so the network manager is built before the
    // preferences helper on every call.
    return providesHomeRepository(module, homeNetworkManagerProvider.get(), appPreferencesHelperProvider.get());
  }

  public static HomeViewModelModule_ProvidesHomeRepositoryFactory create(
      HomeViewModelModule module, Provider<HomeNetworkManager> homeNetworkManagerProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new HomeViewModelModule_ProvidesHomeRepositoryFactory(module, homeNetworkManagerProvider, appPreferencesHelperProvider);
  }

  public static HomeRepository providesHomeRepository(HomeViewModelModule instance,
      HomeNetworkManager homeNetworkManager, AppPreferencesHelper appPreferencesHelper) {
    // A null repository throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesHomeRepository(homeNetworkManager, appPreferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Turns an APIInterface from its provider into a HomeNetworkManager through
 * HomeViewModelModule.providesHomeNetworkManager. Because this class stores the provider rather
 * than a resolved interface, the API object is fetched again on every get(), and its scope decides
 * whether it is shared. A null return from the module is rejected.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import com.fenbevex.spellingbee.wordclub.data.remote.APIInterface;
import com.fenbevex.spellingbee.wordclub.data.remote.HomeNetworkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeViewModelModule_ProvidesHomeNetworkManagerFactory implements Factory<HomeNetworkManager> {
  private final HomeViewModelModule module;

  private final Provider<APIInterface> apiInterfaceProvider;

  public HomeViewModelModule_ProvidesHomeNetworkManagerFactory(HomeViewModelModule module,
      Provider<APIInterface> apiInterfaceProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public HomeNetworkManager get() {
    return providesHomeNetworkManager(module, apiInterfaceProvider.get());
  }

  public static HomeViewModelModule_ProvidesHomeNetworkManagerFactory create(
      HomeViewModelModule module, Provider<APIInterface> apiInterfaceProvider) {
    return new HomeViewModelModule_ProvidesHomeNetworkManagerFactory(module, apiInterfaceProvider);
  }

  public static HomeNetworkManager providesHomeNetworkManager(HomeViewModelModule instance,
      APIInterface apiInterface) {
    // A null return stops here with a NullPointerException rather than reaching HomeRepository.
    return Preconditions.checkNotNull(instance.providesHomeNetworkManager(apiInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}

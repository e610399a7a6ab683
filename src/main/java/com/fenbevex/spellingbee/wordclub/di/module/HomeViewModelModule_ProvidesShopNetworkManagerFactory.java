/*
 * Turns an APIInterface from its provider into a ShopNetworkManager through
 * HomeViewModelModule.providesShopNetworkManager. Each get() resolves the interface again and
 * calls the module again. A null result is refused with a NullPointerException.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import com.fenbevex.spellingbee.wordclub.data.remote.APIInterface;
import com.fenbevex.spellingbee.wordclub.data.remote.ShopNetworkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeViewModelModule_ProvidesShopNetworkManagerFactory implements Factory<ShopNetworkManager> {
  private final HomeViewModelModule module;

  /**
   * This is kept as a provider, so the interface is looked up at get() time, not at construction.
   */
  private final Provider<APIInterface> apiInterfaceProvider;

  public HomeViewModelModule_ProvidesShopNetworkManagerFactory(HomeViewModelModule module,
      Provider<APIInterface> apiInterfaceProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public ShopNetworkManager get() {
    return providesShopNetworkManager(module, apiInterfaceProvider.get());
  }

  public static HomeViewModelModule_ProvidesShopNetworkManagerFactory create(
      HomeViewModelModule module, Provider<APIInterface> apiInterfaceProvider) {
    return new HomeViewModelModule_ProvidesShopNetworkManagerFactory(module, apiInterfaceProvider);
  }

  public static ShopNetworkManager providesShopNetworkManager(HomeViewModelModule instance,
      APIInterface apiInterface) {
    // The static form lets a component call the module directly and still gets the null check.
    return Preconditions.checkNotNull(instance.providesShopNetworkManager(apiInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}

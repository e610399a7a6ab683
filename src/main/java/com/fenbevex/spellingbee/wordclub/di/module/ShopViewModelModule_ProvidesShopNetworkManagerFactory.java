/*
 * Dagger Factory that produces a ShopNetworkManager. It takes an APIInterface from its provider
 * and passes it to ShopViewModelModule.providesShopNetworkManager, which wraps it in a new
 * manager. The static helper can also be called directly with an explicit module and interface.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import com.fenbevex.spellingbee.wordclub.data.remote.APIInterface;
import com.fenbevex.spellingbee.wordclub.data.remote.ShopNetworkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopViewModelModule_ProvidesShopNetworkManagerFactory implements Factory<ShopNetworkManager> {
  private final ShopViewModelModule module;

  private final Provider<APIInterface> apiInterfaceProvider;

  public ShopViewModelModule_ProvidesShopNetworkManagerFactory(ShopViewModelModule module,
      Provider<APIInterface> apiInterfaceProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public ShopNetworkManager get() {
    // The APIInterface is fetched when get is called, not at construction, so its provider must be
    // able to supply one at that point.
    return providesShopNetworkManager(module, apiInterfaceProvider.get());
  }

  public static ShopViewModelModule_ProvidesShopNetworkManagerFactory create(
      ShopViewModelModule module, Provider<APIInterface> apiInterfaceProvider) {
    return new ShopViewModelModule_ProvidesShopNetworkManagerFactory(module, apiInterfaceProvider);
  }

  public static ShopNetworkManager providesShopNetworkManager(ShopViewModelModule instance,
      APIInterface apiInterface) {
    // If the module method returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesShopNetworkManager(apiInterface),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger Factory for ShopRepository as bound in ShopViewModelModule. Each get pulls an
 * AppPreferencesHelper and then a ShopNetworkManager from their providers and passes them to
 * providesShopRepo, which builds a new repository. The constructor and create store the module and
 * both providers and do not call either provider.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import com.fenbevex.spellingbee.wordclub.data.local.prefs.AppPreferencesHelper;
import com.fenbevex.spellingbee.wordclub.data.remote.ShopNetworkManager;
import com.fenbevex.spellingbee.wordclub.data.repository.ShopRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopViewModelModule_ProvidesShopRepoFactory implements Factory<ShopRepository> {
  private final ShopViewModelModule module;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  private final Provider<ShopNetworkManager> shopNetworkManagerProvider;

  public ShopViewModelModule_ProvidesShopRepoFactory(ShopViewModelModule module,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<ShopNetworkManager> shopNetworkManagerProvider) {
    this.module = module;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    this.shopNetworkManagerProvider = shopNetworkManagerProvider;
  }

  @Override
  public ShopRepository get() {
    // The preferences helper is obtained before the network manager. Each one is fresh or reused
    // according to its own provider.
    return providesShopRepo(module, appPreferencesHelperProvider.get(), shopNetworkManagerProvider.get());
  }

  public static ShopViewModelModule_ProvidesShopRepoFactory create(ShopViewModelModule module,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<ShopNetworkManager> shopNetworkManagerProvider) {
    return new ShopViewModelModule_ProvidesShopRepoFactory(module, appPreferencesHelperProvider, shopNetworkManagerProvider);
  }

  public static ShopRepository providesShopRepo(ShopViewModelModule instance,
      AppPreferencesHelper appPreferencesHelper, ShopNetworkManager shopNetworkManager) {
    // Throws NullPointerException with this message if the module method returns null, since the
    // binding is non-nullable.
    return Preconditions.checkNotNull(instance.providesShopRepo(appPreferencesHelper, shopNetworkManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

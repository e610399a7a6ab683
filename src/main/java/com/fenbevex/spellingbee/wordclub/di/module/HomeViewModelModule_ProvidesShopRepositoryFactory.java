/*
 * Supplies a ShopRepository to Dagger on demand. Each get pulls a ShopNetworkManager and an
 * AppPreferencesHelper from their providers, passes them to the module's providesShopRepository,
 * and rejects a null result. The constructor and create only store the module and the providers,
 * so nothing is built until get runs.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import com.fenbevex.spellingbee.wordclub.data.local.prefs.AppPreferencesHelper;
import com.fenbevex.spellingbee.wordclub.data.remote.ShopNetworkManager;
import com.fenbevex.spellingbee.wordclub.data.repository.ShopRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeViewModelModule_ProvidesShopRepositoryFactory implements Factory<ShopRepository> {
  private final HomeViewModelModule module;

  private final Provider<ShopNetworkManager> shopNetworkManagerProvider;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public HomeViewModelModule_ProvidesShopRepositoryFactory(HomeViewModelModule module,
      Provider<ShopNetworkManager> shopNetworkManagerProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.module = module;
    this.shopNetworkManagerProvider = shopNetworkManagerProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public ShopRepository get() {
    // Both providers are asked again on every call, so whether instances are shared depends on
    // those providers. The network manager is passed first to match the module method's parameter
    // order.
    return providesShopRepository(module, shopNetworkManagerProvider.get(), appPreferencesHelperProvider.get());
  }

  public static HomeViewModelModule_ProvidesShopRepositoryFactory create(HomeViewModelModule module,
      Provider<ShopNetworkManager> shopNetworkManagerProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new HomeViewModelModule_ProvidesShopRepositoryFactory(module, shopNetworkManagerProvider, appPreferencesHelperProvider);
  }

  public static ShopRepository providesShopRepository(HomeViewModelModule instance,
      ShopNetworkManager shopNetworkManager, AppPreferencesHelper appPreferencesHelper) {
    // Throws NullPointerException with this message if the module method returns null, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.providesShopRepository(shopNetworkManager, appPreferencesHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

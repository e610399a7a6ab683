/*
 * Dagger Factory for the ViewModelProvider.Factory binding. Each get obtains a ShopRepository from
 * its provider and hands it to the module's provideViewModelFactory, which returns a new
 * CustomViewModelFactory. The constructor and create only hold references.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.fenbevex.spellingbee.wordclub.data.repository.ShopRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopViewModelModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final ShopViewModelModule module;

  private final Provider<ShopRepository> shopRepositoryProvider;

  public ShopViewModelModule_ProvideViewModelFactoryFactory(ShopViewModelModule module,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.module = module;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // One repository is requested per call, so two calls give two view-model factories, each with
    // the repository it was given.
    return provideViewModelFactory(module, shopRepositoryProvider.get());
  }

  public static ShopViewModelModule_ProvideViewModelFactoryFactory create(ShopViewModelModule module,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new ShopViewModelModule_ProvideViewModelFactoryFactory(module, shopRepositoryProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(ShopViewModelModule instance,
      ShopRepository shopRepository) {
    // A null from the module method fails here with NullPointerException before it can reach
    // ViewModelProvider.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(shopRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

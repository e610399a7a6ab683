/*
 * Dagger Factory that creates a new ShopViewModel on every get, passing in a ShopRepository taken
 * from its provider. newInstance builds one directly from a given repository.
 */
package com.fenbevex.spellingbee.wordclub.viewmodels;

import com.fenbevex.spellingbee.wordclub.data.repository.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopViewModel_Factory implements Factory<ShopViewModel> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  public ShopViewModel_Factory(Provider<ShopRepository> shopRepositoryProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public ShopViewModel get() {
    // Nothing is cached here, so any sharing of the view model is left to whoever calls get.
    return newInstance(shopRepositoryProvider.get());
  }

  public static ShopViewModel_Factory create(Provider<ShopRepository> shopRepositoryProvider) {
    return new ShopViewModel_Factory(shopRepositoryProvider);
  }

  public static ShopViewModel newInstance(ShopRepository shopRepository) {
    return new ShopViewModel(shopRepository);
  }
}

/*
 * Builds the home ViewModelProvider.Factory on demand by getting a HomeRepository from its
 * provider and handing it to HomeViewModelModule.provideViewModelFactory. Each get() repeats both
 * steps. The static create() and provideViewModelFactory() let a component wire or call this
 * without keeping an instance.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.fenbevex.spellingbee.wordclub.data.repository.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeViewModelModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final HomeViewModelModule module;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public HomeViewModelModule_ProvideViewModelFactoryFactory(HomeViewModelModule module,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.module = module;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelFactory(module, homeRepositoryProvider.get());
  }

  public static HomeViewModelModule_ProvideViewModelFactoryFactory create(
      HomeViewModelModule module, Provider<HomeRepository> homeRepositoryProvider) {
    return new HomeViewModelModule_ProvideViewModelFactoryFactory(module, homeRepositoryProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(HomeViewModelModule instance,
      HomeRepository homeRepository) {
    // The module's factory is checked for null, and a null result fails with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(homeRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

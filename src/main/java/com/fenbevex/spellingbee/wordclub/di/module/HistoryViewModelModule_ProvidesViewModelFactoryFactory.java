/*
 * Supplies a ViewModelProvider.Factory to the dependency graph by taking a HistoryRepository from
 * its provider and passing it to HistoryViewModelModule.providesViewModelFactory. Each get() call
 * asks the provider again and calls the module again, so whether instances are shared depends on
 * the provider passed in.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.fenbevex.spellingbee.wordclub.data.repository.HistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The module and provider are held, not resolved, so the repository is only built when get() runs.
 */
public final class HistoryViewModelModule_ProvidesViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final HistoryViewModelModule module;

  private final Provider<HistoryRepository> historyRepositoryProvider;

  public HistoryViewModelModule_ProvidesViewModelFactoryFactory(HistoryViewModelModule module,
      Provider<HistoryRepository> historyRepositoryProvider) {
    this.module = module;
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return providesViewModelFactory(module, historyRepositoryProvider.get());
  }

  public static HistoryViewModelModule_ProvidesViewModelFactoryFactory create(
      HistoryViewModelModule module, Provider<HistoryRepository> historyRepositoryProvider) {
    return new HistoryViewModelModule_ProvidesViewModelFactoryFactory(module, historyRepositoryProvider);
  }

  public static ViewModelProvider.Factory providesViewModelFactory(HistoryViewModelModule instance,
      HistoryRepository historyRepository) {
    // A null result from the module throws a NullPointerException with this message instead of
    // entering the graph.
    return Preconditions.checkNotNull(instance.providesViewModelFactory(historyRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

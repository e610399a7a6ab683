/*
 * Builds a HistoryRepository by drawing a HistoryNetworkManager and an AppPreferencesHelper from
 * providers and passing them to HistoryViewModelModule. get() resolves both in parameter order,
 * then calls the static method, which does the construction and the null check.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import com.fenbevex.spellingbee.wordclub.data.local.prefs.AppPreferencesHelper;
import com.fenbevex.spellingbee.wordclub.data.remote.HistoryNetworkManager;
import com.fenbevex.spellingbee.wordclub.data.repository.HistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryViewModelModule_ProvidesHistoryRepositoryFactory
    implements Factory<HistoryRepository> {
  private final HistoryViewModelModule module;

  /**
   * Each get() pulls a manager from this provider, and because that binding is unscoped in
   * HistoryViewModelModule, every repository gets a new manager.
   */
  private final Provider<HistoryNetworkManager> historyNetworkManagerProvider;

  /**
   * AppModule binds this helper as a singleton, so repositories built from that binding share one
   * helper.
   */
  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public HistoryViewModelModule_ProvidesHistoryRepositoryFactory(HistoryViewModelModule module,
      Provider<HistoryNetworkManager> historyNetworkManagerProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.module = module;
    this.historyNetworkManagerProvider = historyNetworkManagerProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public HistoryRepository get() {
    // The network manager is resolved first, so if it fails, the helper provider is never called.
    return providesHistoryRepository(module, historyNetworkManagerProvider.get(), appPreferencesHelperProvider.get());
  }

  public static HistoryViewModelModule_ProvidesHistoryRepositoryFactory create(
      HistoryViewModelModule module,
      Provider<HistoryNetworkManager> historyNetworkManagerProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new HistoryViewModelModule_ProvidesHistoryRepositoryFactory(module, historyNetworkManagerProvider, appPreferencesHelperProvider);
  }

  public static HistoryRepository providesHistoryRepository(HistoryViewModelModule instance,
      HistoryNetworkManager historyNetworkManager, AppPreferencesHelper appPreferencesHelper) {
    // A null from the module stops here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesHistoryRepository(historyNetworkManager, appPreferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

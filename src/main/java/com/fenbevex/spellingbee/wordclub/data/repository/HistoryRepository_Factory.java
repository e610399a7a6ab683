/*
 * Supplies HistoryRepository instances to Dagger. get() takes one HistoryNetworkManager and one
 * AppPreferencesHelper from their providers and builds a new repository on each call, leaving
 * scoping to the providers. create() only wraps the providers; newInstance() builds a repository
 * from existing objects, and get() delegates to it.
 */
package com.fenbevex.spellingbee.wordclub.data.repository;

import com.fenbevex.spellingbee.wordclub.data.local.prefs.AppPreferencesHelper;
import com.fenbevex.spellingbee.wordclub.data.remote.HistoryNetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryRepository_Factory implements Factory<HistoryRepository> {
  private final Provider<HistoryNetworkManager> historyNetworkManagerProvider;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public HistoryRepository_Factory(Provider<HistoryNetworkManager> historyNetworkManagerProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.historyNetworkManagerProvider = historyNetworkManagerProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public HistoryRepository get() {
    return newInstance(historyNetworkManagerProvider.get(), appPreferencesHelperProvider.get());
  }

  public static HistoryRepository_Factory create(
      Provider<HistoryNetworkManager> historyNetworkManagerProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new HistoryRepository_Factory(historyNetworkManagerProvider, appPreferencesHelperProvider);
  }

  /**
   * Takes the network manager first, matching the order of the HistoryRepository constructor.
   */
  public static HistoryRepository newInstance(HistoryNetworkManager historyNetworkManager,
      AppPreferencesHelper appPreferencesHelper) {
    return new HistoryRepository(historyNetworkManager, appPreferencesHelper);
  }
}

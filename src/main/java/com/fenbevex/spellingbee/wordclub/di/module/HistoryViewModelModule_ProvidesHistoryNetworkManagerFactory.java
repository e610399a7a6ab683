/*
 * Builds a HistoryNetworkManager by fetching an APIInterface from a provider, passing it to
 * HistoryViewModelModule and null-checking the result.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import com.fenbevex.spellingbee.wordclub.data.remote.APIInterface;
import com.fenbevex.spellingbee.wordclub.data.remote.HistoryNetworkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryViewModelModule_ProvidesHistoryNetworkManagerFactory
    implements Factory<HistoryNetworkManager> {
  private final HistoryViewModelModule module;

  /**
   * The service is resolved on each get() rather than at construction, so it is requested only
   * once a manager is needed.
   */
  private final Provider<APIInterface> apiInterfaceProvider;

  public HistoryViewModelModule_ProvidesHistoryNetworkManagerFactory(HistoryViewModelModule module,
      Provider<APIInterface> apiInterfaceProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public HistoryNetworkManager get() {
    // Nothing is cached, so two calls give two managers, and they share the API service only if
    // its provider returns the same one.
    return providesHistoryNetworkManager(module, apiInterfaceProvider.get());
  }

  public static HistoryViewModelModule_ProvidesHistoryNetworkManagerFactory create(
      HistoryViewModelModule module, Provider<APIInterface> apiInterfaceProvider) {
    return new HistoryViewModelModule_ProvidesHistoryNetworkManagerFactory(module, apiInterfaceProvider);
  }

  public static HistoryNetworkManager providesHistoryNetworkManager(HistoryViewModelModule instance,
      APIInterface apiInterface) {
    // Throws a NullPointerException with this message if the module method returns null; this
    // method can be called directly when an APIInterface is already at hand.
    return Preconditions.checkNotNull(instance.providesHistoryNetworkManager(apiInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}

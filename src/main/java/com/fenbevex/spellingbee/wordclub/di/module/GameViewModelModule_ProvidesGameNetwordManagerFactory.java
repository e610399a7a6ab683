/*
 * Builds a GameNetworkManager from an APIInterface obtained through a provider, delegates
 * construction to GameViewModelModule and rejects a null result.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import com.fenbevex.spellingbee.wordclub.data.remote.APIInterface;
import com.fenbevex.spellingbee.wordclub.data.remote.GameNetworkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GameViewModelModule_ProvidesGameNetwordManagerFactory
    implements Factory<GameNetworkManager> {
  private final GameViewModelModule module;

  /**
   * ApiModule binds the service as a singleton, so network managers built from that binding share
   * one Retrofit service.
   */
  private final Provider<APIInterface> apiInterfaceProvider;

  public GameViewModelModule_ProvidesGameNetwordManagerFactory(GameViewModelModule module,
      Provider<APIInterface> apiInterfaceProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public GameNetworkManager get() {
    // Each call creates a new GameNetworkManager, and only the APIInterface underneath may be
    // reused.
    return providesGameNetwordManager(module, apiInterfaceProvider.get());
  }

  public static GameViewModelModule_ProvidesGameNetwordManagerFactory create(
      GameViewModelModule module, Provider<APIInterface> apiInterfaceProvider) {
    return new GameViewModelModule_ProvidesGameNetwordManagerFactory(module, apiInterfaceProvider);
  }

  public static GameNetworkManager providesGameNetwordManager(GameViewModelModule instance,
      APIInterface apiInterface) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.providesGameNetwordManager(apiInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}

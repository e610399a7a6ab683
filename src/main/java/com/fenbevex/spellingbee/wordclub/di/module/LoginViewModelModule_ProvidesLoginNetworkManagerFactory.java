/*
 * Turns an APIInterface from its provider into a LoginNetworkManager through
 * LoginViewModelModule.providesLoginNetworkManager. Each get() resolves the interface and builds a
 * new manager through the module. The static create() and providesLoginNetworkManager() let a
 * component wire this factory or call the module without keeping an instance.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import com.fenbevex.spellingbee.wordclub.data.remote.APIInterface;
import com.fenbevex.spellingbee.wordclub.data.remote.LoginNetworkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginViewModelModule_ProvidesLoginNetworkManagerFactory implements Factory<LoginNetworkManager> {
  private final LoginViewModelModule module;

  private final Provider<APIInterface> apiInterfaceProvider;

  public LoginViewModelModule_ProvidesLoginNetworkManagerFactory(LoginViewModelModule module,
      Provider<APIInterface> apiInterfaceProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public LoginNetworkManager get() {
    return providesLoginNetworkManager(module, apiInterfaceProvider.get());
  }

  public static LoginViewModelModule_ProvidesLoginNetworkManagerFactory create(
      LoginViewModelModule module, Provider<APIInterface> apiInterfaceProvider) {
    return new LoginViewModelModule_ProvidesLoginNetworkManagerFactory(module, apiInterfaceProvider);
  }

  public static LoginNetworkManager providesLoginNetworkManager(LoginViewModelModule instance,
      APIInterface apiInterface) {
    // A null manager fails with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesLoginNetworkManager(apiInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds SignUpNetworkManager instances for Dagger. get() pulls an APIInterface from the provider
 * on every call and passes it to a new manager, so this factory caches no instance.
 */
package com.fenbevex.spellingbee.wordclub.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpNetworkManager_Factory implements Factory<SignUpNetworkManager> {
  private final Provider<APIInterface> apiInterfaceProvider;

  public SignUpNetworkManager_Factory(Provider<APIInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public SignUpNetworkManager get() {
    return newInstance(apiInterfaceProvider.get());
  }

  public static SignUpNetworkManager_Factory create(Provider<APIInterface> apiInterfaceProvider) {
    return new SignUpNetworkManager_Factory(apiInterfaceProvider);
  }

  public static SignUpNetworkManager newInstance(APIInterface apiInterface) {
    return new SignUpNetworkManager(apiInterface);
  }
}

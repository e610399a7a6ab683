package com.fenbevex.spellingbee.wordclub.di.module;

import com.fenbevex.spellingbee.wordclub.data.remote.APIInterface;
import com.fenbevex.spellingbee.wordclub.data.remote.SignUpNetworkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SignUpNetworkManager through the module method provideWordManager. Each get() yields a
 * new manager, because that method constructs one per call.
 */
public final class SignUpViewModelModule_ProvideWordManagerFactory implements Factory<SignUpNetworkManager> {
  private final SignUpViewModelModule module;

  private final Provider<APIInterface> apiInterfaceProvider;

  public SignUpViewModelModule_ProvideWordManagerFactory(SignUpViewModelModule module,
      Provider<APIInterface> apiInterfaceProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public SignUpNetworkManager get() {
    // The API interface is taken from its provider on each call.
    return provideWordManager(module, apiInterfaceProvider.get());
  }

  public static SignUpViewModelModule_ProvideWordManagerFactory create(
      SignUpViewModelModule module, Provider<APIInterface> apiInterfaceProvider) {
    return new SignUpViewModelModule_ProvideWordManagerFactory(module, apiInterfaceProvider);
  }

  public static SignUpNetworkManager provideWordManager(SignUpViewModelModule instance,
      APIInterface apiInterface) {
    // A null result throws NullPointerException, since the module method is not @Nullable.
    return Preconditions.checkNotNull(instance.provideWordManager(apiInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}

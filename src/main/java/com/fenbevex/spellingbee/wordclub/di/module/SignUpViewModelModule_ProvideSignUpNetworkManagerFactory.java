/*
 * Connects an APIInterface provider to SignUpViewModelModule.provideSignUpNetworkManager so the
 * graph can hand out SignUpNetworkManager instances. The instance keeps the module and the
 * provider for use by get. The static create and provideSignUpNetworkManager let callers build the
 * factory or invoke the module method directly.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import com.fenbevex.spellingbee.wordclub.data.remote.APIInterface;
import com.fenbevex.spellingbee.wordclub.data.remote.SignUpNetworkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SignUpNetworkManager through the module method provideSignUpNetworkManager. Each get()
 * yields a new manager, because that method constructs one per call.
 */
public final class SignUpViewModelModule_ProvideSignUpNetworkManagerFactory implements Factory<SignUpNetworkManager> {
  private final SignUpViewModelModule module;

  private final Provider<APIInterface> apiInterfaceProvider;

  public SignUpViewModelModule_ProvideSignUpNetworkManagerFactory(SignUpViewModelModule module,
      Provider<APIInterface> apiInterfaceProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public SignUpNetworkManager get() {
    // apiInterfaceProvider.get() runs on every call, so whether managers share one APIInterface
    // depends on how that provider's binding is scoped.
    return provideSignUpNetworkManager(module, apiInterfaceProvider.get());
  }

  public static SignUpViewModelModule_ProvideSignUpNetworkManagerFactory create(
      SignUpViewModelModule module, Provider<APIInterface> apiInterfaceProvider) {
    return new SignUpViewModelModule_ProvideSignUpNetworkManagerFactory(module, apiInterfaceProvider);
  }

  public static SignUpNetworkManager provideSignUpNetworkManager(SignUpViewModelModule instance,
      APIInterface apiInterface) {
    // A null from the module becomes a NullPointerException with this message instead of a null
    // manager reaching its consumers.
    return Preconditions.checkNotNull(instance.provideSignUpNetworkManager(apiInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces a SignUpRepository from two dependencies, a SignUpNetworkManager and an
 * AppPreferencesHelper, each taken from its own provider and passed to
 * SignUpViewModelModule.provideSignUpRepository. create assembles the factory from the module and
 * both providers. get resolves both dependencies and delegates to the static
 * provideSignUpRepository, which rejects a null result.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import com.fenbevex.spellingbee.wordclub.data.local.prefs.AppPreferencesHelper;
import com.fenbevex.spellingbee.wordclub.data.remote.SignUpNetworkManager;
import com.fenbevex.spellingbee.wordclub.data.repository.SignUpRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpViewModelModule_ProvideSignUpRepositoryFactory implements Factory<SignUpRepository> {
  private final SignUpViewModelModule module;

  private final Provider<SignUpNetworkManager> signUpNetworkManagerProvider;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public SignUpViewModelModule_ProvideSignUpRepositoryFactory(SignUpViewModelModule module,
      Provider<SignUpNetworkManager> signUpNetworkManagerProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.module = module;
    this.signUpNetworkManagerProvider = signUpNetworkManagerProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public SignUpRepository get() {
    // Java evaluates arguments left to right, so the network manager is obtained before the
    // preferences helper, and if the manager provider throws, the helper is never requested. Each
    // call pulls fresh values from both providers.
    return provideSignUpRepository(module, signUpNetworkManagerProvider.get(), appPreferencesHelperProvider.get());
  }

  public static SignUpViewModelModule_ProvideSignUpRepositoryFactory create(
      SignUpViewModelModule module,
      Provider<SignUpNetworkManager> signUpNetworkManagerProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new SignUpViewModelModule_ProvideSignUpRepositoryFactory(module, signUpNetworkManagerProvider, appPreferencesHelperProvider);
  }

  public static SignUpRepository provideSignUpRepository(SignUpViewModelModule instance,
      SignUpNetworkManager signUpNetworkManager, AppPreferencesHelper appPreferencesHelper) {
    return Preconditions.checkNotNull(instance.provideSignUpRepository(signUpNetworkManager, appPreferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds SignUpRepository instances for Dagger. get() takes a SignUpNetworkManager and an
 * AppPreferencesHelper from their providers on every call and passes them to newInstance, which
 * invokes the @Inject constructor. create wraps the providers into a factory, and newInstance
 * builds a repository directly from dependencies already at hand.
 */
package com.fenbevex.spellingbee.wordclub.data.repository;

import com.fenbevex.spellingbee.wordclub.data.local.prefs.AppPreferencesHelper;
import com.fenbevex.spellingbee.wordclub.data.remote.SignUpNetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpRepository_Factory implements Factory<SignUpRepository> {
  private final Provider<SignUpNetworkManager> signUpNetworkManagerProvider;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public SignUpRepository_Factory(Provider<SignUpNetworkManager> signUpNetworkManagerProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.signUpNetworkManagerProvider = signUpNetworkManagerProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public SignUpRepository get() {
    // Whether these dependencies are shared between repositories is decided by the providers, not
    // here.
    return newInstance(signUpNetworkManagerProvider.get(), appPreferencesHelperProvider.get());
  }

  public static SignUpRepository_Factory create(
      Provider<SignUpNetworkManager> signUpNetworkManagerProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new SignUpRepository_Factory(signUpNetworkManagerProvider, appPreferencesHelperProvider);
  }

  public static SignUpRepository newInstance(SignUpNetworkManager signUpNetworkManager,
      AppPreferencesHelper appPreferencesHelper) {
    return new SignUpRepository(signUpNetworkManager, appPreferencesHelper);
  }
}

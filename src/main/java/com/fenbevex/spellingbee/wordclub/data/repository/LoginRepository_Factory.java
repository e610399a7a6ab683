/*
 * Supplies LoginRepository objects to Dagger. get() asks each Provider for a dependency on every
 * call and passes both to newInstance, which runs the @Inject constructor. Whether the
 * dependencies are shared is therefore decided by the providers given to create. newInstance also
 * lets code build a repository from dependencies it already holds.
 */
package com.fenbevex.spellingbee.wordclub.data.repository;

import com.fenbevex.spellingbee.wordclub.data.local.prefs.AppPreferencesHelper;
import com.fenbevex.spellingbee.wordclub.data.remote.LoginNetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<LoginNetworkManager> loginNetworkManagerProvider;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public LoginRepository_Factory(Provider<LoginNetworkManager> loginNetworkManagerProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.loginNetworkManagerProvider = loginNetworkManagerProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public LoginRepository get() {
    // The argument order must match the constructor: network manager first, then preferences
    // helper.
    return newInstance(loginNetworkManagerProvider.get(), appPreferencesHelperProvider.get());
  }

  public static LoginRepository_Factory create(
      Provider<LoginNetworkManager> loginNetworkManagerProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new LoginRepository_Factory(loginNetworkManagerProvider, appPreferencesHelperProvider);
  }

  public static LoginRepository newInstance(LoginNetworkManager loginNetworkManager,
      AppPreferencesHelper appPreferencesHelper) {
    return new LoginRepository(loginNetworkManager, appPreferencesHelper);
  }
}

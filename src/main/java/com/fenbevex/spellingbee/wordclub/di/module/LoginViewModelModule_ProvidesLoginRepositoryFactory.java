/*
 * Assembles a LoginRepository from a LoginNetworkManager provider and an AppPreferencesHelper
 * provider through LoginViewModelModule.providesLoginRepository. Each get() asks both providers
 * and then the module. The network-manager provider can in turn resolve an APIInterface, so one
 * call here can build a chain of objects.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import com.fenbevex.spellingbee.wordclub.data.local.prefs.AppPreferencesHelper;
import com.fenbevex.spellingbee.wordclub.data.remote.LoginNetworkManager;
import com.fenbevex.spellingbee.wordclub.data.repository.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginViewModelModule_ProvidesLoginRepositoryFactory implements Factory<LoginRepository> {
  private final LoginViewModelModule module;

  private final Provider<LoginNetworkManager> loginNetworkManagerProvider;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  /**
   * Parameter order follows providesLoginRepository: network manager, then preferences.
   */
  public LoginViewModelModule_ProvidesLoginRepositoryFactory(LoginViewModelModule module,
      Provider<LoginNetworkManager> loginNetworkManagerProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.module = module;
    this.loginNetworkManagerProvider = loginNetworkManagerProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public LoginRepository get() {
    // Arguments are evaluated left to right, so the network manager is obtained before the
    // preferences helper.
    return providesLoginRepository(module, loginNetworkManagerProvider.get(), appPreferencesHelperProvider.get());
  }

  public static LoginViewModelModule_ProvidesLoginRepositoryFactory create(
      LoginViewModelModule module, Provider<LoginNetworkManager> loginNetworkManagerProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new LoginViewModelModule_ProvidesLoginRepositoryFactory(module, loginNetworkManagerProvider, appPreferencesHelperProvider);
  }

  public static LoginRepository providesLoginRepository(LoginViewModelModule instance,
      LoginNetworkManager loginNetworkManager, AppPreferencesHelper appPreferencesHelper) {
    // A null repository throws a NullPointerException here, so a null is never handed on to the
    // view-model factory.
    return Preconditions.checkNotNull(instance.providesLoginRepository(loginNetworkManager, appPreferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

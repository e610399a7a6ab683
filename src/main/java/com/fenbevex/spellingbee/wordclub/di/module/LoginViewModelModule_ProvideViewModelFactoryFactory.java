/*
 * Builds the login ViewModelProvider.Factory by getting a LoginRepository from its provider and
 * passing it to LoginViewModelModule.provideViewModelFactory. The repository is not resolved until
 * get() runs, and each call resolves it again, so sharing depends on the provider. A null result
 * from the module is turned into a NullPointerException.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.fenbevex.spellingbee.wordclub.data.repository.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginViewModelModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final LoginViewModelModule module;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public LoginViewModelModule_ProvideViewModelFactoryFactory(LoginViewModelModule module,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.module = module;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Goes through the static method so that both paths share the same null check.
    return provideViewModelFactory(module, loginRepositoryProvider.get());
  }

  public static LoginViewModelModule_ProvideViewModelFactoryFactory create(
      LoginViewModelModule module, Provider<LoginRepository> loginRepositoryProvider) {
    return new LoginViewModelModule_ProvideViewModelFactoryFactory(module, loginRepositoryProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(LoginViewModelModule instance,
      LoginRepository loginRepository) {
    return Preconditions.checkNotNull(instance.provideViewModelFactory(loginRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

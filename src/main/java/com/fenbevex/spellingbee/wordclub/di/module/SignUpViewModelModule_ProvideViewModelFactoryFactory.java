/*
 * Produces the sign-up ViewModelProvider.Factory by resolving a SignUpRepository from its provider
 * and passing it to SignUpViewModelModule.provideViewModelFactory, which wraps the repository in a
 * CustomViewModelFactory. The factory caches nothing, so each get call asks the repository
 * provider again. The static helper runs the module method on a repository the caller already has.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.fenbevex.spellingbee.wordclub.data.repository.SignUpRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpViewModelModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final SignUpViewModelModule module;

  private final Provider<SignUpRepository> signUpRepositoryProvider;

  public SignUpViewModelModule_ProvideViewModelFactoryFactory(SignUpViewModelModule module,
      Provider<SignUpRepository> signUpRepositoryProvider) {
    this.module = module;
    this.signUpRepositoryProvider = signUpRepositoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelFactory(module, signUpRepositoryProvider.get());
  }

  public static SignUpViewModelModule_ProvideViewModelFactoryFactory create(
      SignUpViewModelModule module, Provider<SignUpRepository> signUpRepositoryProvider) {
    return new SignUpViewModelModule_ProvideViewModelFactoryFactory(module, signUpRepositoryProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(SignUpViewModelModule instance,
      SignUpRepository signUpRepository) {
    // A null factory is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(signUpRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds the profile ViewModelProvider.Factory by resolving a ProfileRepository from its provider
 * and passing it to ProfileViewModelModule.provideViewModelFactory. Since only the provider is
 * stored, each get() resolves the repository again, and that provider's scope decides whether the
 * repository is shared. A null module result is rejected with a NullPointerException.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.fenbevex.spellingbee.wordclub.data.repository.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileViewModelModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final ProfileViewModelModule module;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public ProfileViewModelModule_ProvideViewModelFactoryFactory(ProfileViewModelModule module,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.module = module;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Reuses the static method below so that both paths apply the same null check.
    return provideViewModelFactory(module, profileRepositoryProvider.get());
  }

  public static ProfileViewModelModule_ProvideViewModelFactoryFactory create(
      ProfileViewModelModule module, Provider<ProfileRepository> profileRepositoryProvider) {
    return new ProfileViewModelModule_ProvideViewModelFactoryFactory(module, profileRepositoryProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(ProfileViewModelModule instance,
      ProfileRepository profileRepository) {
    return Preconditions.checkNotNull(instance.provideViewModelFactory(profileRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies ManageAccountViewModel instances to Dagger. On each get it takes a ProfileRepository
 * from the held provider and passes it to the constructor.
 */
package com.fenbevex.spellingbee.wordclub.viewmodels;

import com.fenbevex.spellingbee.wordclub.data.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageAccountViewModel_Factory implements Factory<ManageAccountViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public ManageAccountViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ManageAccountViewModel get() {
    // Each call builds a new view model, which reads the user from the repository in its
    // constructor.
    return newInstance(profileRepositoryProvider.get());
  }

  public static ManageAccountViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new ManageAccountViewModel_Factory(profileRepositoryProvider);
  }

  public static ManageAccountViewModel newInstance(ProfileRepository profileRepository) {
    return new ManageAccountViewModel(profileRepository);
  }
}

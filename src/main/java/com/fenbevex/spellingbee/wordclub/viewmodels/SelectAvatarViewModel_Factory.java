/*
 * Supplies SelectAvatarViewModel instances to Dagger. On each get it takes a ProfileRepository
 * from the held provider and passes it to the constructor.
 */
package com.fenbevex.spellingbee.wordclub.viewmodels;

import com.fenbevex.spellingbee.wordclub.data.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectAvatarViewModel_Factory implements Factory<SelectAvatarViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public SelectAvatarViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public SelectAvatarViewModel get() {
    // Each call builds a new view model, which reads the user and resets progress to false in its
    // constructor.
    return newInstance(profileRepositoryProvider.get());
  }

  public static SelectAvatarViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new SelectAvatarViewModel_Factory(profileRepositoryProvider);
  }

  public static SelectAvatarViewModel newInstance(ProfileRepository profileRepository) {
    return new SelectAvatarViewModel(profileRepository);
  }
}

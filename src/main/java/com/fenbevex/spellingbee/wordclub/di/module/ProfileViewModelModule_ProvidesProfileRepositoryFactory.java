/*
 * Assembles a ProfileRepository from an AppPreferencesHelper provider and a ProfileNetworkManager
 * provider through ProfileViewModelModule.providesProfileRepository. Unlike the home and login
 * repository factories, the preferences come first, matching that module method's parameters. Each
 * get() asks both providers and then the module, so a fresh repository results unless the
 * providers share instances.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import com.fenbevex.spellingbee.wordclub.data.local.prefs.AppPreferencesHelper;
import com.fenbevex.spellingbee.wordclub.data.remote.ProfileNetworkManager;
import com.fenbevex.spellingbee.wordclub.data.repository.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileViewModelModule_ProvidesProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final ProfileViewModelModule module;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  private final Provider<ProfileNetworkManager> profileNetworkManagerProvider;

  /**
   * The constructor, create() and the static method all keep the same order: preferences, then
   * network manager. Swapping them in one place would fail at compile time, since the types
   * differ.
   */
  public ProfileViewModelModule_ProvidesProfileRepositoryFactory(ProfileViewModelModule module,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<ProfileNetworkManager> profileNetworkManagerProvider) {
    this.module = module;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    this.profileNetworkManagerProvider = profileNetworkManagerProvider;
  }

  @Override
  public ProfileRepository get() {
    // Left-to-right evaluation gets the preferences helper before the network manager on each
    // call.
    return providesProfileRepository(module, appPreferencesHelperProvider.get(), profileNetworkManagerProvider.get());
  }

  public static ProfileViewModelModule_ProvidesProfileRepositoryFactory create(
      ProfileViewModelModule module, Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<ProfileNetworkManager> profileNetworkManagerProvider) {
    return new ProfileViewModelModule_ProvidesProfileRepositoryFactory(module, appPreferencesHelperProvider, profileNetworkManagerProvider);
  }

  public static ProfileRepository providesProfileRepository(ProfileViewModelModule instance,
      AppPreferencesHelper appPreferencesHelper, ProfileNetworkManager profileNetworkManager) {
    // A null repository throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesProfileRepository(appPreferencesHelper, profileNetworkManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

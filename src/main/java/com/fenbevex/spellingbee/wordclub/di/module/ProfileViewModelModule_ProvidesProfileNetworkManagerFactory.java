/*
 * Turns an APIInterface from its provider into a ProfileNetworkManager through
 * ProfileViewModelModule.providesProfileNetworkManager. Each get() resolves the interface and
 * calls the module again. The static create() lets a component construct this without naming the
 * constructor, and the static provider method applies the null check.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import com.fenbevex.spellingbee.wordclub.data.remote.APIInterface;
import com.fenbevex.spellingbee.wordclub.data.remote.ProfileNetworkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileViewModelModule_ProvidesProfileNetworkManagerFactory implements Factory<ProfileNetworkManager> {
  private final ProfileViewModelModule module;

  private final Provider<APIInterface> apiInterfaceProvider;

  public ProfileViewModelModule_ProvidesProfileNetworkManagerFactory(ProfileViewModelModule module,
      Provider<APIInterface> apiInterfaceProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public ProfileNetworkManager get() {
    return providesProfileNetworkManager(module, apiInterfaceProvider.get());
  }

  public static ProfileViewModelModule_ProvidesProfileNetworkManagerFactory create(
      ProfileViewModelModule module, Provider<APIInterface> apiInterfaceProvider) {
    return new ProfileViewModelModule_ProvidesProfileNetworkManagerFactory(module, apiInterfaceProvider);
  }

  public static ProfileNetworkManager providesProfileNetworkManager(ProfileViewModelModule instance,
      APIInterface apiInterface) {
    // A null manager fails here with a NullPointerException instead of reaching ProfileRepository.
    return Preconditions.checkNotNull(instance.providesProfileNetworkManager(apiInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}

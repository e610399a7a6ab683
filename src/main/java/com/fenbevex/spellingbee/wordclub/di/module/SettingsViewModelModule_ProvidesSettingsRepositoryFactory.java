/*
 * Produces a SettingsRepository by taking an AppPreferencesHelper from its provider and passing it
 * to SettingsViewModelModule.providesSettingsRepository, which constructs a new repository around
 * it. create builds the factory from the module and the provider. get then resolves the helper and
 * calls the static providesSettingsRepository, which holds the null check.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import com.fenbevex.spellingbee.wordclub.data.local.prefs.AppPreferencesHelper;
import com.fenbevex.spellingbee.wordclub.data.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsViewModelModule_ProvidesSettingsRepositoryFactory implements Factory<SettingsRepository> {
  private final SettingsViewModelModule module;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public SettingsViewModelModule_ProvidesSettingsRepositoryFactory(SettingsViewModelModule module,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.module = module;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public SettingsRepository get() {
    return providesSettingsRepository(module, appPreferencesHelperProvider.get());
  }

  public static SettingsViewModelModule_ProvidesSettingsRepositoryFactory create(
      SettingsViewModelModule module, Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new SettingsViewModelModule_ProvidesSettingsRepositoryFactory(module, appPreferencesHelperProvider);
  }

  public static SettingsRepository providesSettingsRepository(SettingsViewModelModule instance,
      AppPreferencesHelper appPreferencesHelper) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // returns null, so consumers of this binding never receive a null repository.
    return Preconditions.checkNotNull(instance.providesSettingsRepository(appPreferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

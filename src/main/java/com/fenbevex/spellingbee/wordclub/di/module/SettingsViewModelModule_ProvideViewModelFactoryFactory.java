/*
 * Produces the settings ViewModelProvider.Factory by pulling a SettingsRepository from its
 * provider and passing it to SettingsViewModelModule.provideViewModelFactory. The factory holds
 * the module and the repository provider but keeps no result, so every get call repeats both
 * steps. The static helper runs the module method alone and fails fast on a null return.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.fenbevex.spellingbee.wordclub.data.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsViewModelModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final SettingsViewModelModule module;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public SettingsViewModelModule_ProvideViewModelFactoryFactory(SettingsViewModelModule module,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The repository is resolved before the module method runs, so a failure while building it
    // surfaces here and provideViewModelFactory is never reached.
    return provideViewModelFactory(module, settingsRepositoryProvider.get());
  }

  public static SettingsViewModelModule_ProvideViewModelFactoryFactory create(
      SettingsViewModelModule module, Provider<SettingsRepository> settingsRepositoryProvider) {
    return new SettingsViewModelModule_ProvideViewModelFactoryFactory(module, settingsRepositoryProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(SettingsViewModelModule instance,
      SettingsRepository settingsRepository) {
    return Preconditions.checkNotNull(instance.provideViewModelFactory(settingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Creates SettingsRepository for Dagger from a single AppPreferencesHelper provider. get() pulls
 * the helper from the provider on each call and hands it to newInstance, which calls the @Inject
 * constructor, while create only wraps the provider.
 */
package com.fenbevex.spellingbee.wordclub.data.repository;

import com.fenbevex.spellingbee.wordclub.data.local.prefs.AppPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public SettingsRepository_Factory(Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public SettingsRepository get() {
    return newInstance(appPreferencesHelperProvider.get());
  }

  public static SettingsRepository_Factory create(
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new SettingsRepository_Factory(appPreferencesHelperProvider);
  }

  public static SettingsRepository newInstance(AppPreferencesHelper appPreferencesHelper) {
    return new SettingsRepository(appPreferencesHelper);
  }
}

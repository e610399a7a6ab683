/*
 * A Dagger factory that builds AppPreferencesHelper from providers for the two SharedPreferences
 * stores and Gson. The providers are passed in the same order as the constructor parameters, so
 * the first must supply the non-sustainable store and the second the sustainable one.
 */
package com.fenbevex.spellingbee.wordclub.data.local.prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferencesHelper_Factory implements Factory<AppPreferencesHelper> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SharedPreferences> sharedPreferencesSustainableProvider;

  private final Provider<Gson> gsonProvider;

  public AppPreferencesHelper_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferences> sharedPreferencesSustainableProvider, Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sharedPreferencesSustainableProvider = sharedPreferencesSustainableProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppPreferencesHelper get() {
    // Each call asks every provider for its value and builds a new helper; the factory itself
    // keeps no instance.
    return newInstance(sharedPreferencesProvider.get(), sharedPreferencesSustainableProvider.get(), gsonProvider.get());
  }

  /**
   * Only wraps the given providers; nothing is resolved until get is called.
   */
  public static AppPreferencesHelper_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferences> sharedPreferencesSustainableProvider,
      Provider<Gson> gsonProvider) {
    return new AppPreferencesHelper_Factory(sharedPreferencesProvider, sharedPreferencesSustainableProvider, gsonProvider);
  }

  /**
   * Builds the helper directly from ready values, bypassing the providers.
   */
  public static AppPreferencesHelper newInstance(SharedPreferences sharedPreferences,
      SharedPreferences sharedPreferencesSustainable, Gson gson) {
    return new AppPreferencesHelper(sharedPreferences, sharedPreferencesSustainable, gson);
  }
}

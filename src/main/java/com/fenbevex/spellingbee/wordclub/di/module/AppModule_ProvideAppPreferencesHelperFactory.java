/*
 * Builds an AppPreferencesHelper by pulling two SharedPreferences and a Gson from providers and
 * passing them to AppModule. The instance get() resolves the dependencies, then calls the static
 * method, which callers that already hold the arguments can also use directly.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.fenbevex.spellingbee.wordclub.data.local.prefs.AppPreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppPreferencesHelperFactory
    implements Factory<AppPreferencesHelper> {
  private final AppModule module;

  /**
   * Both SharedPreferences providers have the same type, so only their position tells them apart,
   * and swapping them at construction silently swaps the two files.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SharedPreferences> sharedPreferencesSustainableProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideAppPreferencesHelperFactory(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferences> sharedPreferencesSustainableProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sharedPreferencesSustainableProvider = sharedPreferencesSustainableProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppPreferencesHelper get() {
    // The providers are queried on every call, in parameter order. The factory keeps no result, so
    // repeated calls construct new helpers unless caching happens outside it.
    return provideAppPreferencesHelper(module, sharedPreferencesProvider.get(), sharedPreferencesSustainableProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvideAppPreferencesHelperFactory create(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferences> sharedPreferencesSustainableProvider,
      Provider<Gson> gsonProvider) {
    return new AppModule_ProvideAppPreferencesHelperFactory(module, sharedPreferencesProvider, sharedPreferencesSustainableProvider, gsonProvider);
  }

  public static AppPreferencesHelper provideAppPreferencesHelper(AppModule instance,
      SharedPreferences sharedPreferences, SharedPreferences sharedPreferencesSustainable,
      Gson gson) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideAppPreferencesHelper(sharedPreferences, sharedPreferencesSustainable, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}

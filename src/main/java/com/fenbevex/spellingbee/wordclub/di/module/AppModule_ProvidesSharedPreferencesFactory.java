/*
 * Supplies the non-sustainable SharedPreferences binding by delegating to AppModule, with a null
 * check on the result.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final AppModule module;

  public AppModule_ProvidesSharedPreferencesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    // Nothing is cached here, so each call asks the application for the preferences file again.
    return providesSharedPreferences(module);
  }

  public static AppModule_ProvidesSharedPreferencesFactory create(AppModule module) {
    return new AppModule_ProvidesSharedPreferencesFactory(module);
  }

  public static SharedPreferences providesSharedPreferences(AppModule instance) {
    // If the module returns null, this throws a NullPointerException with the message below
    // instead of injecting null.
    return Preconditions.checkNotNull(instance.providesSharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the sustainable SharedPreferences binding, the second of the two preference files, by
 * delegating to AppModule and null-checking the result.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesSharedPreferencesSustainableFactory
    implements Factory<SharedPreferences> {
  private final AppModule module;

  public AppModule_ProvidesSharedPreferencesSustainableFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    // No instance is held, so each call asks the application for the file again through the
    // module.
    return providesSharedPreferencesSustainable(module);
  }

  public static AppModule_ProvidesSharedPreferencesSustainableFactory create(AppModule module) {
    return new AppModule_ProvidesSharedPreferencesSustainableFactory(module);
  }

  public static SharedPreferences providesSharedPreferencesSustainable(AppModule instance) {
    // A null from the module stops here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesSharedPreferencesSustainable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

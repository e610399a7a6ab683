/*
 * Opens the Room database through AppModule and null-checks the result.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import com.fenbevex.spellingbee.wordclub.data.local.db.WordClubDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesWordClubDatabaseFactory
    implements Factory<WordClubDatabase> {
  private final AppModule module;

  public AppModule_ProvidesWordClubDatabaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public WordClubDatabase get() {
    // This factory holds no instance, so each call builds a new database object, and any reuse has
    // to come from whoever holds the factory.
    return providesWordClubDatabase(module);
  }

  public static AppModule_ProvidesWordClubDatabaseFactory create(AppModule module) {
    return new AppModule_ProvidesWordClubDatabaseFactory(module);
  }

  public static WordClubDatabase providesWordClubDatabase(AppModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesWordClubDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

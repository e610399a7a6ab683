/*
 * Supplies a GameRequestDao by asking a WordClubDatabase provider for the database and passing it
 * to RoomModule.providesGameRequestDAO. create wires the factory once, and get serves each
 * request. The static providesGameRequestDAO lets callers run the module method on a database they
 * already hold, and it rejects a null result.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import com.fenbevex.spellingbee.wordclub.data.local.db.DAO.GameRequestDao;
import com.fenbevex.spellingbee.wordclub.data.local.db.WordClubDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesGameRequestDAOFactory implements Factory<GameRequestDao> {
  private final RoomModule module;

  private final Provider<WordClubDatabase> wordClubDatabaseProvider;

  public RoomModule_ProvidesGameRequestDAOFactory(RoomModule module,
      Provider<WordClubDatabase> wordClubDatabaseProvider) {
    this.module = module;
    this.wordClubDatabaseProvider = wordClubDatabaseProvider;
  }

  @Override
  public GameRequestDao get() {
    // The database is fetched from the provider on every call rather than stored here, so whether
    // callers share one database instance is decided by that provider's binding.
    return providesGameRequestDAO(module, wordClubDatabaseProvider.get());
  }

  public static RoomModule_ProvidesGameRequestDAOFactory create(RoomModule module,
      Provider<WordClubDatabase> wordClubDatabaseProvider) {
    return new RoomModule_ProvidesGameRequestDAOFactory(module, wordClubDatabaseProvider);
  }

  public static GameRequestDao providesGameRequestDAO(RoomModule instance,
      WordClubDatabase wordClubDatabase) {
    return Preconditions.checkNotNull(instance.providesGameRequestDAO(wordClubDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}

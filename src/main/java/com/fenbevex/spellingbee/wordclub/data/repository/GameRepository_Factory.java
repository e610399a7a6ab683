/*
 * Supplies GameRepository instances to Dagger from four providers. get() asks each provider for a
 * value in constructor order (WordManager, AppPreferencesHelper, GameNetworkManager,
 * GameRequestDao) and builds a new repository each time. Whether those dependencies are shared
 * therefore depends on how the providers are scoped. create() wraps the providers in a factory,
 * and newInstance() builds a repository directly from objects that already exist.
 */
package com.fenbevex.spellingbee.wordclub.data.repository;

import com.fenbevex.spellingbee.wordclub.data.local.db.DAO.GameRequestDao;
import com.fenbevex.spellingbee.wordclub.data.local.prefs.AppPreferencesHelper;
import com.fenbevex.spellingbee.wordclub.data.managers.WordManager;
import com.fenbevex.spellingbee.wordclub.data.remote.GameNetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameRepository_Factory implements Factory<GameRepository> {
  private final Provider<WordManager> wordManagerProvider;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  private final Provider<GameNetworkManager> gameNetworkManagerProvider;

  private final Provider<GameRequestDao> gameRequestDaoProvider;

  public GameRepository_Factory(
      Provider<WordManager> wordManagerProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<GameNetworkManager> gameNetworkManagerProvider,
      Provider<GameRequestDao> gameRequestDaoProvider) {
    this.wordManagerProvider = wordManagerProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    this.gameNetworkManagerProvider = gameNetworkManagerProvider;
    this.gameRequestDaoProvider = gameRequestDaoProvider;
  }

  @Override
  public GameRepository get() {
    // The argument order must match the GameRepository constructor; since all four types differ,
    // passing them in the wrong order would not compile.
    return newInstance(
        wordManagerProvider.get(),
        appPreferencesHelperProvider.get(),
        gameNetworkManagerProvider.get(),
        gameRequestDaoProvider.get());
  }

  public static GameRepository_Factory create(
      Provider<WordManager> wordManagerProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<GameNetworkManager> gameNetworkManagerProvider,
      Provider<GameRequestDao> gameRequestDaoProvider) {
    return new GameRepository_Factory(
        wordManagerProvider,
        appPreferencesHelperProvider,
        gameNetworkManagerProvider,
        gameRequestDaoProvider);
  }

  /**
   * get() delegates here, and it can also be called on its own when the dependencies already
   * exist.
   */
  public static GameRepository newInstance(
      WordManager wordManager,
      AppPreferencesHelper appPreferencesHelper,
      GameNetworkManager gameNetworkManager,
      GameRequestDao gameRequestDao) {
    return new GameRepository(
        wordManager, appPreferencesHelper, gameNetworkManager, gameRequestDao);
  }
}

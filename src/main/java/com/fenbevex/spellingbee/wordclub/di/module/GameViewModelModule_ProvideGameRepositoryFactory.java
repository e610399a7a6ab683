/*
 * Builds a GameRepository by resolving four dependencies from providers and handing them to
 * GameViewModelModule. get() fetches them in parameter order and forwards them to the static
 * method, which applies the null check. The constructor and the static create method set up the
 * factory in the same way.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import com.fenbevex.spellingbee.wordclub.data.local.db.DAO.GameRequestDao;
import com.fenbevex.spellingbee.wordclub.data.local.prefs.AppPreferencesHelper;
import com.fenbevex.spellingbee.wordclub.data.managers.WordManager;
import com.fenbevex.spellingbee.wordclub.data.remote.GameNetworkManager;
import com.fenbevex.spellingbee.wordclub.data.repository.GameRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GameViewModelModule_ProvideGameRepositoryFactory
    implements Factory<GameRepository> {
  private final GameViewModelModule module;

  /**
   * The fields are read only in get(). Holding Providers rather than values lets every call fetch
   * instances at that moment, and for unscoped bindings such as the network manager that means a
   * new one each time.
   */
  private final Provider<WordManager> wordManagerProvider;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  private final Provider<GameNetworkManager> gameNetwordManagerProvider;

  private final Provider<GameRequestDao> gameRequestDaoProvider;

  public GameViewModelModule_ProvideGameRepositoryFactory(GameViewModelModule module,
      Provider<WordManager> wordManagerProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<GameNetworkManager> gameNetwordManagerProvider,
      Provider<GameRequestDao> gameRequestDaoProvider) {
    this.module = module;
    this.wordManagerProvider = wordManagerProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    this.gameNetwordManagerProvider = gameNetwordManagerProvider;
    this.gameRequestDaoProvider = gameRequestDaoProvider;
  }

  @Override
  public GameRepository get() {
    // Example: two calls to get() produce two repositories and, because providesGameNetwordManager
    // is unscoped, two distinct GameNetworkManager objects, while the AppPreferencesHelper is
    // shared when its provider is scoped.
    return provideGameRepository(module, wordManagerProvider.get(), appPreferencesHelperProvider.get(), gameNetwordManagerProvider.get(), gameRequestDaoProvider.get());
  }

  public static GameViewModelModule_ProvideGameRepositoryFactory create(GameViewModelModule module,
      Provider<WordManager> wordManagerProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<GameNetworkManager> gameNetwordManagerProvider,
      Provider<GameRequestDao> gameRequestDaoProvider) {
    return new GameViewModelModule_ProvideGameRepositoryFactory(module, wordManagerProvider, appPreferencesHelperProvider, gameNetwordManagerProvider, gameRequestDaoProvider);
  }

  public static GameRepository provideGameRepository(GameViewModelModule instance,
      WordManager wordManager, AppPreferencesHelper appPreferencesHelper,
      GameNetworkManager gameNetwordManager, GameRequestDao gameRequestDao) {
    // Throws a NullPointerException with this message if the module returns null; callers that
    // already hold all four arguments can call this directly and skip the providers.
    return Preconditions.checkNotNull(instance.provideGameRepository(wordManager, appPreferencesHelper, gameNetwordManager, gameRequestDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}

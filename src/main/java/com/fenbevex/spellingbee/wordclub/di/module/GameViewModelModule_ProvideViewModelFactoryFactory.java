/*
 * Produces the ViewModelProvider.Factory for the game screen by pulling a GameRepository from a
 * provider, passing it to GameViewModelModule and null-checking the result.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.fenbevex.spellingbee.wordclub.data.repository.GameRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GameViewModelModule_ProvideViewModelFactoryFactory
    implements Factory<ViewModelProvider.Factory> {
  private final GameViewModelModule module;

  /**
   * The repository is kept as a Provider, so it and everything beneath it are built only when
   * get() runs.
   */
  private final Provider<GameRepository> gameRepositoryProvider;

  public GameViewModelModule_ProvideViewModelFactoryFactory(GameViewModelModule module,
      Provider<GameRepository> gameRepositoryProvider) {
    this.module = module;
    this.gameRepositoryProvider = gameRepositoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each call resolves a repository again, so two factories obtained this way do not share one
    // unless the repository binding is scoped.
    return provideViewModelFactory(module, gameRepositoryProvider.get());
  }

  public static GameViewModelModule_ProvideViewModelFactoryFactory create(GameViewModelModule module,
      Provider<GameRepository> gameRepositoryProvider) {
    return new GameViewModelModule_ProvideViewModelFactoryFactory(module, gameRepositoryProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(GameViewModelModule instance,
      GameRepository gameRepository) {
    // A null from the module stops here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(gameRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

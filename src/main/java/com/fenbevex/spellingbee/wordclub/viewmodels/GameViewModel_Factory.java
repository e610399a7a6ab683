/*
 * Builds a GameViewModel for Dagger. The factory holds a GameRepository provider, and each get
 * asks that provider for a repository and passes it to the constructor.
 */
package com.fenbevex.spellingbee.wordclub.viewmodels;

import com.fenbevex.spellingbee.wordclub.data.repository.GameRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameViewModel_Factory implements Factory<GameViewModel> {
  private final Provider<GameRepository> gameRepositoryProvider;

  public GameViewModel_Factory(Provider<GameRepository> gameRepositoryProvider) {
    this.gameRepositoryProvider = gameRepositoryProvider;
  }

  @Override
  public GameViewModel get() {
    // Asks the provider for a repository on every call, so the provider decides whether the
    // repository instance is shared.
    return newInstance(gameRepositoryProvider.get());
  }

  public static GameViewModel_Factory create(Provider<GameRepository> gameRepositoryProvider) {
    return new GameViewModel_Factory(gameRepositoryProvider);
  }

  public static GameViewModel newInstance(GameRepository gameRepository) {
    return new GameViewModel(gameRepository);
  }
}

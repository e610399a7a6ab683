/*
 * Exposes the word manager from GameViewModelModule, which returns WordManager.getInstance(), and
 * adds a null check.
 */
package com.fenbevex.spellingbee.wordclub.di.module;

import com.fenbevex.spellingbee.wordclub.data.managers.WordManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameViewModelModule_ProvideWordManagerFactory
    implements Factory<WordManager> {
  private final GameViewModelModule module;

  public GameViewModelModule_ProvideWordManagerFactory(GameViewModelModule module) {
    this.module = module;
  }

  @Override
  public WordManager get() {
    // There are no dependencies to resolve, so each call goes straight to the module.
    return provideWordManager(module);
  }

  public static GameViewModelModule_ProvideWordManagerFactory create(GameViewModelModule module) {
    return new GameViewModelModule_ProvideWordManagerFactory(module);
  }

  public static WordManager provideWordManager(GameViewModelModule instance) {
    // If getInstance() returns null, this throws a NullPointerException with the message below
    // instead of injecting null.
    return Preconditions.checkNotNull(instance.provideWordManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

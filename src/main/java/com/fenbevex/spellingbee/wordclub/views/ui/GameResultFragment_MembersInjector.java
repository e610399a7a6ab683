/*
 * Dagger member injector that fills GameResultFragment's viewModelFactory field. It stores the
 * provider at construction and asks it for a factory on each injectMembers call.
 * injectViewModelFactory writes the field directly, which needs that field to be non-private and
 * in the same package.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameResultFragment_MembersInjector implements MembersInjector<GameResultFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GameResultFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GameResultFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GameResultFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GameResultFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(GameResultFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Dagger member injector for GameFragment. It holds a provider of ViewModelProvider.Factory, and
 * on each injectMembers call it takes one factory from that provider and writes it into the
 * fragment's viewModelFactory field, which onViewCreated needs before building the view model.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameFragment_MembersInjector implements MembersInjector<GameFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GameFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GameFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GameFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GameFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static form for when the factory is already at hand; it overwrites any earlier value.
   */
  public static void injectViewModelFactory(GameFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

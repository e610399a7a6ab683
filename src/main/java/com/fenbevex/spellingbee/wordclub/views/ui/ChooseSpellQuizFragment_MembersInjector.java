/*
 * Puts a view-model factory into a ChooseSpellQuizFragment by writing straight to its
 * package-visible factory field. create builds an injector around a provider, and injectMembers
 * asks that provider for a factory on every call and hands it to the static injectFactory, which
 * also accepts a ready-made factory.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseSpellQuizFragment_MembersInjector
    implements MembersInjector<ChooseSpellQuizFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ChooseSpellQuizFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ChooseSpellQuizFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ChooseSpellQuizFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ChooseSpellQuizFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ChooseSpellQuizFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

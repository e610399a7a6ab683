package com.fenbevex.spellingbee.wordclub.views.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseVocabQuizFragment_MembersInjector
    implements MembersInjector<ChooseVocabQuizFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ChooseVocabQuizFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ChooseVocabQuizFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ChooseVocabQuizFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ChooseVocabQuizFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * The field is assigned directly, so the fragment's factory field cannot be private.
   */
  public static void injectFactory(ChooseVocabQuizFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

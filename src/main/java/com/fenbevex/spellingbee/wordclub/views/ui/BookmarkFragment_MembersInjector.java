/*
 * Dagger member injector that copies a ViewModelProvider.Factory from its provider into
 * BookmarkFragment's factory field.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookmarkFragment_MembersInjector implements MembersInjector<BookmarkFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public BookmarkFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<BookmarkFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new BookmarkFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(BookmarkFragment instance) {
    // Asks the provider on each injection, so whether the factory is shared is decided by the
    // provider.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(BookmarkFragment instance, ViewModelProvider.Factory factory) {
    // Direct field write; it works because the field is package-private and this class is in the
    // same package.
    instance.factory = factory;
  }
}

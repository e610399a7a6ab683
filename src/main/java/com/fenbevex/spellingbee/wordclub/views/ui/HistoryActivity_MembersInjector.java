/*
 * Dagger member injector that sets HistoryActivity's viewModelFactory field. It stores the
 * provider when it is built and calls provider.get() on each injectMembers call. The static
 * injectViewModelFactory assigns the field directly, so the activity's field must stay non-private
 * in this package.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryActivity_MembersInjector implements MembersInjector<HistoryActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public HistoryActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HistoryActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HistoryActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HistoryActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(HistoryActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

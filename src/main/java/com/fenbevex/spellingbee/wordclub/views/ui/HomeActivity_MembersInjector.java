/*
 * Dagger member injector for HomeActivity's viewModelfactory field. It keeps the provider passed
 * in at construction and fetches a factory from it on each injectMembers call.
 * injectViewModelfactory assigns the field directly, so that field must stay non-private in this
 * package.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelfactoryProvider;

  public HomeActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelfactoryProvider) {
    this.viewModelfactoryProvider = viewModelfactoryProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<ViewModelProvider.Factory> viewModelfactoryProvider) {
    return new HomeActivity_MembersInjector(viewModelfactoryProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    injectViewModelfactory(instance, viewModelfactoryProvider.get());
  }

  public static void injectViewModelfactory(HomeActivity instance,
      ViewModelProvider.Factory viewModelfactory) {
    instance.viewModelfactory = viewModelfactory;
  }
}

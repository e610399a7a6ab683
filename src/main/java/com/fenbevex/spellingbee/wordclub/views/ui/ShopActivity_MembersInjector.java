/*
 * Fills ShopActivity's viewModelfactory field from a Provider. create wraps the provider. Each
 * injectMembers call takes one factory from it and passes that factory to injectViewModelfactory,
 * which writes the package-visible field directly.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopActivity_MembersInjector implements MembersInjector<ShopActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelfactoryProvider;

  public ShopActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelfactoryProvider) {
    this.viewModelfactoryProvider = viewModelfactoryProvider;
  }

  public static MembersInjector<ShopActivity> create(
      Provider<ViewModelProvider.Factory> viewModelfactoryProvider) {
    return new ShopActivity_MembersInjector(viewModelfactoryProvider);
  }

  @Override
  public void injectMembers(ShopActivity instance) {
    injectViewModelfactory(instance, viewModelfactoryProvider.get());
  }

  /**
   * Static, so a factory can be written into an activity without an injector instance.
   */
  public static void injectViewModelfactory(ShopActivity instance,
      ViewModelProvider.Factory viewModelfactory) {
    instance.viewModelfactory = viewModelfactory;
  }
}

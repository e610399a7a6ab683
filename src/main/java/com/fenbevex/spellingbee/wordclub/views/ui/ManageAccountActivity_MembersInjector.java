/*
 * Sets ManageAccountActivity's viewModelfactory field from a Provider of
 * ViewModelProvider.Factory. injectMembers asks the provider for a factory on every call and
 * passes it to the static injectViewModelfactory. That method writes the field directly and can
 * also be called on its own.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageAccountActivity_MembersInjector implements MembersInjector<ManageAccountActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelfactoryProvider;

  public ManageAccountActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelfactoryProvider) {
    this.viewModelfactoryProvider = viewModelfactoryProvider;
  }

  public static MembersInjector<ManageAccountActivity> create(
      Provider<ViewModelProvider.Factory> viewModelfactoryProvider) {
    return new ManageAccountActivity_MembersInjector(viewModelfactoryProvider);
  }

  @Override
  public void injectMembers(ManageAccountActivity instance) {
    injectViewModelfactory(instance, viewModelfactoryProvider.get());
  }

  public static void injectViewModelfactory(ManageAccountActivity instance,
      ViewModelProvider.Factory viewModelfactory) {
    // Writes the field directly, so it must stay non-private.
    instance.viewModelfactory = viewModelfactory;
  }
}

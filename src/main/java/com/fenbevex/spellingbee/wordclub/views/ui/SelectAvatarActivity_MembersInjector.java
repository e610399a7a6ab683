/*
 * Sets the activity's view model factory field, asking the provider for a value on every
 * injectMembers call.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAvatarActivity_MembersInjector implements MembersInjector<SelectAvatarActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelfactoryProvider;

  public SelectAvatarActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelfactoryProvider) {
    this.viewModelfactoryProvider = viewModelfactoryProvider;
  }

  public static MembersInjector<SelectAvatarActivity> create(
      Provider<ViewModelProvider.Factory> viewModelfactoryProvider) {
    return new SelectAvatarActivity_MembersInjector(viewModelfactoryProvider);
  }

  @Override
  public void injectMembers(SelectAvatarActivity instance) {
    injectViewModelfactory(instance, viewModelfactoryProvider.get());
  }

  public static void injectViewModelfactory(SelectAvatarActivity instance,
      ViewModelProvider.Factory viewModelfactory) {
    // The field is written directly, so the activity's viewModelfactory cannot be private.
    instance.viewModelfactory = viewModelfactory;
  }
}

/*
 * Passes a ViewModelProvider.Factory from a Dagger Provider to SettingsActivity. The Provider is
 * stored by the constructor or by create, and each injectMembers call asks it for a factory and
 * writes that factory to the package-visible viewModelfactory field.
 */
package com.fenbevex.spellingbee.wordclub.views.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelfactoryProvider;

  public SettingsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelfactoryProvider) {
    this.viewModelfactoryProvider = viewModelfactoryProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelfactoryProvider) {
    return new SettingsActivity_MembersInjector(viewModelfactoryProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // get() is called on every injection, so each activity instance gets the factory the Provider
    // yields at that moment.
    injectViewModelfactory(instance, viewModelfactoryProvider.get());
  }

  public static void injectViewModelfactory(SettingsActivity instance,
      ViewModelProvider.Factory viewModelfactory) {
    instance.viewModelfactory = viewModelfactory;
  }
}

/*
 * Sets ChangePasswordDialog's factory field. injectMembers takes a value from the Provider on each
 * call and writes it straight into the package-visible field, which is why that field is not
 * private and this class shares its package.
 */
package com.fenbevex.spellingbee.wordclub.views.ui.dialog;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordDialog_MembersInjector implements MembersInjector<ChangePasswordDialog> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ChangePasswordDialog_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ChangePasswordDialog> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ChangePasswordDialog_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ChangePasswordDialog instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ChangePasswordDialog instance,
      ViewModelProvider.Factory factory) {
    // Plain assignment with no null check; the dialog reads this value in onCreateView.
    instance.factory = factory;
  }
}

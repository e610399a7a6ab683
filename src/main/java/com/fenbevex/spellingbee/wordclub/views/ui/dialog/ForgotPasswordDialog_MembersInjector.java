/*
 * Dagger members injector for ForgotPasswordDialog that writes a ViewModelProvider.Factory into
 * the dialog's package-private field. injectMembers takes a value from the provider on each call
 * and delegates to the static injectFactory, which can also be called directly with a factory.
 */
package com.fenbevex.spellingbee.wordclub.views.ui.dialog;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordDialog_MembersInjector implements MembersInjector<ForgotPasswordDialog> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ForgotPasswordDialog_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ForgotPasswordDialog> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ForgotPasswordDialog_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordDialog instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ForgotPasswordDialog instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}

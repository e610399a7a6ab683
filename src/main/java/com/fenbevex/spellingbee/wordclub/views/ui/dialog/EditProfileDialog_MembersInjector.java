/*
 * Sets EditProfileDialog's factory field. injectMembers pulls a value from the Provider on each
 * call and assigns it directly, so the field must stay package-visible in this package.
 */
package com.fenbevex.spellingbee.wordclub.views.ui.dialog;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileDialog_MembersInjector implements MembersInjector<EditProfileDialog> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public EditProfileDialog_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<EditProfileDialog> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new EditProfileDialog_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(EditProfileDialog instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(EditProfileDialog instance, ViewModelProvider.Factory factory) {
    // Direct assignment; onCreateView reads this field immediately after the component's inject
    // call.
    instance.factory = factory;
  }
}

/*
 * Dagger members injector for the one @Inject field of SyncProductPurchaseWorker: injectMembers
 * takes a value from the provider and writes it straight into the package-private field, which the
 * worker's constructor relies on before doWork runs. The static injectPreferencesHelper does the
 * same assignment without an injector instance.
 */
package com.fenbevex.spellingbee.wordclub.data;

import com.fenbevex.spellingbee.wordclub.data.local.prefs.AppPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncProductPurchaseWorker_MembersInjector implements MembersInjector<SyncProductPurchaseWorker> {
  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  public SyncProductPurchaseWorker_MembersInjector(
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<SyncProductPurchaseWorker> create(
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    return new SyncProductPurchaseWorker_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(SyncProductPurchaseWorker instance) {
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(SyncProductPurchaseWorker instance,
      AppPreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}

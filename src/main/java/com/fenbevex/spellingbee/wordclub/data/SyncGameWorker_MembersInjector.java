/*
 * Dagger members injector for SyncGameWorker: it holds one provider per @Inject field, and on
 * injectMembers it asks each provider for a value and assigns it directly. The fields are
 * package-private, so this class, in the same package, can write them. The static inject methods
 * also let the component set a single field without creating an injector.
 */
package com.fenbevex.spellingbee.wordclub.data;

import com.fenbevex.spellingbee.wordclub.data.local.db.DAO.GameRequestDao;
import com.fenbevex.spellingbee.wordclub.data.local.prefs.AppPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncGameWorker_MembersInjector implements MembersInjector<SyncGameWorker> {
  private final Provider<AppPreferencesHelper> preferencesHelperProvider;

  private final Provider<GameRequestDao> gameRequestDaoProvider;

  public SyncGameWorker_MembersInjector(Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<GameRequestDao> gameRequestDaoProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.gameRequestDaoProvider = gameRequestDaoProvider;
  }

  public static MembersInjector<SyncGameWorker> create(
      Provider<AppPreferencesHelper> preferencesHelperProvider,
      Provider<GameRequestDao> gameRequestDaoProvider) {
    return new SyncGameWorker_MembersInjector(preferencesHelperProvider, gameRequestDaoProvider);
  }

  @Override
  public void injectMembers(SyncGameWorker instance) {
    // Each call draws new values from the providers; whether those values are shared depends on
    // the providers' scope.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectGameRequestDao(instance, gameRequestDaoProvider.get());
  }

  public static void injectPreferencesHelper(SyncGameWorker instance,
      AppPreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectGameRequestDao(SyncGameWorker instance, GameRequestDao gameRequestDao) {
    instance.gameRequestDao = gameRequestDao;
  }
}

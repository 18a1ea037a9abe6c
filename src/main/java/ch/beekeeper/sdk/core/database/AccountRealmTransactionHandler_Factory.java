/*
 * Builds AccountRealmTransactionHandler for Dagger. The scheduler provider is resolved on each
 * get(). The realm factory provider is handed over unresolved, because the handler takes a
 * Provider<RealmFactory> and resolves it itself at every commit.
 */
package ch.beekeeper.sdk.core.database;

import ch.beekeeper.sdk.core.database.factory.RealmFactory;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRealmTransactionHandler_Factory implements Factory<AccountRealmTransactionHandler> {
  private final Provider<RealmFactory> realmFactoryProviderProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public AccountRealmTransactionHandler_Factory(Provider<RealmFactory> realmFactoryProviderProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.realmFactoryProviderProvider = realmFactoryProviderProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public AccountRealmTransactionHandler get() {
    // Passing the provider rather than its value keeps the realm factory looked up lazily, once
    // per commit instead of once per handler.
    return newInstance(realmFactoryProviderProvider, schedulerProviderProvider.get());
  }

  public static AccountRealmTransactionHandler_Factory create(Provider<RealmFactory> realmFactoryProviderProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new AccountRealmTransactionHandler_Factory(realmFactoryProviderProvider, schedulerProviderProvider);
  }

  public static AccountRealmTransactionHandler newInstance(Provider<RealmFactory> realmFactoryProvider, SchedulerProvider schedulerProvider) {
    return new AccountRealmTransactionHandler(realmFactoryProvider, schedulerProvider);
  }
}

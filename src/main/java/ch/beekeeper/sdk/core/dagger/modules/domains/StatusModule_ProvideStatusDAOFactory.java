/*
 * Turns StatusModule.provideStatusDAO into a Factory for StatusDAO. Providers for the realm
 * factory, transaction handler and scheduler provider are stored when the factory is built; get()
 * resolves them and calls the static provideStatusDAO, which runs the module method and throws a
 * NullPointerException on a null return.
 */
package ch.beekeeper.sdk.core.dagger.modules.domains;

import ch.beekeeper.sdk.core.database.AccountRealmTransactionHandler;
import ch.beekeeper.sdk.core.database.factory.RealmFactory;
import ch.beekeeper.sdk.core.domains.status.StatusDAO;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
public final class StatusModule_ProvideStatusDAOFactory implements Factory<StatusDAO> {
  /**
   * Each dependency is held as a Provider so it is looked up at get() time, not when the factory
   * is created.
   */
  private final Provider<RealmFactory> realmFactoryProvider;

  private final Provider<AccountRealmTransactionHandler> accountRealmTransactionHandlerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public StatusModule_ProvideStatusDAOFactory(Provider<RealmFactory> realmFactoryProvider, Provider<AccountRealmTransactionHandler> accountRealmTransactionHandlerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.realmFactoryProvider = realmFactoryProvider;
    this.accountRealmTransactionHandlerProvider = accountRealmTransactionHandlerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public StatusDAO get() {
    // No result is cached; every call resolves the providers again and yields a new StatusDAO.
    return provideStatusDAO(realmFactoryProvider.get(), accountRealmTransactionHandlerProvider.get(), schedulerProviderProvider.get());
  }

  public static StatusModule_ProvideStatusDAOFactory create(Provider<RealmFactory> realmFactoryProvider, Provider<AccountRealmTransactionHandler> accountRealmTransactionHandlerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new StatusModule_ProvideStatusDAOFactory(realmFactoryProvider, accountRealmTransactionHandlerProvider, schedulerProviderProvider);
  }

  /**
   * Usable directly with concrete dependencies; the null check still applies.
   */
  public static StatusDAO provideStatusDAO(RealmFactory realmFactory, AccountRealmTransactionHandler accountRealmTransactionHandler, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(StatusModule.provideStatusDAO(realmFactory, accountRealmTransactionHandler, schedulerProvider));
  }
}

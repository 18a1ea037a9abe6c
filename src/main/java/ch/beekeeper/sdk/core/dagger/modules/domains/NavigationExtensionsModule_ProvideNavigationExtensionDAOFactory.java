/*
 * Adapts NavigationExtensionsModule.provideNavigationExtensionDAO to Dagger's Factory. Providers
 * for the realm factory, the account transaction handler and the scheduler provider are captured
 * in the constructor; get() resolves them and calls the static provideNavigationExtensionDAO,
 * which invokes the module and throws a NullPointerException if it returned null.
 */
package ch.beekeeper.sdk.core.dagger.modules.domains;

import ch.beekeeper.sdk.core.database.AccountRealmTransactionHandler;
import ch.beekeeper.sdk.core.database.factory.RealmFactory;
import ch.beekeeper.sdk.core.domains.navigationextensions.NavigationExtensionDAO;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
public final class NavigationExtensionsModule_ProvideNavigationExtensionDAOFactory implements Factory<NavigationExtensionDAO> {
  /**
   * Holding Providers rather than instances defers resolving each dependency until get() is
   * called.
   */
  private final Provider<RealmFactory> realmFactoryProvider;

  private final Provider<AccountRealmTransactionHandler> accountRealmTransactionHandlerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public NavigationExtensionsModule_ProvideNavigationExtensionDAOFactory(Provider<RealmFactory> realmFactoryProvider, Provider<AccountRealmTransactionHandler> accountRealmTransactionHandlerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.realmFactoryProvider = realmFactoryProvider;
    this.accountRealmTransactionHandlerProvider = accountRealmTransactionHandlerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public NavigationExtensionDAO get() {
    // Resolution order is realm factory, transaction handler, then scheduler provider; an
    // exception from any of them aborts the call before a DAO exists.
    return provideNavigationExtensionDAO(realmFactoryProvider.get(), accountRealmTransactionHandlerProvider.get(), schedulerProviderProvider.get());
  }

  public static NavigationExtensionsModule_ProvideNavigationExtensionDAOFactory create(Provider<RealmFactory> realmFactoryProvider, Provider<AccountRealmTransactionHandler> accountRealmTransactionHandlerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new NavigationExtensionsModule_ProvideNavigationExtensionDAOFactory(realmFactoryProvider, accountRealmTransactionHandlerProvider, schedulerProviderProvider);
  }

  /**
   * Direct entry point for callers that already hold the three dependencies; it skips the
   * Providers but keeps the null check.
   */
  public static NavigationExtensionDAO provideNavigationExtensionDAO(RealmFactory realmFactory, AccountRealmTransactionHandler accountRealmTransactionHandler, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(NavigationExtensionsModule.provideNavigationExtensionDAO(realmFactory, accountRealmTransactionHandler, schedulerProvider));
  }
}

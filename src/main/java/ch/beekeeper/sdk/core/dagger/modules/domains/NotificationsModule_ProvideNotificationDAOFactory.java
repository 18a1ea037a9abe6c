/*
 * Makes NotificationsModule.provideNotificationDAO available as a Factory. The constructor keeps
 * Providers for the three dependencies; get() resolves them and hands them to the static
 * provideNotificationDAO, which calls the module and throws a NullPointerException on a null
 * result.
 */
package ch.beekeeper.sdk.core.dagger.modules.domains;

import ch.beekeeper.sdk.core.database.AccountRealmTransactionHandler;
import ch.beekeeper.sdk.core.database.factory.RealmFactory;
import ch.beekeeper.sdk.core.domains.notifications.NotificationDAO;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
public final class NotificationsModule_ProvideNotificationDAOFactory implements Factory<NotificationDAO> {
  private final Provider<RealmFactory> realmFactoryProvider;

  private final Provider<AccountRealmTransactionHandler> accountRealmTransactionHandlerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public NotificationsModule_ProvideNotificationDAOFactory(Provider<RealmFactory> realmFactoryProvider, Provider<AccountRealmTransactionHandler> accountRealmTransactionHandlerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.realmFactoryProvider = realmFactoryProvider;
    this.accountRealmTransactionHandlerProvider = accountRealmTransactionHandlerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public NotificationDAO get() {
    // Each get() re-resolves all three providers and builds a new NotificationDAO, because nothing
    // here caches the result.
    return provideNotificationDAO(realmFactoryProvider.get(), accountRealmTransactionHandlerProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Static constructor wrapper; calling it twice yields two separate factories, which share the
   * same Providers if given the same ones.
   */
  public static NotificationsModule_ProvideNotificationDAOFactory create(Provider<RealmFactory> realmFactoryProvider, Provider<AccountRealmTransactionHandler> accountRealmTransactionHandlerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new NotificationsModule_ProvideNotificationDAOFactory(realmFactoryProvider, accountRealmTransactionHandlerProvider, schedulerProviderProvider);
  }

  /**
   * Lets callers with concrete dependencies obtain a DAO without Providers while still applying
   * the non-null check on the module's return value.
   */
  public static NotificationDAO provideNotificationDAO(RealmFactory realmFactory, AccountRealmTransactionHandler accountRealmTransactionHandler, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(NotificationsModule.provideNotificationDAO(realmFactory, accountRealmTransactionHandler, schedulerProvider));
  }
}

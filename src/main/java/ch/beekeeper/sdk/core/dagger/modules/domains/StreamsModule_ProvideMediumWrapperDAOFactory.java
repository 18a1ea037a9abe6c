/*
 * Supplies MediumWrapperDAO to Dagger by delegating to StreamsModule.provideMediumWrapperDAO. The
 * three providers are stored at construction. Each get() reads all of them, in the order realm
 * factory, transaction handler, scheduler provider, and hands the values to the static provide
 * method. Callers that already hold the dependencies can use that static method directly.
 */
package ch.beekeeper.sdk.core.dagger.modules.domains;

import ch.beekeeper.sdk.core.database.AccountRealmTransactionHandler;
import ch.beekeeper.sdk.core.database.factory.RealmFactory;
import ch.beekeeper.sdk.core.domains.streams.posts.draft.MediumWrapperDAO;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
public final class StreamsModule_ProvideMediumWrapperDAOFactory implements Factory<MediumWrapperDAO> {
  private final Provider<RealmFactory> realmFactoryProvider;

  private final Provider<AccountRealmTransactionHandler> accountRealmTransactionHandlerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public StreamsModule_ProvideMediumWrapperDAOFactory(Provider<RealmFactory> realmFactoryProvider, Provider<AccountRealmTransactionHandler> accountRealmTransactionHandlerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.realmFactoryProvider = realmFactoryProvider;
    this.accountRealmTransactionHandlerProvider = accountRealmTransactionHandlerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public MediumWrapperDAO get() {
    // No instance is cached in this class: every call resolves the providers again and asks the
    // module once more.
    return provideMediumWrapperDAO(realmFactoryProvider.get(), accountRealmTransactionHandlerProvider.get(), schedulerProviderProvider.get());
  }

  public static StreamsModule_ProvideMediumWrapperDAOFactory create(Provider<RealmFactory> realmFactoryProvider, Provider<AccountRealmTransactionHandler> accountRealmTransactionHandlerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new StreamsModule_ProvideMediumWrapperDAOFactory(realmFactoryProvider, accountRealmTransactionHandlerProvider, schedulerProviderProvider);
  }

  public static MediumWrapperDAO provideMediumWrapperDAO(RealmFactory realmFactory, AccountRealmTransactionHandler accountRealmTransactionHandler, SchedulerProvider schedulerProvider) {
    // A null from the module method throws NullPointerException here, at injection time, instead
    // of reaching the DAO's users.
    return Preconditions.checkNotNullFromProvides(StreamsModule.provideMediumWrapperDAO(realmFactory, accountRealmTransactionHandler, schedulerProvider));
  }
}

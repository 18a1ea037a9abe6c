/*
 * Exposes FilesModule.provideVideoDAO through Dagger's Factory interface. Three Providers, for
 * RealmFactory, AccountRealmTransactionHandler and SchedulerProvider, are stored at construction;
 * get() resolves them and delegates to the static provideVideoDAO, which runs the module method
 * and rejects a null result with a NullPointerException.
 */
package ch.beekeeper.sdk.core.dagger.modules.domains;

import ch.beekeeper.sdk.core.database.AccountRealmTransactionHandler;
import ch.beekeeper.sdk.core.database.factory.RealmFactory;
import ch.beekeeper.sdk.core.domains.videos.VideoDAO;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
public final class FilesModule_ProvideVideoDAOFactory implements Factory<VideoDAO> {
  private final Provider<RealmFactory> realmFactoryProvider;

  private final Provider<AccountRealmTransactionHandler> accountRealmTransactionHandlerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public FilesModule_ProvideVideoDAOFactory(Provider<RealmFactory> realmFactoryProvider, Provider<AccountRealmTransactionHandler> accountRealmTransactionHandlerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.realmFactoryProvider = realmFactoryProvider;
    this.accountRealmTransactionHandlerProvider = accountRealmTransactionHandlerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public VideoDAO get() {
    // Providers are asked in parameter order on every call, and a fresh VideoDAO is constructed
    // each time since the module invokes the constructor directly.
    return provideVideoDAO(realmFactoryProvider.get(), accountRealmTransactionHandlerProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Builds a new factory on each call; Providers go in the constructor's order, and because all
   * three have distinct types the compiler rejects a swap.
   */
  public static FilesModule_ProvideVideoDAOFactory create(Provider<RealmFactory> realmFactoryProvider, Provider<AccountRealmTransactionHandler> accountRealmTransactionHandlerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new FilesModule_ProvideVideoDAOFactory(realmFactoryProvider, accountRealmTransactionHandlerProvider, schedulerProviderProvider);
  }

  public static VideoDAO provideVideoDAO(RealmFactory realmFactory, AccountRealmTransactionHandler accountRealmTransactionHandler, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(FilesModule.provideVideoDAO(realmFactory, accountRealmTransactionHandler, schedulerProvider));
  }
}

/*
 * Wraps FilesModule.provideFileDAO as a Factory. The constructor keeps Providers for a
 * RealmFactory, an AccountRealmTransactionHandler and a SchedulerProvider; get() resolves all
 * three and passes them to the static provideFileDAO, which calls the module and throws if the
 * result is null.
 */
package ch.beekeeper.sdk.core.dagger.modules.domains;

import ch.beekeeper.sdk.core.database.AccountRealmTransactionHandler;
import ch.beekeeper.sdk.core.database.factory.RealmFactory;
import ch.beekeeper.sdk.core.domains.files.FileDAO;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
public final class FilesModule_ProvideFileDAOFactory implements Factory<FileDAO> {
  private final Provider<RealmFactory> realmFactoryProvider;

  private final Provider<AccountRealmTransactionHandler> accountRealmTransactionHandlerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public FilesModule_ProvideFileDAOFactory(Provider<RealmFactory> realmFactoryProvider, Provider<AccountRealmTransactionHandler> accountRealmTransactionHandlerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.realmFactoryProvider = realmFactoryProvider;
    this.accountRealmTransactionHandlerProvider = accountRealmTransactionHandlerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public FileDAO get() {
    // Every call resolves the three providers again and constructs a new FileDAO, because the
    // module method always calls the constructor.
    return provideFileDAO(realmFactoryProvider.get(), accountRealmTransactionHandlerProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Returns a new factory on each call; nothing is cached here.
   */
  public static FilesModule_ProvideFileDAOFactory create(Provider<RealmFactory> realmFactoryProvider, Provider<AccountRealmTransactionHandler> accountRealmTransactionHandlerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new FilesModule_ProvideFileDAOFactory(realmFactoryProvider, accountRealmTransactionHandlerProvider, schedulerProviderProvider);
  }

  /**
   * Usable without a factory instance when the dependencies are already at hand;
   * Preconditions.checkNotNullFromProvides throws a NullPointerException on a null module result.
   */
  public static FileDAO provideFileDAO(RealmFactory realmFactory, AccountRealmTransactionHandler accountRealmTransactionHandler, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(FilesModule.provideFileDAO(realmFactory, accountRealmTransactionHandler, schedulerProvider));
  }
}

/*
 * Adapts StreamsModule.provideCommentDAO to Dagger's Factory. The three Providers, for the realm
 * factory, transaction handler and scheduler provider, are kept from construction; get() resolves
 * them and forwards to the static provideCommentDAO, which calls the module method and raises a
 * NullPointerException if it returned null.
 */
package ch.beekeeper.sdk.core.dagger.modules.domains;

import ch.beekeeper.sdk.core.database.AccountRealmTransactionHandler;
import ch.beekeeper.sdk.core.database.factory.RealmFactory;
import ch.beekeeper.sdk.core.domains.streams.comments.CommentDAO;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
public final class StreamsModule_ProvideCommentDAOFactory implements Factory<CommentDAO> {
  private final Provider<RealmFactory> realmFactoryProvider;

  private final Provider<AccountRealmTransactionHandler> accountRealmTransactionHandlerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public StreamsModule_ProvideCommentDAOFactory(Provider<RealmFactory> realmFactoryProvider, Provider<AccountRealmTransactionHandler> accountRealmTransactionHandlerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.realmFactoryProvider = realmFactoryProvider;
    this.accountRealmTransactionHandlerProvider = accountRealmTransactionHandlerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public CommentDAO get() {
    // Each call resolves the providers in parameter order and yields a new CommentDAO, as neither
    // this class nor the module caches one.
    return provideCommentDAO(realmFactoryProvider.get(), accountRealmTransactionHandlerProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Static creator; it wraps whatever Providers it receives and returns a new factory each time.
   */
  public static StreamsModule_ProvideCommentDAOFactory create(Provider<RealmFactory> realmFactoryProvider, Provider<AccountRealmTransactionHandler> accountRealmTransactionHandlerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new StreamsModule_ProvideCommentDAOFactory(realmFactoryProvider, accountRealmTransactionHandlerProvider, schedulerProviderProvider);
  }

  /**
   * Entry point for callers holding concrete dependencies, bypassing Providers but keeping the
   * null check.
   */
  public static CommentDAO provideCommentDAO(RealmFactory realmFactory, AccountRealmTransactionHandler accountRealmTransactionHandler, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(StreamsModule.provideCommentDAO(realmFactory, accountRealmTransactionHandler, schedulerProvider));
  }
}

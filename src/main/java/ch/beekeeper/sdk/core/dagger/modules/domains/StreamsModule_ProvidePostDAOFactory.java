/*
 * Supplies PostDAO to Dagger by delegating to StreamsModule.providePostDAO. It differs from the
 * other stream DAO factories by a fourth dependency, AppPreferences. Each get() resolves the four
 * providers in constructor order and passes the values to the static provide method. create only
 * wraps the constructor, so both paths yield the same kind of factory.
 */
package ch.beekeeper.sdk.core.dagger.modules.domains;

import ch.beekeeper.sdk.core.database.AccountRealmTransactionHandler;
import ch.beekeeper.sdk.core.database.factory.RealmFactory;
import ch.beekeeper.sdk.core.domains.streams.posts.PostDAO;
import ch.beekeeper.sdk.core.preferences.AppPreferences;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
public final class StreamsModule_ProvidePostDAOFactory implements Factory<PostDAO> {
  private final Provider<RealmFactory> realmFactoryProvider;

  private final Provider<AccountRealmTransactionHandler> accountRealmTransactionHandlerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public StreamsModule_ProvidePostDAOFactory(Provider<RealmFactory> realmFactoryProvider, Provider<AccountRealmTransactionHandler> accountRealmTransactionHandlerProvider, Provider<AppPreferences> appPreferencesProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.realmFactoryProvider = realmFactoryProvider;
    this.accountRealmTransactionHandlerProvider = accountRealmTransactionHandlerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public PostDAO get() {
    // Every call reads all four providers anew and calls the module again; this class keeps no
    // instance between calls.
    return providePostDAO(realmFactoryProvider.get(), accountRealmTransactionHandlerProvider.get(), appPreferencesProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * The argument order must match the constructor's, since all four providers are passed straight
   * through.
   */
  public static StreamsModule_ProvidePostDAOFactory create(Provider<RealmFactory> realmFactoryProvider, Provider<AccountRealmTransactionHandler> accountRealmTransactionHandlerProvider, Provider<AppPreferences> appPreferencesProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new StreamsModule_ProvidePostDAOFactory(realmFactoryProvider, accountRealmTransactionHandlerProvider, appPreferencesProvider, schedulerProviderProvider);
  }

  public static PostDAO providePostDAO(RealmFactory realmFactory, AccountRealmTransactionHandler accountRealmTransactionHandler, AppPreferences appPreferences, SchedulerProvider schedulerProvider) {
    // Fails with NullPointerException if StreamsModule.providePostDAO returns null, so a null DAO
    // is never injected.
    return Preconditions.checkNotNullFromProvides(StreamsModule.providePostDAO(realmFactory, accountRealmTransactionHandler, appPreferences, schedulerProvider));
  }
}

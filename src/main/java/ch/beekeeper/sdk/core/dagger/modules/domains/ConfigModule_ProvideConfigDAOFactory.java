/*
 * Adapts ConfigModule.provideConfigDAO to Dagger's Factory interface. The constructor stores four
 * Providers; get() resolves each one and forwards the values to the static provideConfigDAO, which
 * calls the module and throws a NullPointerException if it returns null. create() and the static
 * method give two entry points: one deferred through Providers, one taking ready-made
 * dependencies.
 */
package ch.beekeeper.sdk.core.dagger.modules.domains;

import ch.beekeeper.sdk.core.database.AccountRealmTransactionHandler;
import ch.beekeeper.sdk.core.database.factory.RealmFactory;
import ch.beekeeper.sdk.core.domains.config.ConfigDAO;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
public final class ConfigModule_ProvideConfigDAOFactory implements Factory<ConfigDAO> {
  /**
   * Providers are held rather than values so dependencies are resolved only when get() runs.
   */
  private final Provider<RealmFactory> realmFactoryProvider;

  private final Provider<AccountRealmTransactionHandler> accountRealmTransactionHandlerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public ConfigModule_ProvideConfigDAOFactory(Provider<RealmFactory> realmFactoryProvider, Provider<AccountRealmTransactionHandler> accountRealmTransactionHandlerProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<UserPreferences> userPreferencesProvider) {
    this.realmFactoryProvider = realmFactoryProvider;
    this.accountRealmTransactionHandlerProvider = accountRealmTransactionHandlerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public ConfigDAO get() {
    // Arguments are resolved left to right: RealmFactory, transaction handler, SchedulerProvider,
    // then UserPreferences; if any provider throws, no DAO is built.
    return provideConfigDAO(realmFactoryProvider.get(), accountRealmTransactionHandlerProvider.get(), schedulerProviderProvider.get(), userPreferencesProvider.get());
  }

  /**
   * Static entry point that wraps the four Providers in a new factory; it keeps no cache, so each
   * call returns a distinct factory.
   */
  public static ConfigModule_ProvideConfigDAOFactory create(Provider<RealmFactory> realmFactoryProvider, Provider<AccountRealmTransactionHandler> accountRealmTransactionHandlerProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<UserPreferences> userPreferencesProvider) {
    return new ConfigModule_ProvideConfigDAOFactory(realmFactoryProvider, accountRealmTransactionHandlerProvider, schedulerProviderProvider, userPreferencesProvider);
  }

  public static ConfigDAO provideConfigDAO(RealmFactory realmFactory, AccountRealmTransactionHandler accountRealmTransactionHandler, SchedulerProvider schedulerProvider, UserPreferences userPreferences) {
    return Preconditions.checkNotNullFromProvides(ConfigModule.provideConfigDAO(realmFactory, accountRealmTransactionHandler, schedulerProvider, userPreferences));
  }
}

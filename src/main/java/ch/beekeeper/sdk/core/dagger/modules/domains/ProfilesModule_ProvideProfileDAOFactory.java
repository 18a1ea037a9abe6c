/*
 * Exposes ProfilesModule.provideProfileDAO as a Factory for ProfileDAO. Five Providers are
 * captured at construction, for the realm factory, the account transaction handler, app
 * preferences, the blocked-profile-ids source and the scheduler provider. get() resolves all five
 * and delegates to the static provideProfileDAO, which calls the module and throws a
 * NullPointerException if it returns null.
 */
package ch.beekeeper.sdk.core.dagger.modules.domains;

import ch.beekeeper.sdk.core.database.AccountRealmTransactionHandler;
import ch.beekeeper.sdk.core.database.factory.RealmFactory;
import ch.beekeeper.sdk.core.domains.profiles.BlockedProfileIdsProvider;
import ch.beekeeper.sdk.core.domains.profiles.ProfileDAO;
import ch.beekeeper.sdk.core.preferences.AppPreferences;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
public final class ProfilesModule_ProvideProfileDAOFactory implements Factory<ProfileDAO> {
  private final Provider<RealmFactory> realmFactoryProvider;

  private final Provider<AccountRealmTransactionHandler> accountRealmTransactionHandlerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * The name doubles Provider because the dependency's own type already ends in Provider; this
   * field supplies a BlockedProfileIdsProvider instance.
   */
  private final Provider<BlockedProfileIdsProvider> blockedProfileIdsProviderProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ProfilesModule_ProvideProfileDAOFactory(Provider<RealmFactory> realmFactoryProvider, Provider<AccountRealmTransactionHandler> accountRealmTransactionHandlerProvider, Provider<AppPreferences> appPreferencesProvider, Provider<BlockedProfileIdsProvider> blockedProfileIdsProviderProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.realmFactoryProvider = realmFactoryProvider;
    this.accountRealmTransactionHandlerProvider = accountRealmTransactionHandlerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.blockedProfileIdsProviderProvider = blockedProfileIdsProviderProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ProfileDAO get() {
    // Providers are resolved in constructor order, so an exception from an earlier one stops the
    // later ones from being asked; a new ProfileDAO results on every call.
    return provideProfileDAO(realmFactoryProvider.get(), accountRealmTransactionHandlerProvider.get(), appPreferencesProvider.get(), blockedProfileIdsProviderProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Order matters here: the five Providers must be passed as realm factory, transaction handler,
   * app preferences, blocked ids, then scheduler; their distinct types make the compiler reject
   * swaps.
   */
  public static ProfilesModule_ProvideProfileDAOFactory create(Provider<RealmFactory> realmFactoryProvider, Provider<AccountRealmTransactionHandler> accountRealmTransactionHandlerProvider, Provider<AppPreferences> appPreferencesProvider, Provider<BlockedProfileIdsProvider> blockedProfileIdsProviderProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new ProfilesModule_ProvideProfileDAOFactory(realmFactoryProvider, accountRealmTransactionHandlerProvider, appPreferencesProvider, blockedProfileIdsProviderProvider, schedulerProviderProvider);
  }

  /**
   * Direct path for callers already holding the five dependencies; it keeps the same non-null
   * check.
   */
  public static ProfileDAO provideProfileDAO(RealmFactory realmFactory, AccountRealmTransactionHandler accountRealmTransactionHandler, AppPreferences appPreferences, BlockedProfileIdsProvider blockedProfileIdsProvider, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(ProfilesModule.provideProfileDAO(realmFactory, accountRealmTransactionHandler, appPreferences, blockedProfileIdsProvider, schedulerProvider));
  }
}

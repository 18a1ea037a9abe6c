/*
 * Fills in the dependency fields of an AuthenticatorActivity that already exists, as a Dagger
 * MembersInjector. Eighteen javax.inject Providers are handed in once, through create or the
 * constructor, and kept; none of them is resolved until injectMembers runs. That call asks each
 * Provider for a value in a fixed order and writes it into the activity. Three values go through
 * the static helpers of Activity_MembersInjector, and the other fifteen go through the static
 * inject methods declared here. Each of those static methods sets exactly one field and can be
 * called on its own.
 */
package ch.beekeeper.sdk.ui.authentication;

import androidx.lifecycle.ViewModelProvider;

import ch.beekeeper.sdk.core.analytics.Analytics;
import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.config.BeekeeperConfig;
import ch.beekeeper.sdk.core.database.AccountRealmTransactionHandler;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.ui.activities.ActivityAuthManagerFactory;
import ch.beekeeper.sdk.ui.activities.Activity_MembersInjector;
import ch.beekeeper.sdk.ui.authentication.usecases.CanAllowSkippingSSOLoginUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.DeleteAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.LoadLastLoggedInAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.LoadUserSessionUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.StoreAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.SwitchAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.TrackMultiLoginAccountAddedUseCase;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;
import ch.beekeeper.sdk.ui.utils.AppStateHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the final Provider references, so one injector can serve any number of
 * activity instances, and every injectMembers call reads from the same providers.
 */
public final class AuthenticatorActivity_MembersInjector implements MembersInjector<AuthenticatorActivity> {
  /**
   * Feeds the colors field, which is set through Activity_MembersInjector rather than by a method
   * of this class; the analytics and view model factory providers below work the same way.
   */
  private final Provider<BeekeeperColors> colorsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BeekeeperConfig> beekeeperConfigProvider;

  /**
   * Whether each get() returns one shared UserSession or a new one is decided by the Provider
   * passed in, not by this class.
   */
  private final Provider<UserSession> userSessionProvider;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<AppStateHelper> appStateProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<StoreAccountUseCase> storeAccountUseCaseProvider;

  private final Provider<LoadUserSessionUseCase> loadUserSessionUseCaseProvider;

  private final Provider<AccountRealmTransactionHandler> accountRealmTransactionHandlerProvider;

  private final Provider<LoadLastLoggedInAccountUseCase> loadLastLoggedInAccountUseCaseProvider;

  private final Provider<TrackMultiLoginAccountAddedUseCase> trackMultiLoginAccountAddedUseCaseProvider;

  private final Provider<SwitchAccountUseCase> switchAccountUseCaseProvider;

  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  private final Provider<ActivityAuthManagerFactory> activityAuthManagerFactoryProvider;

  private final Provider<CanAllowSkippingSSOLoginUseCase> canAllowSkippingSSOLoginUseCaseProvider;

  /**
   * Stores the providers without calling get() and without checking for null, so a null Provider
   * only shows up as a NullPointerException in injectMembers when its get() is reached.
   */
  public AuthenticatorActivity_MembersInjector(Provider<BeekeeperColors> colorsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BeekeeperConfig> beekeeperConfigProvider, Provider<UserSession> userSessionProvider,
      Provider<UserPreferences> preferencesProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<AppStateHelper> appStateProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<StoreAccountUseCase> storeAccountUseCaseProvider,
      Provider<LoadUserSessionUseCase> loadUserSessionUseCaseProvider,
      Provider<AccountRealmTransactionHandler> accountRealmTransactionHandlerProvider,
      Provider<LoadLastLoggedInAccountUseCase> loadLastLoggedInAccountUseCaseProvider,
      Provider<TrackMultiLoginAccountAddedUseCase> trackMultiLoginAccountAddedUseCaseProvider,
      Provider<SwitchAccountUseCase> switchAccountUseCaseProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<ActivityAuthManagerFactory> activityAuthManagerFactoryProvider,
      Provider<CanAllowSkippingSSOLoginUseCase> canAllowSkippingSSOLoginUseCaseProvider) {
    this.colorsProvider = colorsProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.beekeeperConfigProvider = beekeeperConfigProvider;
    this.userSessionProvider = userSessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.appStateProvider = appStateProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.storeAccountUseCaseProvider = storeAccountUseCaseProvider;
    this.loadUserSessionUseCaseProvider = loadUserSessionUseCaseProvider;
    this.accountRealmTransactionHandlerProvider = accountRealmTransactionHandlerProvider;
    this.loadLastLoggedInAccountUseCaseProvider = loadLastLoggedInAccountUseCaseProvider;
    this.trackMultiLoginAccountAddedUseCaseProvider = trackMultiLoginAccountAddedUseCaseProvider;
    this.switchAccountUseCaseProvider = switchAccountUseCaseProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.activityAuthManagerFactoryProvider = activityAuthManagerFactoryProvider;
    this.canAllowSkippingSSOLoginUseCaseProvider = canAllowSkippingSSOLoginUseCaseProvider;
  }

  /**
   * Static entry point that forwards its arguments to the constructor in the same order. The
   * eighteen parameter types all differ, so a swapped argument fails to compile instead of wiring
   * the wrong dependency.
   */
  public static MembersInjector<AuthenticatorActivity> create(Provider<BeekeeperColors> colorsProvider,
      Provider<Analytics> analyticsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BeekeeperConfig> beekeeperConfigProvider, Provider<UserSession> userSessionProvider,
      Provider<UserPreferences> preferencesProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<AppStateHelper> appStateProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<StoreAccountUseCase> storeAccountUseCaseProvider,
      Provider<LoadUserSessionUseCase> loadUserSessionUseCaseProvider,
      Provider<AccountRealmTransactionHandler> accountRealmTransactionHandlerProvider,
      Provider<LoadLastLoggedInAccountUseCase> loadLastLoggedInAccountUseCaseProvider,
      Provider<TrackMultiLoginAccountAddedUseCase> trackMultiLoginAccountAddedUseCaseProvider,
      Provider<SwitchAccountUseCase> switchAccountUseCaseProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<ActivityAuthManagerFactory> activityAuthManagerFactoryProvider,
      Provider<CanAllowSkippingSSOLoginUseCase> canAllowSkippingSSOLoginUseCaseProvider) {
    return new AuthenticatorActivity_MembersInjector(colorsProvider, analyticsProvider, viewModelFactoryProvider, beekeeperConfigProvider, userSessionProvider, preferencesProvider, featureFlagsProvider, appStateProvider, connectivityServiceProvider, storeAccountUseCaseProvider, loadUserSessionUseCaseProvider, accountRealmTransactionHandlerProvider, loadLastLoggedInAccountUseCaseProvider, trackMultiLoginAccountAddedUseCaseProvider, switchAccountUseCaseProvider, deleteAccountUseCaseProvider, activityAuthManagerFactoryProvider, canAllowSkippingSSOLoginUseCaseProvider);
  }

  /**
   * Resolves every provider on each call, so injecting two activities with the same injector makes
   * eighteen get() calls for each of them. The steps run top to bottom: if a get() throws, the
   * fields already written stay set and the later ones are left untouched.
   */
  @Override
  public void injectMembers(AuthenticatorActivity instance) {
    // The first three values go through Activity_MembersInjector's helpers and set fields that
    // this class never assigns itself; the lines after them use the methods declared below.
    Activity_MembersInjector.injectColors(instance, colorsProvider.get());
    Activity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    Activity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBeekeeperConfig(instance, beekeeperConfigProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectFeatureFlags(instance, featureFlagsProvider.get());
    injectAppState(instance, appStateProvider.get());
    injectConnectivityService(instance, connectivityServiceProvider.get());
    injectStoreAccountUseCase(instance, storeAccountUseCaseProvider.get());
    injectLoadUserSessionUseCase(instance, loadUserSessionUseCaseProvider.get());
    injectAccountRealmTransactionHandler(instance, accountRealmTransactionHandlerProvider.get());
    injectLoadLastLoggedInAccountUseCase(instance, loadLastLoggedInAccountUseCaseProvider.get());
    injectTrackMultiLoginAccountAddedUseCase(instance, trackMultiLoginAccountAddedUseCaseProvider.get());
    injectSwitchAccountUseCase(instance, switchAccountUseCaseProvider.get());
    injectDeleteAccountUseCase(instance, deleteAccountUseCaseProvider.get());
    injectActivityAuthManagerFactory(instance, activityAuthManagerFactoryProvider.get());
    // Last step; once it returns, all eighteen fields hold the values the providers gave during
    // this call.
    injectCanAllowSkippingSSOLoginUseCase(instance, canAllowSkippingSSOLoginUseCaseProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so passing null clears it. The direct access
   * requires a non-private field, and it compiles because AuthenticatorActivity is in this same
   * package.
   */
  public static void injectBeekeeperConfig(AuthenticatorActivity instance,
      BeekeeperConfig beekeeperConfig) {
    instance.beekeeperConfig = beekeeperConfig;
  }

  /**
   * Like the other single-field methods here, it overwrites whatever value was there, so calling
   * it after injectMembers replaces the session for that one activity only.
   */
  public static void injectUserSession(AuthenticatorActivity instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectPreferences(AuthenticatorActivity instance,
      UserPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectFeatureFlags(AuthenticatorActivity instance, FeatureFlags featureFlags) {
    instance.featureFlags = featureFlags;
  }

  public static void injectAppState(AuthenticatorActivity instance, AppStateHelper appState) {
    instance.appState = appState;
  }

  public static void injectConnectivityService(AuthenticatorActivity instance,
      ConnectivityService connectivityService) {
    instance.connectivityService = connectivityService;
  }

  public static void injectStoreAccountUseCase(AuthenticatorActivity instance,
      StoreAccountUseCase storeAccountUseCase) {
    instance.storeAccountUseCase = storeAccountUseCase;
  }

  public static void injectLoadUserSessionUseCase(AuthenticatorActivity instance,
      LoadUserSessionUseCase loadUserSessionUseCase) {
    instance.loadUserSessionUseCase = loadUserSessionUseCase;
  }

  public static void injectAccountRealmTransactionHandler(AuthenticatorActivity instance,
      AccountRealmTransactionHandler accountRealmTransactionHandler) {
    // Stores the reference it is given, so the activity keeps using the instance the provider
    // returned at injection time until this is called again.
    instance.accountRealmTransactionHandler = accountRealmTransactionHandler;
  }

  public static void injectLoadLastLoggedInAccountUseCase(AuthenticatorActivity instance,
      LoadLastLoggedInAccountUseCase loadLastLoggedInAccountUseCase) {
    instance.loadLastLoggedInAccountUseCase = loadLastLoggedInAccountUseCase;
  }

  public static void injectTrackMultiLoginAccountAddedUseCase(AuthenticatorActivity instance,
      TrackMultiLoginAccountAddedUseCase trackMultiLoginAccountAddedUseCase) {
    instance.trackMultiLoginAccountAddedUseCase = trackMultiLoginAccountAddedUseCase;
  }

  public static void injectSwitchAccountUseCase(AuthenticatorActivity instance,
      SwitchAccountUseCase switchAccountUseCase) {
    instance.switchAccountUseCase = switchAccountUseCase;
  }

  public static void injectDeleteAccountUseCase(AuthenticatorActivity instance,
      DeleteAccountUseCase deleteAccountUseCase) {
    instance.deleteAccountUseCase = deleteAccountUseCase;
  }

  public static void injectActivityAuthManagerFactory(AuthenticatorActivity instance,
      ActivityAuthManagerFactory activityAuthManagerFactory) {
    instance.activityAuthManagerFactory = activityAuthManagerFactory;
  }

  /**
   * Sets the field that injectMembers writes last. A new activity dependency needs a matching
   * provider field, a constructor parameter and a create parameter, a line in injectMembers and a
   * method like this one.
   */
  public static void injectCanAllowSkippingSSOLoginUseCase(AuthenticatorActivity instance,
      CanAllowSkippingSSOLoginUseCase canAllowSkippingSSOLoginUseCase) {
    instance.canAllowSkippingSSOLoginUseCase = canAllowSkippingSSOLoginUseCase;
  }
}

/*
 * Builds OfflineModeSyncInitiator objects from eleven providers that are stored at construction.
 * get asks each provider for one value and passes all eleven to newInstance, which calls the
 * OfflineModeSyncInitiator constructor. create is a static alternative to the constructor. Two
 * providers share the type CoroutineScope, so the main scope and the IO scope are told apart only
 * by their position, not by their type.
 */
package ch.beekeeper.sdk.ui.domains.offline;

import android.content.Context;

import ch.beekeeper.clients.shared.sdk.components.streams.sync.service.StreamsSyncServiceType;
import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.Clock;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OfflineModeSyncInitiator_Factory implements Factory<OfflineModeSyncInitiator> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<BeekeeperColors> colorsProvider;

  private final Provider<ConnectivityService> networkProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<OfflineModeSyncStarter> offlineModeSyncStarterProvider;

  private final Provider<StreamsSyncServiceType> offlineStreamsSyncServiceProvider;

  private final Provider<CoroutineScope> mainScopeProvider;

  private final Provider<CoroutineScope> ioScopeProvider;

  /**
   * The constructor only stores the providers and resolves nothing, so a single factory can
   * produce many initiators through repeated get calls.
   */
  public OfflineModeSyncInitiator_Factory(Provider<Context> contextProvider,
      Provider<UserSession> userSessionProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<UserPreferences> preferencesProvider, Provider<BeekeeperColors> colorsProvider,
      Provider<ConnectivityService> networkProvider, Provider<Clock> clockProvider,
      Provider<OfflineModeSyncStarter> offlineModeSyncStarterProvider,
      Provider<StreamsSyncServiceType> offlineStreamsSyncServiceProvider,
      Provider<CoroutineScope> mainScopeProvider, Provider<CoroutineScope> ioScopeProvider) {
    this.contextProvider = contextProvider;
    this.userSessionProvider = userSessionProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.preferencesProvider = preferencesProvider;
    this.colorsProvider = colorsProvider;
    this.networkProvider = networkProvider;
    this.clockProvider = clockProvider;
    this.offlineModeSyncStarterProvider = offlineModeSyncStarterProvider;
    this.offlineStreamsSyncServiceProvider = offlineStreamsSyncServiceProvider;
    // mainScopeProvider and ioScopeProvider are both Provider<CoroutineScope>. Swapping these two
    // assignments, or the matching arguments in create, would still compile but would hand the
    // wrong scope to the initiator.
    this.mainScopeProvider = mainScopeProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  @Override
  public OfflineModeSyncInitiator get() {
    // Each call pulls a value from every provider afresh, so whether two initiators share a
    // session, a scope or a starter depends on how those providers are bound, not on this factory.
    // Java evaluates the arguments left to right, so the providers are asked in field order.
    return newInstance(contextProvider.get(), userSessionProvider.get(), featureFlagsProvider.get(), preferencesProvider.get(), colorsProvider.get(), networkProvider.get(), clockProvider.get(), offlineModeSyncStarterProvider.get(), offlineStreamsSyncServiceProvider.get(), mainScopeProvider.get(), ioScopeProvider.get());
  }

  public static OfflineModeSyncInitiator_Factory create(Provider<Context> contextProvider,
      Provider<UserSession> userSessionProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<UserPreferences> preferencesProvider, Provider<BeekeeperColors> colorsProvider,
      Provider<ConnectivityService> networkProvider, Provider<Clock> clockProvider,
      Provider<OfflineModeSyncStarter> offlineModeSyncStarterProvider,
      Provider<StreamsSyncServiceType> offlineStreamsSyncServiceProvider,
      Provider<CoroutineScope> mainScopeProvider, Provider<CoroutineScope> ioScopeProvider) {
    // create returns a new factory on every call and caches nothing. It keeps the constructor's
    // argument order.
    return new OfflineModeSyncInitiator_Factory(contextProvider, userSessionProvider, featureFlagsProvider, preferencesProvider, colorsProvider, networkProvider, clockProvider, offlineModeSyncStarterProvider, offlineStreamsSyncServiceProvider, mainScopeProvider, ioScopeProvider);
  }

  /**
   * Parameter order must match the OfflineModeSyncInitiator constructor and the order used in get
   * and create.
   */
  public static OfflineModeSyncInitiator newInstance(Context context, UserSession userSession,
      FeatureFlags featureFlags, UserPreferences preferences, BeekeeperColors colors,
      ConnectivityService network, Clock clock, OfflineModeSyncStarter offlineModeSyncStarter,
      StreamsSyncServiceType offlineStreamsSyncService, CoroutineScope mainScope,
      CoroutineScope ioScope) {
    // No null checks happen here, and each argument, including null, goes straight to the
    // constructor. Callers that already hold resolved values can build an initiator this way
    // without any providers.
    return new OfflineModeSyncInitiator(context, userSession, featureFlags, preferences, colors, network, clock, offlineModeSyncStarter, offlineStreamsSyncService, mainScope, ioScope);
  }
}

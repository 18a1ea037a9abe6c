/*
 * Builds AppStateHelper objects for Dagger from nine dependency providers that are fixed when the
 * factory is constructed. Each get() call asks every provider for one value and passes the values
 * to newInstance, which calls the AppStateHelper constructor with them in the same order. create
 * is the static way to obtain a factory, and newInstance can be called directly when the
 * dependencies are already at hand. The factory keeps no state besides the providers. Whether
 * AppStateHelper or its dependencies are shared therefore depends on how those providers and this
 * factory are scoped.
 */
package ch.beekeeper.sdk.ui.utils;

import ch.beekeeper.sdk.core.analytics.Analytics;
import ch.beekeeper.sdk.core.analytics.PendoWrapper;
import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver;
import ch.beekeeper.sdk.core.network.NetworkConfigUpdater;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.ui.authentication.usecases.UpdateAccountCredentialsUseCase;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AppStateHelper_Factory implements Factory<AppStateHelper> {
  /**
   * Providers are stored, not resolved values, so nothing is requested from them until get() runs.
   * A provider that returns a new object each time gives every AppStateHelper its own dependency.
   */
  private final Provider<ClientConfigObserver> clientConfigObserverProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<BeekeeperColors> colorsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PendoWrapper> pendoWrapperProvider;

  private final Provider<UpdateAccountCredentialsUseCase> updateAccountCredentialsUseCaseProvider;

  private final Provider<NetworkConfigUpdater> networkConfigUpdaterProvider;

  private final Provider<CoroutineScope> ioScopeProvider;

  public AppStateHelper_Factory(Provider<ClientConfigObserver> clientConfigObserverProvider,
      Provider<UserSession> userSessionProvider, Provider<UserPreferences> preferencesProvider,
      Provider<BeekeeperColors> colorsProvider, Provider<Analytics> analyticsProvider,
      Provider<PendoWrapper> pendoWrapperProvider,
      Provider<UpdateAccountCredentialsUseCase> updateAccountCredentialsUseCaseProvider,
      Provider<NetworkConfigUpdater> networkConfigUpdaterProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    this.clientConfigObserverProvider = clientConfigObserverProvider;
    this.userSessionProvider = userSessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.colorsProvider = colorsProvider;
    this.analyticsProvider = analyticsProvider;
    this.pendoWrapperProvider = pendoWrapperProvider;
    this.updateAccountCredentialsUseCaseProvider = updateAccountCredentialsUseCaseProvider;
    this.networkConfigUpdaterProvider = networkConfigUpdaterProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  /**
   * Returns a new AppStateHelper on every call. Java evaluates arguments left to right, so
   * clientConfigObserverProvider is queried first and ioScopeProvider last. If any provider
   * throws, no instance is built and the exception propagates.
   */
  @Override
  public AppStateHelper get() {
    return newInstance(clientConfigObserverProvider.get(), userSessionProvider.get(), preferencesProvider.get(), colorsProvider.get(), analyticsProvider.get(), pendoWrapperProvider.get(), updateAccountCredentialsUseCaseProvider.get(), networkConfigUpdaterProvider.get(), ioScopeProvider.get());
  }

  /**
   * Does the same as the constructor, with the providers in the same order.
   */
  public static AppStateHelper_Factory create(
      Provider<ClientConfigObserver> clientConfigObserverProvider,
      Provider<UserSession> userSessionProvider, Provider<UserPreferences> preferencesProvider,
      Provider<BeekeeperColors> colorsProvider, Provider<Analytics> analyticsProvider,
      Provider<PendoWrapper> pendoWrapperProvider,
      Provider<UpdateAccountCredentialsUseCase> updateAccountCredentialsUseCaseProvider,
      Provider<NetworkConfigUpdater> networkConfigUpdaterProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    return new AppStateHelper_Factory(clientConfigObserverProvider, userSessionProvider, preferencesProvider, colorsProvider, analyticsProvider, pendoWrapperProvider, updateAccountCredentialsUseCaseProvider, networkConfigUpdaterProvider, ioScopeProvider);
  }

  /**
   * Does no checks of its own; the arguments reach the AppStateHelper constructor unchanged and in
   * the order of the factory's fields.
   */
  public static AppStateHelper newInstance(ClientConfigObserver clientConfigObserver,
      UserSession userSession, UserPreferences preferences, BeekeeperColors colors,
      Analytics analytics, PendoWrapper pendoWrapper,
      UpdateAccountCredentialsUseCase updateAccountCredentialsUseCase,
      NetworkConfigUpdater networkConfigUpdater, CoroutineScope ioScope) {
    return new AppStateHelper(clientConfigObserver, userSession, preferences, colors, analytics, pendoWrapper, updateAccountCredentialsUseCase, networkConfigUpdater, ioScope);
  }
}

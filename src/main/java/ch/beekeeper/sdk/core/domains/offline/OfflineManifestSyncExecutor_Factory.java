/*
 * Dagger factory that builds OfflineManifestSyncExecutor from three providers, either as an
 * injected Factory through get() or directly through the static newInstance. Each get() builds a
 * new executor and reads user preferences and the dispatcher at that moment. The web-content use
 * case is handed over still wrapped in its Provider.
 */
package ch.beekeeper.sdk.core.domains.offline;

import ch.beekeeper.clients.shared.sdk.components.offline.usecase.PrepareWebContentForOfflineUseCaseType;
import ch.beekeeper.sdk.core.preferences.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class OfflineManifestSyncExecutor_Factory implements Factory<OfflineManifestSyncExecutor> {
  /**
   * Passed on unresolved, so the executor itself decides when, and how often, to obtain the use
   * case.
   */
  private final Provider<PrepareWebContentForOfflineUseCaseType> webContentSyncProviderProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public OfflineManifestSyncExecutor_Factory(Provider<PrepareWebContentForOfflineUseCaseType> webContentSyncProviderProvider, Provider<UserPreferences> userPreferencesProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.webContentSyncProviderProvider = webContentSyncProviderProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OfflineManifestSyncExecutor get() {
    return newInstance(webContentSyncProviderProvider, userPreferencesProvider.get(), dispatcherProvider.get());
  }

  public static OfflineManifestSyncExecutor_Factory create(Provider<PrepareWebContentForOfflineUseCaseType> webContentSyncProviderProvider, Provider<UserPreferences> userPreferencesProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new OfflineManifestSyncExecutor_Factory(webContentSyncProviderProvider, userPreferencesProvider, dispatcherProvider);
  }

  /**
   * Takes already resolved preferences and dispatcher but still a Provider for the use case,
   * matching the executor's constructor.
   */
  public static OfflineManifestSyncExecutor newInstance(Provider<PrepareWebContentForOfflineUseCaseType> webContentSyncProvider, UserPreferences userPreferences, CoroutineDispatcher dispatcher) {
    return new OfflineManifestSyncExecutor(webContentSyncProvider, userPreferences, dispatcher);
  }
}

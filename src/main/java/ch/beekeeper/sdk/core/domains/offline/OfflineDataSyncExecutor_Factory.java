/*
 * Builds OfflineDataSyncExecutor objects for Dagger from three dependencies: the sender of offline
 * data updates, the user session and a coroutine dispatcher. The constructor and create only store
 * the three providers. Each get asks every provider for a value, in that order, and passes them to
 * newInstance, which calls the constructor with them in the same order. No instance is kept, so
 * every get returns a new executor.
 */
package ch.beekeeper.sdk.core.domains.offline;

import ch.beekeeper.clients.shared.sdk.components.offline.usecase.SendOfflineDataUpdatesUseCaseType;
import ch.beekeeper.sdk.core.authentication.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class OfflineDataSyncExecutor_Factory implements Factory<OfflineDataSyncExecutor> {
  private final Provider<SendOfflineDataUpdatesUseCaseType> sendOfflineDataUpdatesProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public OfflineDataSyncExecutor_Factory(Provider<SendOfflineDataUpdatesUseCaseType> sendOfflineDataUpdatesProvider, Provider<UserSession> userSessionProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.sendOfflineDataUpdatesProvider = sendOfflineDataUpdatesProvider;
    this.userSessionProvider = userSessionProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OfflineDataSyncExecutor get() {
    // Providers are asked on every call, so a provider that returns new objects gives each
    // executor its own session or dispatcher.
    return newInstance(sendOfflineDataUpdatesProvider.get(), userSessionProvider.get(), dispatcherProvider.get());
  }

  public static OfflineDataSyncExecutor_Factory create(Provider<SendOfflineDataUpdatesUseCaseType> sendOfflineDataUpdatesProvider, Provider<UserSession> userSessionProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new OfflineDataSyncExecutor_Factory(sendOfflineDataUpdatesProvider, userSessionProvider, dispatcherProvider);
  }

  public static OfflineDataSyncExecutor newInstance(SendOfflineDataUpdatesUseCaseType sendOfflineDataUpdates, UserSession userSession, CoroutineDispatcher dispatcher) {
    return new OfflineDataSyncExecutor(sendOfflineDataUpdates, userSession, dispatcher);
  }
}

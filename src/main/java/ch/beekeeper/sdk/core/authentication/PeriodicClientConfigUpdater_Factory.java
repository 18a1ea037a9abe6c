/*
 * Creates PeriodicClientConfigUpdater for injection. It keeps one provider for each of the six
 * constructor arguments and asks all of them on every get(), in constructor order. The CoreScope
 * annotation on the class means the component decides how often get() runs.
 */
package ch.beekeeper.sdk.core.authentication;

import android.content.Context;

import ch.beekeeper.sdk.core.domains.config.usecases.FetchAndStoreClientConfigUseCase;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.utils.FeatureFlags;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PeriodicClientConfigUpdater_Factory implements Factory<PeriodicClientConfigUpdater> {
  /**
   * One field per constructor argument, in the same order as the constructor.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<FetchAndStoreClientConfigUseCase> fetchAndStoreClientConfigUseCaseProvider;

  public PeriodicClientConfigUpdater_Factory(Provider<Context> contextProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<UserSession> userSessionProvider, Provider<ConnectivityService> connectivityServiceProvider, Provider<FetchAndStoreClientConfigUseCase> fetchAndStoreClientConfigUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.userSessionProvider = userSessionProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.fetchAndStoreClientConfigUseCaseProvider = fetchAndStoreClientConfigUseCaseProvider;
  }

  @Override
  public PeriodicClientConfigUpdater get() {
    // Fetches all six arguments from their providers and builds a new updater on each call.
    return newInstance(contextProvider.get(), dispatcherProvider.get(), featureFlagsProvider.get(), userSessionProvider.get(), connectivityServiceProvider.get(), fetchAndStoreClientConfigUseCaseProvider.get());
  }

  /**
   * Static entry that wraps the given providers in a new factory, in the same order as the
   * constructor.
   */
  public static PeriodicClientConfigUpdater_Factory create(Provider<Context> contextProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<UserSession> userSessionProvider, Provider<ConnectivityService> connectivityServiceProvider, Provider<FetchAndStoreClientConfigUseCase> fetchAndStoreClientConfigUseCaseProvider) {
    return new PeriodicClientConfigUpdater_Factory(contextProvider, dispatcherProvider, featureFlagsProvider, userSessionProvider, connectivityServiceProvider, fetchAndStoreClientConfigUseCaseProvider);
  }

  /**
   * Builds the updater directly from ready arguments; get() goes through here too.
   */
  public static PeriodicClientConfigUpdater newInstance(Context context, CoroutineDispatcher dispatcher, FeatureFlags featureFlags, UserSession userSession, ConnectivityService connectivityService, FetchAndStoreClientConfigUseCase fetchAndStoreClientConfigUseCase) {
    return new PeriodicClientConfigUpdater(context, dispatcher, featureFlags, userSession, connectivityService, fetchAndStoreClientConfigUseCase);
  }
}

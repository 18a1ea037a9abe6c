/*
 * Constructs GetClientConfigFromCacheUseCase for Dagger from a ConfigRepository provider and a
 * CoroutineDispatcher provider. Both providers are stored at construction and read only when get()
 * runs. Each get() then hands the two values to newInstance for a new instance.
 */
package ch.beekeeper.sdk.core.domains.config.usecases;

import ch.beekeeper.sdk.core.domains.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetClientConfigFromCacheUseCase_Factory implements Factory<GetClientConfigFromCacheUseCase> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetClientConfigFromCacheUseCase_Factory(Provider<ConfigRepository> configRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetClientConfigFromCacheUseCase get() {
    return newInstance(configRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetClientConfigFromCacheUseCase_Factory create(Provider<ConfigRepository> configRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetClientConfigFromCacheUseCase_Factory(configRepositoryProvider, dispatcherProvider);
  }

  /**
   * Passes the repository first and the dispatcher second, matching the constructor this calls.
   */
  public static GetClientConfigFromCacheUseCase newInstance(ConfigRepository configRepository, CoroutineDispatcher dispatcher) {
    return new GetClientConfigFromCacheUseCase(configRepository, dispatcher);
  }
}

/*
 * Produces StoreClientConfigUseCase for Dagger. It keeps a ConfigRepository provider and a
 * CoroutineDispatcher provider and reads neither until get(). Each get() then builds a fresh use
 * case from the current values through newInstance.
 */
package ch.beekeeper.sdk.core.domains.config.usecases;

import ch.beekeeper.sdk.core.domains.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class StoreClientConfigUseCase_Factory implements Factory<StoreClientConfigUseCase> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public StoreClientConfigUseCase_Factory(Provider<ConfigRepository> configRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public StoreClientConfigUseCase get() {
    return newInstance(configRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static StoreClientConfigUseCase_Factory create(Provider<ConfigRepository> configRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new StoreClientConfigUseCase_Factory(configRepositoryProvider, dispatcherProvider);
  }

  /**
   * Static, so a use case can be built from an existing repository and dispatcher without
   * providers; the repository comes first.
   */
  public static StoreClientConfigUseCase newInstance(ConfigRepository configRepository, CoroutineDispatcher dispatcher) {
    return new StoreClientConfigUseCase(configRepository, dispatcher);
  }
}

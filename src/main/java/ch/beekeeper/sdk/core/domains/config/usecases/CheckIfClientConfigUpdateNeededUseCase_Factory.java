/*
 * Makes CheckIfClientConfigUpdateNeededUseCase instances for Dagger from a single ConfigRepository
 * provider. get() reads the provider and constructs a new use case each time.
 */
package ch.beekeeper.sdk.core.domains.config.usecases;

import ch.beekeeper.sdk.core.domains.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIfClientConfigUpdateNeededUseCase_Factory implements Factory<CheckIfClientConfigUpdateNeededUseCase> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public CheckIfClientConfigUpdateNeededUseCase_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public CheckIfClientConfigUpdateNeededUseCase get() {
    return newInstance(configRepositoryProvider.get());
  }

  public static CheckIfClientConfigUpdateNeededUseCase_Factory create(Provider<ConfigRepository> configRepositoryProvider) {
    return new CheckIfClientConfigUpdateNeededUseCase_Factory(configRepositoryProvider);
  }

  /**
   * Lets callers that already have a ConfigRepository build the use case directly; get() goes
   * through here as well.
   */
  public static CheckIfClientConfigUpdateNeededUseCase newInstance(ConfigRepository configRepository) {
    return new CheckIfClientConfigUpdateNeededUseCase(configRepository);
  }
}

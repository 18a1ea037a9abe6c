/*
 * Supplies ConfigRepository instances to Dagger. The constructor keeps the two providers, and each
 * get() asks them for a ConfigDAO and a ConfigServiceProvider and hands both to newInstance, which
 * calls the constructor. The factory holds no repository, so every get() returns a new
 * ConfigRepository.
 */
package ch.beekeeper.sdk.core.domains.config;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigRepository_Factory implements Factory<ConfigRepository> {
  private final Provider<ConfigDAO> configDAOProvider;

  private final Provider<ConfigServiceProvider> configServiceProviderProvider;

  public ConfigRepository_Factory(Provider<ConfigDAO> configDAOProvider, Provider<ConfigServiceProvider> configServiceProviderProvider) {
    this.configDAOProvider = configDAOProvider;
    this.configServiceProviderProvider = configServiceProviderProvider;
  }

  @Override
  public ConfigRepository get() {
    return newInstance(configDAOProvider.get(), configServiceProviderProvider.get());
  }

  public static ConfigRepository_Factory create(Provider<ConfigDAO> configDAOProvider, Provider<ConfigServiceProvider> configServiceProviderProvider) {
    return new ConfigRepository_Factory(configDAOProvider, configServiceProviderProvider);
  }

  /**
   * Static, so it builds a repository from dependencies already at hand, with no factory or
   * providers involved.
   */
  public static ConfigRepository newInstance(ConfigDAO configDAO, ConfigServiceProvider configServiceProvider) {
    return new ConfigRepository(configDAO, configServiceProvider);
  }
}

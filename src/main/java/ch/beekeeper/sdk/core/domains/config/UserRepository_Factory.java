/*
 * Creates UserRepository for Dagger. get() takes a UserServiceProvider and a ConfigDAO from its
 * providers and passes them to the constructor through newInstance, so each call builds a new
 * repository. The providers are read on each get() and never at construction.
 */
package ch.beekeeper.sdk.core.domains.config;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<UserServiceProvider> userServiceProviderProvider;

  private final Provider<ConfigDAO> configDAOProvider;

  public UserRepository_Factory(Provider<UserServiceProvider> userServiceProviderProvider, Provider<ConfigDAO> configDAOProvider) {
    this.userServiceProviderProvider = userServiceProviderProvider;
    this.configDAOProvider = configDAOProvider;
  }

  @Override
  public UserRepository get() {
    return newInstance(userServiceProviderProvider.get(), configDAOProvider.get());
  }

  public static UserRepository_Factory create(Provider<UserServiceProvider> userServiceProviderProvider, Provider<ConfigDAO> configDAOProvider) {
    return new UserRepository_Factory(userServiceProviderProvider, configDAOProvider);
  }

  /**
   * The argument order matches the UserRepository constructor: service provider first, then DAO.
   */
  public static UserRepository newInstance(UserServiceProvider userServiceProvider, ConfigDAO configDAO) {
    return new UserRepository(userServiceProvider, configDAO);
  }
}

/*
 * Builds UserSession objects for Dagger from a BeekeeperConfig: create only stores the config
 * provider, and each get asks it for a config and hands that to newInstance.
 */
package ch.beekeeper.sdk.core.authentication;

import ch.beekeeper.sdk.core.config.BeekeeperConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSession_Factory implements Factory<UserSession> {
  private final Provider<BeekeeperConfig> configProvider;

  public UserSession_Factory(Provider<BeekeeperConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public UserSession get() {
    // The provider is read anew on every call, so each get returns a new UserSession.
    return newInstance(configProvider.get());
  }

  public static UserSession_Factory create(Provider<BeekeeperConfig> configProvider) {
    return new UserSession_Factory(configProvider);
  }

  public static UserSession newInstance(BeekeeperConfig config) {
    return new UserSession(config);
  }
}

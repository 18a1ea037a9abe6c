/*
 * Builds ConfigServiceProvider for Dagger from an APIManager provider and a BeekeeperClient
 * provider. Each get() reads both providers at that moment and constructs a new instance, which
 * also creates a new ConfigService from that client. The factory keeps no instance between calls,
 * so holding a single one for CoreScope is not done here.
 */
package ch.beekeeper.sdk.core.domains.config;

import ch.beekeeper.sdk.core.client.v2.APIManager;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigServiceProvider_Factory implements Factory<ConfigServiceProvider> {
  private final Provider<APIManager> apiManagerProvider;

  private final Provider<BeekeeperClient> clientProvider;

  public ConfigServiceProvider_Factory(Provider<APIManager> apiManagerProvider, Provider<BeekeeperClient> clientProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ConfigServiceProvider get() {
    return newInstance(apiManagerProvider.get(), clientProvider.get());
  }

  public static ConfigServiceProvider_Factory create(Provider<APIManager> apiManagerProvider, Provider<BeekeeperClient> clientProvider) {
    return new ConfigServiceProvider_Factory(apiManagerProvider, clientProvider);
  }

  public static ConfigServiceProvider newInstance(APIManager apiManager, BeekeeperClient client) {
    return new ConfigServiceProvider(apiManager, client);
  }
}

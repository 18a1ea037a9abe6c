/*
 * Dagger Factory for PostServiceProvider: get() draws an APIManager and a BeekeeperClient from its
 * providers and builds a new provider every time, holding no instance.
 */
package ch.beekeeper.sdk.core.domains.streams.posts;

import ch.beekeeper.sdk.core.client.v2.APIManager;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostServiceProvider_Factory implements Factory<PostServiceProvider> {
  private final Provider<APIManager> apiManagerProvider;

  private final Provider<BeekeeperClient> clientProvider;

  public PostServiceProvider_Factory(Provider<APIManager> apiManagerProvider, Provider<BeekeeperClient> clientProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public PostServiceProvider get() {
    // The order of the two arguments must match the constructor's.
    return newInstance(apiManagerProvider.get(), clientProvider.get());
  }

  /**
   * Only wraps the two providers; no dependency is read yet.
   */
  public static PostServiceProvider_Factory create(Provider<APIManager> apiManagerProvider, Provider<BeekeeperClient> clientProvider) {
    return new PostServiceProvider_Factory(apiManagerProvider, clientProvider);
  }

  /**
   * Direct construction for callers that already hold both dependencies.
   */
  public static PostServiceProvider newInstance(APIManager apiManager, BeekeeperClient client) {
    return new PostServiceProvider(apiManager, client);
  }
}

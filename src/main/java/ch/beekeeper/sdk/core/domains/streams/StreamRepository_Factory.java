/*
 * Dagger factory for StreamRepository: each get() resolves the DAO and the service provider and
 * builds a new repository, and newInstance builds one from values already resolved. create only
 * wraps the providers, so nothing is resolved until get() runs.
 */
package ch.beekeeper.sdk.core.domains.streams;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamRepository_Factory implements Factory<StreamRepository> {
  private final Provider<StreamDAO> streamDAOProvider;

  private final Provider<StreamServiceProvider> streamServiceProviderProvider;

  public StreamRepository_Factory(Provider<StreamDAO> streamDAOProvider, Provider<StreamServiceProvider> streamServiceProviderProvider) {
    this.streamDAOProvider = streamDAOProvider;
    this.streamServiceProviderProvider = streamServiceProviderProvider;
  }

  @Override
  public StreamRepository get() {
    return newInstance(streamDAOProvider.get(), streamServiceProviderProvider.get());
  }

  public static StreamRepository_Factory create(Provider<StreamDAO> streamDAOProvider, Provider<StreamServiceProvider> streamServiceProviderProvider) {
    return new StreamRepository_Factory(streamDAOProvider, streamServiceProviderProvider);
  }

  public static StreamRepository newInstance(StreamDAO streamDAO, StreamServiceProvider streamServiceProvider) {
    return new StreamRepository(streamDAO, streamServiceProvider);
  }
}

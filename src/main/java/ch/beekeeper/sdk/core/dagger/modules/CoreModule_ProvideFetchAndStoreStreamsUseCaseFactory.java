/*
 * Hands out FetchAndStoreStreamsUseCase objects to the dependency graph by taking a
 * StreamRepository from its provider and passing it to
 * CoreModule.provideFetchAndStoreStreamsUseCase. The static provide method does the same work for
 * callers that already hold a repository.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import ch.beekeeper.sdk.core.domains.streams.StreamRepository;
import ch.beekeeper.sdk.core.domains.streams.sync.FetchAndStoreStreamsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
public final class CoreModule_ProvideFetchAndStoreStreamsUseCaseFactory implements Factory<FetchAndStoreStreamsUseCase> {
  private final Provider<StreamRepository> streamRepositoryProvider;

  public CoreModule_ProvideFetchAndStoreStreamsUseCaseFactory(Provider<StreamRepository> streamRepositoryProvider) {
    this.streamRepositoryProvider = streamRepositoryProvider;
  }

  @Override
  public FetchAndStoreStreamsUseCase get() {
    // No caching here: each call resolves the repository again and runs the module method again.
    return provideFetchAndStoreStreamsUseCase(streamRepositoryProvider.get());
  }

  public static CoreModule_ProvideFetchAndStoreStreamsUseCaseFactory create(Provider<StreamRepository> streamRepositoryProvider) {
    return new CoreModule_ProvideFetchAndStoreStreamsUseCaseFactory(streamRepositoryProvider);
  }

  public static FetchAndStoreStreamsUseCase provideFetchAndStoreStreamsUseCase(StreamRepository streamRepository) {
    // Turns a null from the module method into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoreModule.provideFetchAndStoreStreamsUseCase(streamRepository));
  }
}

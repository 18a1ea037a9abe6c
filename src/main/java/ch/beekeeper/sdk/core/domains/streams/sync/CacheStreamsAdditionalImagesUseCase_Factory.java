/*
 * Dagger Factory for CacheStreamsAdditionalImagesUseCase: get() reads the image use case and the
 * dispatcher from their providers and constructs a new instance each time, keeping none.
 */
package ch.beekeeper.sdk.core.domains.streams.sync;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CacheStreamsAdditionalImagesUseCase_Factory implements Factory<CacheStreamsAdditionalImagesUseCase> {
  private final Provider<CacheImageUseCase> cacheImageUseCaseProvider;

  /**
   * Requested by the bare CoroutineDispatcher type, so the graph's binding for that type is what
   * arrives.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CacheStreamsAdditionalImagesUseCase_Factory(Provider<CacheImageUseCase> cacheImageUseCaseProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.cacheImageUseCaseProvider = cacheImageUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CacheStreamsAdditionalImagesUseCase get() {
    // Order follows the constructor: image use case, then dispatcher.
    return newInstance(cacheImageUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Only stores the providers; construction waits for get().
   */
  public static CacheStreamsAdditionalImagesUseCase_Factory create(Provider<CacheImageUseCase> cacheImageUseCaseProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CacheStreamsAdditionalImagesUseCase_Factory(cacheImageUseCaseProvider, ioDispatcherProvider);
  }

  public static CacheStreamsAdditionalImagesUseCase newInstance(CacheImageUseCase cacheImageUseCase, CoroutineDispatcher ioDispatcher) {
    return new CacheStreamsAdditionalImagesUseCase(cacheImageUseCase, ioDispatcher);
  }
}

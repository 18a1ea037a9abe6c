/*
 * Dagger Factory for CacheImageAttachmentsForPostUseCase that keeps one provider per constructor
 * argument. On every get() it reads all three and builds a new use case, caching nothing.
 */
package ch.beekeeper.sdk.core.domains.streams.sync;

import ch.beekeeper.sdk.core.domains.streams.posts.PostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CacheImageAttachmentsForPostUseCase_Factory implements Factory<CacheImageAttachmentsForPostUseCase> {
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<CacheImageUseCase> cacheImageUseCaseProvider;

  /**
   * Bound by the plain CoroutineDispatcher type, so whatever the graph provides for that type
   * decides where the post lookup runs.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CacheImageAttachmentsForPostUseCase_Factory(Provider<PostRepository> postRepositoryProvider, Provider<CacheImageUseCase> cacheImageUseCaseProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.cacheImageUseCaseProvider = cacheImageUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CacheImageAttachmentsForPostUseCase get() {
    // Arguments go in constructor order: repository, image use case, dispatcher.
    return newInstance(postRepositoryProvider.get(), cacheImageUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Wraps the providers only; nothing is read until get().
   */
  public static CacheImageAttachmentsForPostUseCase_Factory create(Provider<PostRepository> postRepositoryProvider, Provider<CacheImageUseCase> cacheImageUseCaseProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CacheImageAttachmentsForPostUseCase_Factory(postRepositoryProvider, cacheImageUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * Builds directly when the three dependencies are already at hand.
   */
  public static CacheImageAttachmentsForPostUseCase newInstance(PostRepository postRepository, CacheImageUseCase cacheImageUseCase, CoroutineDispatcher ioDispatcher) {
    return new CacheImageAttachmentsForPostUseCase(postRepository, cacheImageUseCase, ioDispatcher);
  }
}

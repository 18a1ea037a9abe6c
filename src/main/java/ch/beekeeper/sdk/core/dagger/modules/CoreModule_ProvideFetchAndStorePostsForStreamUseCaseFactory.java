/*
 * Supplies FetchAndStorePostsForStreamUseCase to Dagger via CoreModule from a PostRepository and
 * the dispatcher passed as ioDispatcher.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import ch.beekeeper.sdk.core.domains.streams.posts.PostRepository;
import ch.beekeeper.sdk.core.domains.streams.sync.FetchAndStorePostsForStreamUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
/**
 * Keeps the two providers unread until get, so creating the factory builds no repository.
 */
public final class CoreModule_ProvideFetchAndStorePostsForStreamUseCaseFactory implements Factory<FetchAndStorePostsForStreamUseCase> {
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CoreModule_ProvideFetchAndStorePostsForStreamUseCaseFactory(Provider<PostRepository> postRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FetchAndStorePostsForStreamUseCase get() {
    // Each call reads the repository before the dispatcher and calls the module anew; how many use
    // cases exist depends on CoreModule and on whether the component caches this binding.
    return provideFetchAndStorePostsForStreamUseCase(postRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static CoreModule_ProvideFetchAndStorePostsForStreamUseCaseFactory create(Provider<PostRepository> postRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CoreModule_ProvideFetchAndStorePostsForStreamUseCaseFactory(postRepositoryProvider, ioDispatcherProvider);
  }

  public static FetchAndStorePostsForStreamUseCase provideFetchAndStorePostsForStreamUseCase(PostRepository postRepository, CoroutineDispatcher ioDispatcher) {
    // A null from provideFetchAndStorePostsForStreamUseCase is turned into a NullPointerException
    // rather than handed out.
    return Preconditions.checkNotNullFromProvides(CoreModule.provideFetchAndStorePostsForStreamUseCase(postRepository, ioDispatcher));
  }
}

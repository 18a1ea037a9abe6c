/*
 * Fills nine fields of a PostController from providers: clock, dispatcher, feature flags, the
 * fetch, react and unreact use cases, user preferences, the post repository and the user session.
 * The constructor and create keep the providers without reading them. injectMembers reads each
 * provider once per call, in declaration order, and passes the value to the static method for that
 * field, which assigns it directly. The static methods also let a caller set one field from a
 * value it already holds.
 */
package ch.beekeeper.sdk.ui.controllers;

import ch.beekeeper.clients.shared.sdk.components.posts.post.usecases.FetchPostUseCaseType;
import ch.beekeeper.clients.shared.sdk.components.posts.post.usecases.ReactToPostUseCaseType;
import ch.beekeeper.clients.shared.sdk.components.posts.post.usecases.UnreactToPostUseCaseType;
import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.domains.streams.posts.PostRepository;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.Clock;
import ch.beekeeper.sdk.core.utils.FeatureFlags;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Silences deprecation warnings raised by the types or members this class refers to.
 */
@SuppressWarnings("deprecation")
public final class PostController_MembersInjector implements MembersInjector<PostController> {
  /**
   * Each provider is named after the field it feeds, with Provider appended.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<FetchPostUseCaseType> fetchPostUseCaseTypeProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<ReactToPostUseCaseType> reactToPostUseCaseTypeProvider;

  private final Provider<UnreactToPostUseCaseType> unreactToPostUseCaseProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * Parameters follow the fields' order; since each provider has a different type argument,
   * passing two in swapped places does not compile.
   */
  public PostController_MembersInjector(Provider<Clock> clockProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<FetchPostUseCaseType> fetchPostUseCaseTypeProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ReactToPostUseCaseType> reactToPostUseCaseTypeProvider,
      Provider<UnreactToPostUseCaseType> unreactToPostUseCaseProvider,
      Provider<PostRepository> postRepositoryProvider, Provider<UserSession> userSessionProvider) {
    this.clockProvider = clockProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.fetchPostUseCaseTypeProvider = fetchPostUseCaseTypeProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.reactToPostUseCaseTypeProvider = reactToPostUseCaseTypeProvider;
    this.unreactToPostUseCaseProvider = unreactToPostUseCaseProvider;
    this.postRepositoryProvider = postRepositoryProvider;
    this.userSessionProvider = userSessionProvider;
  }

  /**
   * Returns a new injector on each call, passing the providers in the constructor's order.
   */
  public static MembersInjector<PostController> create(Provider<Clock> clockProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<FetchPostUseCaseType> fetchPostUseCaseTypeProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<ReactToPostUseCaseType> reactToPostUseCaseTypeProvider,
      Provider<UnreactToPostUseCaseType> unreactToPostUseCaseProvider,
      Provider<PostRepository> postRepositoryProvider, Provider<UserSession> userSessionProvider) {
    return new PostController_MembersInjector(clockProvider, ioDispatcherProvider, featureFlagsProvider, fetchPostUseCaseTypeProvider, userPreferencesProvider, reactToPostUseCaseTypeProvider, unreactToPostUseCaseProvider, postRepositoryProvider, userSessionProvider);
  }

  /**
   * Each call reads all nine providers again, so a provider that makes a new object per get gives
   * each PostController its own.
   */
  @Override
  public void injectMembers(PostController instance) {
    // If one get throws, the fields injected above it keep their values and those below it are not
    // set.
    injectClock(instance, clockProvider.get());
    injectIoDispatcher(instance, ioDispatcherProvider.get());
    injectFeatureFlags(instance, featureFlagsProvider.get());
    injectFetchPostUseCaseType(instance, fetchPostUseCaseTypeProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectReactToPostUseCaseType(instance, reactToPostUseCaseTypeProvider.get());
    injectUnreactToPostUseCase(instance, unreactToPostUseCaseProvider.get());
    injectPostRepository(instance, postRepositoryProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  /**
   * Overwrites any value already in the field; no null check is made here.
   */
  public static void injectClock(PostController instance, Clock clock) {
    instance.clock = clock;
  }

  /**
   * The same direct assignment, which needs the field to be visible from this package.
   */
  public static void injectIoDispatcher(PostController instance, CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }

  public static void injectFeatureFlags(PostController instance, FeatureFlags featureFlags) {
    instance.featureFlags = featureFlags;
  }

  public static void injectFetchPostUseCaseType(PostController instance,
      FetchPostUseCaseType fetchPostUseCaseType) {
    instance.fetchPostUseCaseType = fetchPostUseCaseType;
  }

  public static void injectUserPreferences(PostController instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  public static void injectReactToPostUseCaseType(PostController instance,
      ReactToPostUseCaseType reactToPostUseCaseType) {
    instance.reactToPostUseCaseType = reactToPostUseCaseType;
  }

  /**
   * The value lands in unreactToPostUseCase, the field without the Type suffix its react
   * counterpart has.
   */
  public static void injectUnreactToPostUseCase(PostController instance,
      UnreactToPostUseCaseType unreactToPostUseCase) {
    instance.unreactToPostUseCase = unreactToPostUseCase;
  }

  public static void injectPostRepository(PostController instance, PostRepository postRepository) {
    instance.postRepository = postRepository;
  }

  /**
   * Runs last in injectMembers, after the post repository is set.
   */
  public static void injectUserSession(PostController instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}

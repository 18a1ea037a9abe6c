/*
 * Sets five dependency fields of a PostActionListDialog from providers that are kept since
 * construction. injectMembers takes one value from each provider in a fixed order: analytics,
 * session, error handler, feature flags, then repository. It passes each value to its own static
 * setter, which assigns the field directly. The static setters can also be called alone to set a
 * single field without the others.
 */
package ch.beekeeper.sdk.ui.dialogs;

import ch.beekeeper.sdk.core.analytics.domains.streams.StreamsAnalytics;
import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.domains.streams.posts.PostRepository;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.ui.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostActionListDialog_MembersInjector implements MembersInjector<PostActionListDialog> {
  private final Provider<StreamsAnalytics> streamsAnalyticsProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  /**
   * The constructor only stores the providers and asks none of them for a value, so building the
   * injector does not touch any dependency until injectMembers runs.
   */
  public PostActionListDialog_MembersInjector(Provider<StreamsAnalytics> streamsAnalyticsProvider,
      Provider<UserSession> userSessionProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<PostRepository> postRepositoryProvider) {
    this.streamsAnalyticsProvider = streamsAnalyticsProvider;
    this.userSessionProvider = userSessionProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.postRepositoryProvider = postRepositoryProvider;
  }

  public static MembersInjector<PostActionListDialog> create(
      Provider<StreamsAnalytics> streamsAnalyticsProvider,
      Provider<UserSession> userSessionProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<PostRepository> postRepositoryProvider) {
    // create builds the same injector as the constructor and keeps its argument order, so the
    // parameters line up with the fields of the same name.
    return new PostActionListDialog_MembersInjector(streamsAnalyticsProvider, userSessionProvider, errorHandlerProvider, featureFlagsProvider, postRepositoryProvider);
  }

  @Override
  public void injectMembers(PostActionListDialog instance) {
    // If any provider's get throws, the fields assigned before it keep their new values and the
    // later fields are left as they were.
    injectStreamsAnalytics(instance, streamsAnalyticsProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectFeatureFlags(instance, featureFlagsProvider.get());
    injectPostRepository(instance, postRepositoryProvider.get());
  }

  public static void injectStreamsAnalytics(PostActionListDialog instance,
      StreamsAnalytics streamsAnalytics) {
    // This setter and the ones below write the field without checks. The dialog's fields must
    // therefore stay non-private in this package, and a null argument is stored as given.
    instance.streamsAnalytics = streamsAnalytics;
  }

  public static void injectUserSession(PostActionListDialog instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectErrorHandler(PostActionListDialog instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectFeatureFlags(PostActionListDialog instance, FeatureFlags featureFlags) {
    instance.featureFlags = featureFlags;
  }

  public static void injectPostRepository(PostActionListDialog instance,
      PostRepository postRepository) {
    instance.postRepository = postRepository;
  }
}

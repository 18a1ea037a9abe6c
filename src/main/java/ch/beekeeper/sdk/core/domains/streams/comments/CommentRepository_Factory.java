/*
 * Dagger factory for CommentRepository: each get() resolves the DAO, the service provider and the
 * app preferences and builds a new repository. newInstance builds one from values already
 * resolved. create only stores the providers, so nothing is built until get() runs.
 */
package ch.beekeeper.sdk.core.domains.streams.comments;

import ch.beekeeper.sdk.core.preferences.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentRepository_Factory implements Factory<CommentRepository> {
  private final Provider<CommentDAO> commentDAOProvider;

  private final Provider<CommentServiceProvider> commentServiceProviderProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public CommentRepository_Factory(Provider<CommentDAO> commentDAOProvider, Provider<CommentServiceProvider> commentServiceProviderProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.commentDAOProvider = commentDAOProvider;
    this.commentServiceProviderProvider = commentServiceProviderProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public CommentRepository get() {
    // Providers are read on each call, so whether two repositories built by get() share their
    // dependencies depends on how each provider is scoped.
    return newInstance(commentDAOProvider.get(), commentServiceProviderProvider.get(), appPreferencesProvider.get());
  }

  public static CommentRepository_Factory create(Provider<CommentDAO> commentDAOProvider, Provider<CommentServiceProvider> commentServiceProviderProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new CommentRepository_Factory(commentDAOProvider, commentServiceProviderProvider, appPreferencesProvider);
  }

  public static CommentRepository newInstance(CommentDAO commentDAO, CommentServiceProvider commentServiceProvider, AppPreferences appPreferences) {
    return new CommentRepository(commentDAO, commentServiceProvider, appPreferences);
  }
}

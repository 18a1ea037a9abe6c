/*
 * Supplies APIManager instances to Dagger: the factory keeps providers for the TokenManager and
 * the UserSession and resolves both only when get is called.
 */
package ch.beekeeper.sdk.core.client.v2;

import ch.beekeeper.sdk.core.authentication.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class APIManager_Factory implements Factory<APIManager> {
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<UserSession> userSessionProvider;

  public APIManager_Factory(Provider<TokenManager> tokenManagerProvider, Provider<UserSession> userSessionProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public APIManager get() {
    // Both providers are read in constructor order on every call, so each get builds a new
    // APIManager.
    return newInstance(tokenManagerProvider.get(), userSessionProvider.get());
  }

  public static APIManager_Factory create(Provider<TokenManager> tokenManagerProvider, Provider<UserSession> userSessionProvider) {
    return new APIManager_Factory(tokenManagerProvider, userSessionProvider);
  }

  /**
   * Lets callers that already hold both parts build one without providers.
   */
  public static APIManager newInstance(TokenManager tokenManager, UserSession userSession) {
    return new APIManager(tokenManager, userSession);
  }
}

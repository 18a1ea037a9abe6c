/*
 * Supplies APIAuthenticationInterceptor instances to Dagger from a Context provider and a
 * UserSession provider, both read only when get runs.
 */
package ch.beekeeper.sdk.core.client.v2.interceptors;

import android.content.Context;

import ch.beekeeper.sdk.core.authentication.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class APIAuthenticationInterceptor_Factory implements Factory<APIAuthenticationInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSession> userSessionProvider;

  public APIAuthenticationInterceptor_Factory(Provider<Context> contextProvider, Provider<UserSession> userSessionProvider) {
    this.contextProvider = contextProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public APIAuthenticationInterceptor get() {
    // Each call reads both providers in constructor order and returns a new interceptor.
    return newInstance(contextProvider.get(), userSessionProvider.get());
  }

  /**
   * Only stores the providers, so building the factory resolves nothing.
   */
  public static APIAuthenticationInterceptor_Factory create(Provider<Context> contextProvider, Provider<UserSession> userSessionProvider) {
    return new APIAuthenticationInterceptor_Factory(contextProvider, userSessionProvider);
  }

  /**
   * Direct construction for callers that already hold both values.
   */
  public static APIAuthenticationInterceptor newInstance(Context context, UserSession userSession) {
    return new APIAuthenticationInterceptor(context, userSession);
  }
}

/*
 * Turns NetworkModule.provideRetrofit into a Factory: get() pulls an APIAuthenticationInterceptor
 * from the stored Provider and passes it on, and the static provideRetrofit checks that the result
 * is non-null.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import ch.beekeeper.sdk.core.client.v2.interceptors.APIAuthenticationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<APIAuthenticationInterceptor> authenticationInterceptorProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<APIAuthenticationInterceptor> authenticationInterceptorProvider) {
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // The interceptor is fetched on each call, and the module builds a fresh OkHttpClient and
    // Retrofit every time, so repeated get() calls return distinct instances.
    return provideRetrofit(authenticationInterceptorProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(Provider<APIAuthenticationInterceptor> authenticationInterceptorProvider) {
    return new NetworkModule_ProvideRetrofitFactory(authenticationInterceptorProvider);
  }

  public static Retrofit provideRetrofit(APIAuthenticationInterceptor authenticationInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideRetrofit(authenticationInterceptor));
  }
}

/*
 * Factory for the upload Retrofit, which needs no inputs; get() delegates to the static
 * provideRetrofitForFileUploader, which calls the module and rejects a null result.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;
public final class NetworkModule_ProvideRetrofitForFileUploaderFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRetrofitForFileUploader();
  }

  public static NetworkModule_ProvideRetrofitForFileUploaderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideRetrofitForFileUploader() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideRetrofitForFileUploader());
  }

  /**
   * Lazily builds the one shared factory on the first create(), relying on JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideRetrofitForFileUploaderFactory INSTANCE = new NetworkModule_ProvideRetrofitForFileUploaderFactory();
  }
}

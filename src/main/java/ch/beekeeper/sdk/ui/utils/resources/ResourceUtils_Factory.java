/*
 * Makes ResourceUtils for the injection graph. get() asks the provider for a Context on each call
 * and passes it to newInstance, which calls the constructor; create wraps a provider in a new
 * factory.
 */
package ch.beekeeper.sdk.ui.utils.resources;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceUtils_Factory implements Factory<ResourceUtils> {
  private final Provider<Context> contextProvider;

  public ResourceUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceUtils get() {
    return newInstance(contextProvider.get());
  }

  public static ResourceUtils_Factory create(Provider<Context> contextProvider) {
    return new ResourceUtils_Factory(contextProvider);
  }

  public static ResourceUtils newInstance(Context context) {
    return new ResourceUtils(context);
  }
}

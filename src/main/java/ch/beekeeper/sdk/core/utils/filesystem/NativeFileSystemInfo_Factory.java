/*
 * Dagger factory for NativeFileSystemInfo. Each get asks the context provider for a Context and
 * builds a new instance through newInstance, so the factory keeps no instance. The static create
 * and newInstance let a component build either without holding a factory.
 */
package ch.beekeeper.sdk.core.utils.filesystem;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NativeFileSystemInfo_Factory implements Factory<NativeFileSystemInfo> {
  private final Provider<Context> contextProvider;

  public NativeFileSystemInfo_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NativeFileSystemInfo get() {
    return newInstance(contextProvider.get());
  }

  public static NativeFileSystemInfo_Factory create(Provider<Context> contextProvider) {
    return new NativeFileSystemInfo_Factory(contextProvider);
  }

  public static NativeFileSystemInfo newInstance(Context context) {
    return new NativeFileSystemInfo(context);
  }
}

package ch.beekeeper.sdk.ui.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BeekeeperColors_Factory implements Factory<BeekeeperColors> {
  private final Provider<Context> contextProvider;

  public BeekeeperColors_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BeekeeperColors get() {
    return newInstance(contextProvider.get());
  }

  public static BeekeeperColors_Factory create(Provider<Context> contextProvider) {
    return new BeekeeperColors_Factory(contextProvider);
  }

  public static BeekeeperColors newInstance(Context context) {
    return new BeekeeperColors(context);
  }
}

/*
 * Supplies the NetworkConnectionMonitor by passing an Android Context to
 * CoreModule.provideNetworkConnectionMonitor. The factory stores only the context provider, so any
 * reuse of one monitor across consumers has to come from the module method or a component scope,
 * not from here.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import android.content.Context;

import ch.beekeeper.clients.shared.sdk.components.network.NetworkConnectionMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
public final class CoreModule_ProvideNetworkConnectionMonitorFactory implements Factory<NetworkConnectionMonitor> {
  private final Provider<Context> contextProvider;

  public CoreModule_ProvideNetworkConnectionMonitorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectionMonitor get() {
    return provideNetworkConnectionMonitor(contextProvider.get());
  }

  public static CoreModule_ProvideNetworkConnectionMonitorFactory create(Provider<Context> contextProvider) {
    return new CoreModule_ProvideNetworkConnectionMonitorFactory(contextProvider);
  }

  public static NetworkConnectionMonitor provideNetworkConnectionMonitor(Context context) {
    // Rejects a null monitor with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoreModule.provideNetworkConnectionMonitor(context));
  }
}

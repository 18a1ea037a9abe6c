/*
 * Supplies the OfflineSyncErrorHandlerType implementation, derived from the BeekeeperSdk by
 * MultiplatformProvidersModule.provideOfflineSyncErrorHandler, with consumers depending only on
 * the interface type.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import ch.beekeeper.clients.shared.sdk.BeekeeperSdk;
import ch.beekeeper.clients.shared.sdk.components.offline.error.OfflineSyncErrorHandlerType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
public final class MultiplatformProvidersModule_ProvideOfflineSyncErrorHandlerFactory implements Factory<OfflineSyncErrorHandlerType> {
  private final Provider<BeekeeperSdk> beekeeperSdkProvider;

  public MultiplatformProvidersModule_ProvideOfflineSyncErrorHandlerFactory(Provider<BeekeeperSdk> beekeeperSdkProvider) {
    this.beekeeperSdkProvider = beekeeperSdkProvider;
  }

  @Override
  public OfflineSyncErrorHandlerType get() {
    // The SDK is resolved and the module method run on every call; this factory keeps no handler.
    return provideOfflineSyncErrorHandler(beekeeperSdkProvider.get());
  }

  public static MultiplatformProvidersModule_ProvideOfflineSyncErrorHandlerFactory create(Provider<BeekeeperSdk> beekeeperSdkProvider) {
    return new MultiplatformProvidersModule_ProvideOfflineSyncErrorHandlerFactory(beekeeperSdkProvider);
  }

  public static OfflineSyncErrorHandlerType provideOfflineSyncErrorHandler(BeekeeperSdk beekeeperSdk) {
    // Fails fast with a NullPointerException if the module method returns null, rather than
    // letting a null handler reach a consumer.
    return Preconditions.checkNotNullFromProvides(MultiplatformProvidersModule.provideOfflineSyncErrorHandler(beekeeperSdk));
  }
}

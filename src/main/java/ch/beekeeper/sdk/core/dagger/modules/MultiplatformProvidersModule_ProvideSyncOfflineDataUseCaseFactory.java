/*
 * Supplies a SendOfflineDataUpdatesUseCaseType, obtained from the BeekeeperSdk through
 * MultiplatformProvidersModule.provideSyncOfflineDataUseCase. The binding is keyed by the returned
 * interface type, so consumers ask for SendOfflineDataUpdatesUseCaseType.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import ch.beekeeper.clients.shared.sdk.BeekeeperSdk;
import ch.beekeeper.clients.shared.sdk.components.offline.usecase.SendOfflineDataUpdatesUseCaseType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
public final class MultiplatformProvidersModule_ProvideSyncOfflineDataUseCaseFactory implements Factory<SendOfflineDataUpdatesUseCaseType> {
  private final Provider<BeekeeperSdk> beekeeperSdkProvider;

  public MultiplatformProvidersModule_ProvideSyncOfflineDataUseCaseFactory(Provider<BeekeeperSdk> beekeeperSdkProvider) {
    this.beekeeperSdkProvider = beekeeperSdkProvider;
  }

  @Override
  public SendOfflineDataUpdatesUseCaseType get() {
    // Each call resolves the SDK and runs the module method again; no instance is kept here.
    return provideSyncOfflineDataUseCase(beekeeperSdkProvider.get());
  }

  public static MultiplatformProvidersModule_ProvideSyncOfflineDataUseCaseFactory create(Provider<BeekeeperSdk> beekeeperSdkProvider) {
    return new MultiplatformProvidersModule_ProvideSyncOfflineDataUseCaseFactory(beekeeperSdkProvider);
  }

  public static SendOfflineDataUpdatesUseCaseType provideSyncOfflineDataUseCase(BeekeeperSdk beekeeperSdk) {
    // A null result raises a NullPointerException here, before it can reach a consumer.
    return Preconditions.checkNotNullFromProvides(MultiplatformProvidersModule.provideSyncOfflineDataUseCase(beekeeperSdk));
  }
}

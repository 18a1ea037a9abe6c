/*
 * Supplies the PrepareWebContentForOfflineUseCaseType implementation by passing the BeekeeperSdk
 * to MultiplatformProvidersModule.providePrepareWebContentForOfflineUseCase. Only the SDK provider
 * is stored; get() resolves it and delegates, and the static provide method does the same for a
 * caller that already holds the SDK.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import ch.beekeeper.clients.shared.sdk.BeekeeperSdk;
import ch.beekeeper.clients.shared.sdk.components.offline.usecase.PrepareWebContentForOfflineUseCaseType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
public final class MultiplatformProvidersModule_ProvidePrepareWebContentForOfflineUseCaseFactory implements Factory<PrepareWebContentForOfflineUseCaseType> {
  private final Provider<BeekeeperSdk> beekeeperSdkProvider;

  public MultiplatformProvidersModule_ProvidePrepareWebContentForOfflineUseCaseFactory(Provider<BeekeeperSdk> beekeeperSdkProvider) {
    this.beekeeperSdkProvider = beekeeperSdkProvider;
  }

  @Override
  public PrepareWebContentForOfflineUseCaseType get() {
    // Nothing is cached: a second call resolves the SDK and runs the module method a second time.
    return providePrepareWebContentForOfflineUseCase(beekeeperSdkProvider.get());
  }

  public static MultiplatformProvidersModule_ProvidePrepareWebContentForOfflineUseCaseFactory create(Provider<BeekeeperSdk> beekeeperSdkProvider) {
    return new MultiplatformProvidersModule_ProvidePrepareWebContentForOfflineUseCaseFactory(beekeeperSdkProvider);
  }

  public static PrepareWebContentForOfflineUseCaseType providePrepareWebContentForOfflineUseCase(BeekeeperSdk beekeeperSdk) {
    // Null results become a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MultiplatformProvidersModule.providePrepareWebContentForOfflineUseCase(beekeeperSdk));
  }
}

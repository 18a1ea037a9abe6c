/*
 * Supplies the ObserveOfflineDataUpdatesErrorUseCaseType implementation by handing the
 * BeekeeperSdk to MultiplatformProvidersModule.provideObserveOfflineDataUpdatesErrorUseCase. The
 * factory holds one provider, for the SDK, and adds no logic beyond resolving it and checking the
 * result for null.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import ch.beekeeper.clients.shared.sdk.BeekeeperSdk;
import ch.beekeeper.clients.shared.sdk.components.offline.error.ObserveOfflineDataUpdatesErrorUseCaseType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
public final class MultiplatformProvidersModule_ProvideObserveOfflineDataUpdatesErrorUseCaseFactory implements Factory<ObserveOfflineDataUpdatesErrorUseCaseType> {
  private final Provider<BeekeeperSdk> beekeeperSdkProvider;

  public MultiplatformProvidersModule_ProvideObserveOfflineDataUpdatesErrorUseCaseFactory(Provider<BeekeeperSdk> beekeeperSdkProvider) {
    this.beekeeperSdkProvider = beekeeperSdkProvider;
  }

  @Override
  public ObserveOfflineDataUpdatesErrorUseCaseType get() {
    // Each call resolves the SDK again and gets a use case from the module again; any sharing
    // depends on the module or on component scoping.
    return provideObserveOfflineDataUpdatesErrorUseCase(beekeeperSdkProvider.get());
  }

  public static MultiplatformProvidersModule_ProvideObserveOfflineDataUpdatesErrorUseCaseFactory create(Provider<BeekeeperSdk> beekeeperSdkProvider) {
    return new MultiplatformProvidersModule_ProvideObserveOfflineDataUpdatesErrorUseCaseFactory(beekeeperSdkProvider);
  }

  public static ObserveOfflineDataUpdatesErrorUseCaseType provideObserveOfflineDataUpdatesErrorUseCase(BeekeeperSdk beekeeperSdk) {
    // A null return throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MultiplatformProvidersModule.provideObserveOfflineDataUpdatesErrorUseCase(beekeeperSdk));
  }
}

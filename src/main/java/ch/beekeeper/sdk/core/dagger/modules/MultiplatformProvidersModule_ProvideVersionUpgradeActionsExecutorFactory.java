/*
 * Supplies the VersionUpgradeActionsExecutorType implementation by passing the BeekeeperSdk to
 * MultiplatformProvidersModule.provideVersionUpgradeActionsExecutor. The factory holds only the
 * SDK provider; consumers depend on the interface type, not the concrete executor.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import ch.beekeeper.clients.shared.sdk.BeekeeperSdk;
import ch.beekeeper.clients.shared.sdk.components.updates.VersionUpgradeActionsExecutorType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
public final class MultiplatformProvidersModule_ProvideVersionUpgradeActionsExecutorFactory implements Factory<VersionUpgradeActionsExecutorType> {
  private final Provider<BeekeeperSdk> beekeeperSdkProvider;

  public MultiplatformProvidersModule_ProvideVersionUpgradeActionsExecutorFactory(Provider<BeekeeperSdk> beekeeperSdkProvider) {
    this.beekeeperSdkProvider = beekeeperSdkProvider;
  }

  @Override
  public VersionUpgradeActionsExecutorType get() {
    // Every call resolves the SDK and asks the module for an executor again, so nothing is cached
    // at this level.
    return provideVersionUpgradeActionsExecutor(beekeeperSdkProvider.get());
  }

  public static MultiplatformProvidersModule_ProvideVersionUpgradeActionsExecutorFactory create(Provider<BeekeeperSdk> beekeeperSdkProvider) {
    return new MultiplatformProvidersModule_ProvideVersionUpgradeActionsExecutorFactory(beekeeperSdkProvider);
  }

  public static VersionUpgradeActionsExecutorType provideVersionUpgradeActionsExecutor(BeekeeperSdk beekeeperSdk) {
    // A null executor from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MultiplatformProvidersModule.provideVersionUpgradeActionsExecutor(beekeeperSdk));
  }
}

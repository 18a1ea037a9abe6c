/*
 * Supplies the AccountResetServicesUseCaseType implementation by asking
 * MultiplatformProvidersModule.provideAccountResetServicesUseCase to derive it from the
 * BeekeeperSdk. The SDK is the only input the factory passes on, and consumers depend solely on
 * the interface type.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import ch.beekeeper.clients.shared.sdk.BeekeeperSdk;
import ch.beekeeper.clients.shared.sdk.components.offline.usecase.AccountResetServicesUseCaseType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
public final class MultiplatformProvidersModule_ProvideAccountResetServicesUseCaseFactory implements Factory<AccountResetServicesUseCaseType> {
  private final Provider<BeekeeperSdk> beekeeperSdkProvider;

  public MultiplatformProvidersModule_ProvideAccountResetServicesUseCaseFactory(Provider<BeekeeperSdk> beekeeperSdkProvider) {
    this.beekeeperSdkProvider = beekeeperSdkProvider;
  }

  @Override
  public AccountResetServicesUseCaseType get() {
    // Resolves the SDK on every call and runs the module method each time; no use case object is
    // kept here.
    return provideAccountResetServicesUseCase(beekeeperSdkProvider.get());
  }

  public static MultiplatformProvidersModule_ProvideAccountResetServicesUseCaseFactory create(Provider<BeekeeperSdk> beekeeperSdkProvider) {
    return new MultiplatformProvidersModule_ProvideAccountResetServicesUseCaseFactory(beekeeperSdkProvider);
  }

  public static AccountResetServicesUseCaseType provideAccountResetServicesUseCase(BeekeeperSdk beekeeperSdk) {
    // A null from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MultiplatformProvidersModule.provideAccountResetServicesUseCase(beekeeperSdk));
  }
}

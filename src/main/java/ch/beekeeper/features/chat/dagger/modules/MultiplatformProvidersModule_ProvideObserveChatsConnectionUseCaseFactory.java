/*
 * Supplies an ObserveChatsConnectionUseCaseType to Dagger's object graph by handing the work to
 * the module's static provider method. Each get() pulls an SDK instance and feature flags from its
 * two providers and passes them on, so caching and scoping come from those providers, not from
 * this class.
 */
package ch.beekeeper.features.chat.dagger.modules;

import ch.beekeeper.clients.shared.sdk.BeekeeperSdk;
import ch.beekeeper.clients.shared.sdk.components.chats.usecase.ObserveChatsConnectionUseCaseType;
import ch.beekeeper.sdk.core.utils.FeatureFlags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultiplatformProvidersModule_ProvideObserveChatsConnectionUseCaseFactory implements Factory<ObserveChatsConnectionUseCaseType> {
  private final Provider<BeekeeperSdk> beekeeperSdkProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  public MultiplatformProvidersModule_ProvideObserveChatsConnectionUseCaseFactory(
      Provider<BeekeeperSdk> beekeeperSdkProvider, Provider<FeatureFlags> featureFlagsProvider) {
    this.beekeeperSdkProvider = beekeeperSdkProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public ObserveChatsConnectionUseCaseType get() {
    // Both providers are resolved on each call rather than when the factory is built, so the
    // dependencies are looked up only when a use case is requested.
    return provideObserveChatsConnectionUseCase(beekeeperSdkProvider.get(), featureFlagsProvider.get());
  }

  public static MultiplatformProvidersModule_ProvideObserveChatsConnectionUseCaseFactory create(
      Provider<BeekeeperSdk> beekeeperSdkProvider, Provider<FeatureFlags> featureFlagsProvider) {
    return new MultiplatformProvidersModule_ProvideObserveChatsConnectionUseCaseFactory(beekeeperSdkProvider, featureFlagsProvider);
  }

  public static ObserveChatsConnectionUseCaseType provideObserveChatsConnectionUseCase(
      BeekeeperSdk beekeeperSdk, FeatureFlags featureFlags) {
    // If the module method returns null, checkNotNullFromProvides throws here instead of letting
    // null reach the classes that inject it.
    return Preconditions.checkNotNullFromProvides(MultiplatformProvidersModule.provideObserveChatsConnectionUseCase(beekeeperSdk, featureFlags));
  }
}

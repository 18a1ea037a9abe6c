package ch.beekeeper.features.chat.dagger.components;

import ch.beekeeper.clients.shared.sdk.BeekeeperSdk;
import ch.beekeeper.clients.shared.sdk.components.chats.usecase.ObserveChatsConnectionUseCaseType;
import ch.beekeeper.features.chat.dagger.modules.MultiplatformProvidersModule_ProvideObserveChatsConnectionUseCaseFactory;
import ch.beekeeper.sdk.core.dagger.components.CoreComponent;
import ch.beekeeper.sdk.core.utils.FeatureFlags;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Entry point for the chat feature's graph, built on the core graph it depends on.
 */
public final class DaggerChatComponent {
  private DaggerChatComponent() {
  }

  public static ChatComponent.Builder builder() {
    return new Builder();
  }

  private static final class ChatComponentImpl implements ChatComponent {
    private final CoreComponent coreComponent;

    private final ChatComponentImpl chatComponentImpl = this;

    private Provider<BeekeeperSdk> beekeeperSdkProvider;

    private Provider<FeatureFlags> featureFlagsProvider;

    private Provider<ObserveChatsConnectionUseCaseType> provideObserveChatsConnectionUseCaseProvider;

    private ChatComponentImpl(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      initialize(coreComponentParam);
    }

    private void initialize(final CoreComponent coreComponentParam) {
      this.beekeeperSdkProvider = new BeekeeperSdkProvider(coreComponentParam);
      this.featureFlagsProvider = new FeatureFlagsProvider(coreComponentParam);
      this.provideObserveChatsConnectionUseCaseProvider = MultiplatformProvidersModule_ProvideObserveChatsConnectionUseCaseFactory.create(beekeeperSdkProvider, featureFlagsProvider);
    }

    @Override
    public ObserveChatsConnectionUseCaseType observeChatsConnectionUseCase() {
      return provideObserveChatsConnectionUseCaseProvider.get();
    }

    private static final class BeekeeperSdkProvider implements Provider<BeekeeperSdk> {
      private final CoreComponent coreComponent;

      BeekeeperSdkProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public BeekeeperSdk get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.beekeeperSdk());
      }
    }

    private static final class FeatureFlagsProvider implements Provider<FeatureFlags> {
      private final CoreComponent coreComponent;

      FeatureFlagsProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public FeatureFlags get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.featureFlags());
      }
    }
  }

  private static final class Builder implements ChatComponent.Builder {
    private CoreComponent coreComponent;

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public ChatComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new ChatComponentImpl(coreComponent);
    }
  }
}

/*
 * Wires chat use cases and connection monitors into Dagger, mostly by delegating to the shared
 * BeekeeperSdk's chatsComponent. The app's own message-details and profile use cases are built
 * first and then handed to the SDK, which combines them into the message-details observer. The
 * methods carry no scope annotation, so Dagger calls them again for every injection that needs the
 * type.
 */
package ch.beekeeper.features.chat.dagger.modules

import ch.beekeeper.clients.shared.sdk.BeekeeperSdk
import ch.beekeeper.clients.shared.sdk.components.chats.ChatsConnectionMonitorType
import ch.beekeeper.clients.shared.sdk.components.chats.InboxSyncMonitorType
import ch.beekeeper.clients.shared.sdk.components.chats.XMPPConnectionMonitorType
import ch.beekeeper.clients.shared.sdk.components.chats.usecase.ObserveChatsConnectionUseCaseType
import ch.beekeeper.clients.shared.sdk.components.messages.ObserveMessageDetailsUseCaseType
import ch.beekeeper.clients.shared.sdk.components.messages.platform.GetMessageDetailsUseCase
import ch.beekeeper.clients.shared.sdk.components.profiles.platform.ObserveProfilesUseCase
import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.features.chat.usecases.messageDetails.GetMessageDetailsUseCaseImpl
import ch.beekeeper.features.chat.usecases.profiles.ObserveProfilesUseCaseImpl
import ch.beekeeper.sdk.core.utils.FeatureFlags

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
internal object MultiplatformProvidersModule {

    /**
     * Dagger supplies MessageRepository here, and the result is the GetMessageDetailsUseCase that
     * provideObserveMessageDetailsUseCase later receives.
     */
    @Provides
    @JvmStatic
    fun provideGetMessageDetailsUseCase(messageRepository: MessageRepository): GetMessageDetailsUseCase {
        return GetMessageDetailsUseCaseImpl(messageRepository)
    }

    @Provides
    @JvmStatic
    fun provideObserveProfilesUseCase(): ObserveProfilesUseCase {
        return ObserveProfilesUseCaseImpl()
    }

    /**
     * Both use case parameters are resolved through the two methods above, so this is the point
     * where the app's implementations enter the SDK.
     */
    @Provides
    @JvmStatic
    fun provideObserveMessageDetailsUseCase(
        getMessageDetailsUseCase: GetMessageDetailsUseCase,
        observeProfilesUseCase: ObserveProfilesUseCase,
        beekeeperSdk: BeekeeperSdk,
    ): ObserveMessageDetailsUseCaseType {
        return beekeeperSdk.chatsComponent.provideMessageDetailsUseCase(
            getMessageDetailsUseCase,
            observeProfilesUseCase,
        )
    }

    @Provides
    @JvmStatic
    fun provideChatsConnectionMonitor(beekeeperSdk: BeekeeperSdk): ChatsConnectionMonitorType {
        return beekeeperSdk.chatsComponent.provideChatsConnectionMonitor()
    }

    @Provides
    @JvmStatic
    fun provideXmppConnectionMonitor(beekeeperSdk: BeekeeperSdk): XMPPConnectionMonitorType {
        return beekeeperSdk.chatsComponent.provideXmppConnectionMonitor()
    }

    @Provides
    @JvmStatic
    fun provideInboxSyncMonitor(beekeeperSdk: BeekeeperSdk): InboxSyncMonitorType {
        return beekeeperSdk.chatsComponent.provideInboxSyncMonitor()
    }

    /**
     * The inbox filter flag is read when this method runs and only its value reaches the SDK, so a
     * use case already created keeps that value even if the flag changes later.
     */
    @Provides
    @JvmStatic
    fun provideObserveChatsConnectionUseCase(
        beekeeperSdk: BeekeeperSdk,
        featureFlags: FeatureFlags,
    ): ObserveChatsConnectionUseCaseType {
        return beekeeperSdk.chatsComponent.provideObserveChatsConnectionUseCase(
            featureFlags.isChatsInboxFilterEnabled
        )
    }
}

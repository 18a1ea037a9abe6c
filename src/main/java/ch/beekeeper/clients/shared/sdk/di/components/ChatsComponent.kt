/*
 * Hands chat monitors and use cases from Koin to callers outside it. The three monitor methods
 * return the module's single instances. The two use case methods build new objects from the
 * arguments they forward as Koin parameters.
 */
package ch.beekeeper.clients.shared.sdk.di.components

import ch.beekeeper.clients.shared.sdk.components.chats.ChatsConnectionMonitorType
import ch.beekeeper.clients.shared.sdk.components.chats.InboxSyncMonitorType
import ch.beekeeper.clients.shared.sdk.components.chats.XMPPConnectionMonitorType
import ch.beekeeper.clients.shared.sdk.components.chats.usecase.ObserveChatsConnectionUseCaseType
import ch.beekeeper.clients.shared.sdk.components.messages.ObserveMessageDetailsUseCaseType
import ch.beekeeper.clients.shared.sdk.components.messages.platform.GetMessageDetailsUseCase
import ch.beekeeper.clients.shared.sdk.components.profiles.platform.ObserveProfilesUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

class ChatsComponent : KoinComponent {
    /**
     * The two platform use cases become the new observer's constructor arguments.
     */
    fun provideMessageDetailsUseCase(
        getMessageDetailsUseCase: GetMessageDetailsUseCase,
        observeProfilesUseCase: ObserveProfilesUseCase,
    ): ObserveMessageDetailsUseCaseType = get { parametersOf(getMessageDetailsUseCase, observeProfilesUseCase) }

    /**
     * Returns the same monitor on every call, since chatsModule registers it as a single.
     */
    fun provideChatsConnectionMonitor(): ChatsConnectionMonitorType = get()

    fun provideXmppConnectionMonitor(): XMPPConnectionMonitorType = get()

    fun provideInboxSyncMonitor(): InboxSyncMonitorType = get()

    /**
     * The flag reaches ChatsConnectionUseCaseFactory unchanged, as the factory's parameters.
     */
    fun provideObserveChatsConnectionUseCase(isChatsInboxFilterEnabled: Boolean): ObserveChatsConnectionUseCaseType =
        get { parametersOf(isChatsInboxFilterEnabled) }
}

package ch.beekeeper.features.chat.dagger.components

import ch.beekeeper.clients.shared.sdk.components.chats.usecase.ObserveChatsConnectionUseCaseType
import ch.beekeeper.features.chat.dagger.modules.MultiplatformProvidersModule
import ch.beekeeper.features.chat.dagger.scopes.ChatScope
import ch.beekeeper.sdk.core.dagger.components.CoreComponent
import dagger.Component

/**
 * The chat feature's graph, on top of the core graph.
 */
@ChatScope
@Component(dependencies = [CoreComponent::class], modules = [MultiplatformProvidersModule::class])
internal interface ChatComponent {
    fun observeChatsConnectionUseCase(): ObserveChatsConnectionUseCaseType

    @Component.Builder
    interface Builder {
        fun coreComponent(coreComponent: CoreComponent): Builder

        fun build(): ChatComponent
    }
}

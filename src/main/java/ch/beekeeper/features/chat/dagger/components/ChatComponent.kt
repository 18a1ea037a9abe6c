/*
 * Declares the chat feature's Dagger graph. It takes CoreComponent as a dependency for shared
 * services and adds bindings from the multiplatform providers module and the chat view model
 * module. Code outside the graph pulls objects through the accessors below. Android-built services
 * and workers are injected through the subcomponent, and the builder must receive both the core
 * component and the Application before build().
 */
package ch.beekeeper.features.chat.dagger.components

import android.app.Application
import ch.beekeeper.clients.shared.sdk.components.chats.usecase.ObserveChatsConnectionUseCaseType
import ch.beekeeper.features.chat.dagger.components.subcomponents.ChatServiceSubcomponent
import ch.beekeeper.features.chat.dagger.modules.ChatViewModelModule
import ch.beekeeper.features.chat.dagger.modules.MultiplatformProvidersModule
import ch.beekeeper.features.chat.dagger.scopes.ChatScope
import ch.beekeeper.features.chat.ui.chat.usecases.ShowGalleryUseCase
import ch.beekeeper.features.chat.workers.sync.ActiveChatMonitor
import ch.beekeeper.features.chat.workers.sync.ChatSyncStarterV2
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.PaginatedInboxAndMetadataUseCase
import ch.beekeeper.features.chat.xmpp.XMPPServiceManager
import ch.beekeeper.sdk.core.dagger.components.CoreComponent
import ch.beekeeper.sdk.ui.viewmodels.ViewModelFactory
import dagger.BindsInstance
import dagger.Component

/**
 * The chat feature's graph, on top of the core graph.
 */
@ChatScope
@Component(dependencies = [CoreComponent::class], modules = [MultiplatformProvidersModule::class, ChatViewModelModule::class])
internal interface ChatComponent {
    /**
     * The chats connection use case, supplied through the multiplatform providers module.
     */
    fun observeChatsConnectionUseCase(): ObserveChatsConnectionUseCaseType
    /**
     * The component-wide ActiveChatMonitor, shared with the view models and sync that need it.
     */
    fun activeChatMonitor(): ActiveChatMonitor
    fun chatSyncStarterV2(): ChatSyncStarterV2
    fun paginatedInboxAndMetadataUseCase(): PaginatedInboxAndMetadataUseCase
    fun xmppServiceManager(): XMPPServiceManager
    /**
     * Injector for services and workers that Android creates; provideChatServiceSubcomponent in
     * ContextExtensions reaches it through the Application.
     */
    fun chatServiceSubcomponent(): ChatServiceSubcomponent

    // Sending and the gallery.
    fun showGalleryUseCase(): ShowGalleryUseCase

    /** Makes the chat screens' view models, from [ChatViewModelModule]'s map. */
    fun viewModelFactory(): ViewModelFactory

    /**
     * Both inputs are required; build() fails if either was not set.
     */
    @Component.Builder
    interface Builder {
        /**
         * As a component dependency, the core component's exposed accessors become available to
         * this graph's bindings.
         */
        fun coreComponent(coreComponent: CoreComponent): Builder

        /**
         * BindsInstance puts the Application object itself into the graph for constructors that
         * ask for it.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): ChatComponent
    }
}

/*
 * Registers the chat monitors and the chat use cases with Koin. The connection monitor joins the
 * network monitor from networkModule, found by its name, with two more dependencies resolved by
 * type. The two observe use cases are factories, built anew on each request from parameters the
 * caller passes.
 */
package ch.beekeeper.clients.shared.sdk.di

import ch.beekeeper.clients.shared.sdk.components.chats.ChatsConnectionMonitor
import ch.beekeeper.clients.shared.sdk.components.chats.ChatsConnectionMonitorType
import ch.beekeeper.clients.shared.sdk.components.chats.InboxSyncMonitor
import ch.beekeeper.clients.shared.sdk.components.chats.InboxSyncMonitorType
import ch.beekeeper.clients.shared.sdk.components.chats.XMPPConnectionMonitor
import ch.beekeeper.clients.shared.sdk.components.chats.XMPPConnectionMonitorType
import ch.beekeeper.clients.shared.sdk.components.chats.usecase.ObserveChatsConnectionUseCaseType
import ch.beekeeper.clients.shared.sdk.components.messages.ObserveMessageDetailsUseCase
import ch.beekeeper.clients.shared.sdk.components.messages.ObserveMessageDetailsUseCaseType
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The monitors are singles, so what the platform reports reaches every observer.
 */
internal val chatsModule =
    module {
        single<XMPPConnectionMonitorType> { XMPPConnectionMonitor() }
        single<InboxSyncMonitorType> { InboxSyncMonitor() }
        single<ChatsConnectionMonitorType> {
            ChatsConnectionMonitor(get(named("network-connection-monitor")), get(), get())
        }
        // The caller's parameters are passed on unchanged; ChatsComponent sends the inbox filter
        // flag.
        factory<ObserveChatsConnectionUseCaseType> { ChatsConnectionUseCaseFactory(this, it) }
        // Both arguments come from the passed parameters rather than from the graph, so a request
        // without them fails.
        factory<ObserveMessageDetailsUseCaseType> { ObserveMessageDetailsUseCase(it.get(), it.get()) }
    }

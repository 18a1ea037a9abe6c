/*
 * Registers the network monitor, the shared network client and the post service with Koin, linked
 * by string qualifiers that other modules must spell exactly the same.
 */
package ch.beekeeper.clients.shared.sdk.di

import ch.beekeeper.clients.shared.sdk.components.network.ConnectionMonitor
import ch.beekeeper.clients.shared.sdk.components.network.ConnectionMonitorType
import ch.beekeeper.clients.shared.sdk.components.network.client.NetworkClient
import ch.beekeeper.clients.shared.sdk.components.network.services.PostService
import ch.beekeeper.clients.shared.sdk.components.network.services.PostServiceImpl
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal val networkModule =
    module {
        // chatsModule fetches this monitor by the same name.
        single<ConnectionMonitorType>(named("network-connection-monitor")) { ConnectionMonitor(get()) }
        // Registered under this name only, so lookups must name it, as the post service below
        // does.
        single(named("common-network-client")) { NetworkClient(get(), get()) }
        // A new service per request, over the one named client.
        factory<PostService> { PostServiceImpl(get(named("common-network-client"))) }
    }

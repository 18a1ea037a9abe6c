/*
 * Gives callers outside Koin the streams sync service, resolved by type on each call.
 */
package ch.beekeeper.clients.shared.sdk.di.components

import ch.beekeeper.clients.shared.sdk.components.streams.sync.service.StreamsSyncServiceType
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class StreamsComponent : KoinComponent {
    fun provideStreamsSyncService(): StreamsSyncServiceType = get()
}

/*
 * Fetches and stores streams through StreamRepository and returns their ids in emitted order.
 */
package ch.beekeeper.sdk.core.domains.streams.sync

import ch.beekeeper.clients.shared.sdk.components.streams.sync.usecase.FetchAndStoreStreamsUseCaseType
import ch.beekeeper.sdk.core.domains.streams.StreamRepository
import kotlinx.coroutines.rx2.await

class FetchAndStoreStreamsUseCase(
    private val streamRepository: StreamRepository,
) : FetchAndStoreStreamsUseCaseType {
    /**
     * No withContext here: the await runs in the caller's context.
     */
    override suspend fun invoke(): List<Int> = streamRepository.fetchAndStoreStreams().await().map { it.id }
}

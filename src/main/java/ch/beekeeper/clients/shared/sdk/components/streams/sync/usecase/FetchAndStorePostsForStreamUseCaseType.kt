package ch.beekeeper.clients.shared.sdk.components.streams.sync.usecase

import kotlinx.datetime.Instant

interface FetchAndStorePostsForStreamUseCaseType {
    /**
     * Stores the stream's posts created after [after] (all with null), at most [limit], and
     * returns their ids.
     */
    suspend operator fun invoke(streamId: Int, after: Instant?, limit: Int): List<Int>
}

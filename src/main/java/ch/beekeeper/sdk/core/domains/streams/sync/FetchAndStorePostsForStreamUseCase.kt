/*
 * Suspending front for fetching and storing a stream's posts: it runs the repository call on the
 * IO dispatcher and returns only the ids.
 */
package ch.beekeeper.sdk.core.domains.streams.sync

import ch.beekeeper.clients.shared.sdk.components.streams.sync.usecase.FetchAndStorePostsForStreamUseCaseType
import ch.beekeeper.sdk.core.domains.streams.posts.PostRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant

internal class FetchAndStorePostsForStreamUseCase(
    private val postRepository: PostRepository,
    private val ioDispatcher: CoroutineDispatcher,
) : FetchAndStorePostsForStreamUseCaseType {
    /**
     * Ids keep the repository's order, so posts 12 and 9 give [12, 9]; a null after passes through
     * unchanged.
     */
    override suspend fun invoke(streamId: Int, after: Instant?, limit: Int): List<Int> =
        withContext(ioDispatcher) { postRepository.fetchAndStoreAllPostsForStream(streamId, after, limit).await().map { it.id } }
}

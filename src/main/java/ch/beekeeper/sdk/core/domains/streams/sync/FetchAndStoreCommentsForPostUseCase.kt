/*
 * Suspending front for CommentRepository's Rx fetch-and-store of one post's comments. It
 * subscribes on the IO dispatcher and waits for the result.
 */
package ch.beekeeper.sdk.core.domains.streams.sync

import ch.beekeeper.clients.shared.sdk.components.streams.sync.usecase.FetchAndStoreCommentsForPostUseCaseType
import ch.beekeeper.sdk.core.domains.streams.comments.CommentRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class FetchAndStoreCommentsForPostUseCase(
    private val commentRepository: CommentRepository,
    private val ioDispatcher: CoroutineDispatcher,
) : FetchAndStoreCommentsForPostUseCaseType {
    override suspend fun invoke(postId: Int) {
        // await rethrows the repository's error, and the caller resumes on its own context
        // afterwards.
        withContext(ioDispatcher) { commentRepository.fetchAndStoreCommentsForPost(postId).await() }
    }
}

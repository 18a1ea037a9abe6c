/*
 * Caches a post's images. It loads the post from PostRepository on the IO dispatcher, then passes
 * the url of each medium that has one to CacheImageUseCase.
 */
package ch.beekeeper.sdk.core.domains.streams.sync

import ch.beekeeper.clients.shared.sdk.components.streams.sync.usecase.CacheImageAttachmentsForPostUseCaseType
import ch.beekeeper.sdk.core.domains.streams.posts.PostRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

internal class CacheImageAttachmentsForPostUseCase @Inject constructor(
    private val postRepository: PostRepository,
    private val cacheImageUseCase: CacheImageUseCase,
    private val ioDispatcher: CoroutineDispatcher,
) : CacheImageAttachmentsForPostUseCaseType {
    override suspend fun invoke(postId: Int) {
        // Only the lookup switches dispatcher; the urls are cached one after another, and a
        // failure stops the rest.
        withContext(ioDispatcher) { postRepository.getPost(postId).await() }.media.mapNotNull { it.url }.forEach { cacheImageUseCase(it) }
    }
}

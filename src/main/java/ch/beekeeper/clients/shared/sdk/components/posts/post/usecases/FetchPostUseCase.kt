/*
 * Fetches a post with its comments from the post service inside withIO. Any exception, such as a
 * NetworkResponseException for an HTTP error answer or a JSON decoding error, becomes a failed
 * Result.
 */
package ch.beekeeper.clients.shared.sdk.components.posts.post.usecases

import ch.beekeeper.clients.shared.sdk.components.network.services.PostService
import ch.beekeeper.clients.shared.sdk.components.posts.post.models.Post
import ch.beekeeper.clients.shared.sdk.extensions.withIO
import ch.beekeeper.clients.shared.sdk.utils.coroutines.DispatcherProviderType

import com.github.kittinunf.result.Result

interface FetchPostUseCaseType {
    suspend operator fun invoke(postId: String): Result<Post, Throwable>
}

/**
 * The post with its comments, from the API.
 */
internal class FetchPostUseCase(
    private val postService: PostService,
    private val dispatchers: DispatcherProviderType,
) : FetchPostUseCaseType {
    /**
     * Only Exception is caught, so an Error such as OutOfMemoryError still propagates.
     */
    override suspend fun invoke(postId: String): Result<Post, Throwable> = try {
        Result.success(withIO(dispatchers) { postService.getPostWithComments(postId) })
    } catch (error: Exception) {
        Result.failure(error)
    }
}

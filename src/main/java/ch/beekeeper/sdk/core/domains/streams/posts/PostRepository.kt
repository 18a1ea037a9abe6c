/*
 * Coordinates the remote post service with local storage. Network results for stream loads, post
 * creation and edits are written through PostDAO before they are emitted, so callers get posts
 * that are already stored. Local-only operations, such as reaction and read-status updates,
 * temporary reactions and post blocking, are delegated straight to the DAO. Temporary reactions
 * are built here from plain fields and mapped back to domain models when observed.
 */
package ch.beekeeper.sdk.core.domains.streams.posts

import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostRealmModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.TemporaryPostReactionRealmModel
import ch.beekeeper.sdk.core.domains.streams.models.TemporaryPostReaction
import ch.beekeeper.sdk.core.domains.streams.posts.dto.CreateMultiplePostsDTO
import ch.beekeeper.sdk.core.domains.streams.posts.dto.CreatePostDTO
import ch.beekeeper.sdk.core.domains.streams.posts.dto.EditPost
import ch.beekeeper.sdk.core.utils.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.datetime.Instant
import javax.inject.Inject

internal class PostRepository @Inject constructor(
    private val postDAO: PostDAO,
    private val postService: PostServiceProvider,
) {

    fun fetchAndStoreAllPostsForStream(
        streamId: Int,
        after: Instant?,
        limit: Int,
    ): Single<List<PostRealmModel>> = postService.getAllPostsForStreamAfter(
        streamId = streamId,
        after = after,
        limit = limit
    ).flatMap { response ->
        val dropOldPostsFromDb = after?.let { time -> dropOldPostsForStream(streamId, time) }
            ?: Completable.complete()

        // Completable.concat subscribes to one step at a time, so the drop finishes before any
        // post is stored and posts are stored in response order. The response list is emitted only
        // after every step succeeds, and any failure errors the Single.
        Completable.concat(
            listOf(dropOldPostsFromDb) + response.posts.map { postDAO.createOrUpdatePost(it) }
        ).andThen(Single.just(response.posts))
    }

    internal fun dropOldPostsForStream(
        streamId: Int,
        mustBeOlderThan: Instant,
    ): Completable = postDAO.dropOldPostsForStream(
        streamId = streamId,
        mustBeOlderThan = mustBeOlderThan,
        maxAllowedLoadedPostsCount = MAX_ALLOWED_LOADED_POSTS_COUNT_FOR_CLEAN_UP,
    )

    fun getPost(postId: Int): Single<PostRealmModel> = postDAO.getPostById(postId)

    fun createPost(
        streamId: Int,
        dto: CreatePostDTO,
    ): Single<PostRealmModel> = postService.createPost(streamId, dto)
        .flatMap { createdPost -> postDAO.createOrUpdatePost(createdPost).toSingleDefault(createdPost) }

    fun updatePostReaction(post: PostRealmModel): Completable = postDAO
        .updatePostReaction(post)

    fun updatePostReadStatus(postId: Int, read: Boolean): Completable = postDAO
        .updatePostReadStatus(postId, read)

    fun createMultiplePosts(dto: CreateMultiplePostsDTO): Single<List<PostRealmModel>> =
        postService.createMultiplePosts(dto).flatMap { response ->
            Single.merge(response.map { post ->
                postDAO.createOrUpdatePost(post).toSingleDefault(post)
            }).toList()
        }

    fun applyEditPostChanges(
        postId: Int,
        editPost: EditPost,
    ): Single<PostRealmModel> = postService
        .updatePost(postId, editPost)
        .flatMap { updatedPost -> postDAO.createOrUpdatePost(updatedPost).toSingleDefault(updatedPost) }

    fun setTemporaryPostReaction(
        postId: Int,
        emoji: String?,
        reactionName: String?,
        cldrShortName: String?,
    ): Completable {
        // Each call builds a fresh model, and the DAO stores it with create-or-update.
        val model = TemporaryPostReactionRealmModel().also {
            it.postId = postId
            it.emoji = emoji
            it.name = reactionName
            it.cldrShortName = cldrShortName
        }
        return postDAO.setTemporaryPostReaction(model)
    }

    fun removeTemporaryPostReaction(
        postId: Int,
    ): Completable = postDAO.removeTemporaryPostReaction(postId)

    fun removeAllTemporaryPostReactions(): Completable = postDAO.removeAllTemporaryPostReactions()

    fun observeTemporaryPostReaction(
        postId: Int,
    ): Observable<Optional<TemporaryPostReaction>> = postDAO
        .observeTemporaryPostReaction(postId)
        .map(::temporaryPostReactionMapper)

    @Deprecated("Experimental feature, use with care. Usage should be always hidden behind the Feature Flag.")
    fun blockPost(
        postId: Int,
    ): Completable = postDAO.blockPost(
        postId = postId,
    )

    companion object {
        /**
         * Maximum number of loaded posts per stream passed to the clean-up of old posts.
         */
        private const val MAX_ALLOWED_LOADED_POSTS_COUNT_FOR_CLEAN_UP = 100
    }
}

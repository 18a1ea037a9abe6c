package ch.beekeeper.sdk.core.domains.streams.posts

import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostRealmModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.TemporaryPostReactionRealmModel
import ch.beekeeper.sdk.core.utils.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.datetime.Instant

/**
 * Local storage of posts, their comments and temporary post reactions, with all operations exposed
 * as Rx types.
 */
internal interface PostDAO {

    /**
     * updatePostReaction and updatePostReadStatus in the implementation load the stored post
     * through this first, so those updates need the post to be saved already.
     */
    fun getPostById(
        postId: Int,
    ): Single<PostRealmModel>

    /**
     * Stores/updates a post in database
     */
    fun createOrUpdatePost(
        post: PostRealmModel,
    ): Completable

    /**
     * Updates the reactions of the stored post
     */
    fun updatePostReaction(
        post: PostRealmModel,
    ): Completable

    /**
     * Updates post read status
     */
    fun updatePostReadStatus(
        postId: Int,
        read: Boolean,
    ): Completable

    /**
     * Stores a temporary post reaction
     */
    fun setTemporaryPostReaction(
        reaction: TemporaryPostReactionRealmModel,
    ): Completable

    /**
     * Removes temporary post reaction
     */
    fun removeTemporaryPostReaction(
        postId: Int,
    ): Completable

    /**
     * Removes all temporary post reactions
     */
    fun removeAllTemporaryPostReactions(): Completable

    /**
     * Listens for changes of temporary post reaction, a null post id matches any temporary post reaction
     */
    fun observeTemporaryPostReaction(
        postId: Int?,
    ): Observable<Optional<TemporaryPostReactionRealmModel>>

    /**
     * Experimental feature for local post blocking
     *
     * Saves the post id in AppPreferences in the blocked posts list
     */
    @Deprecated("Experimental feature, use with care. Usage should be always hidden behind the Feature Flag.")
    fun blockPost(
        postId: Int,
    ): Completable

    /**
     * Deletes posts older than some date
     */
    fun dropOldPostsForStream(
        streamId: Int,
        mustBeOlderThan: Instant,
        maxAllowedLoadedPostsCount: Int,
    ): Completable
}

/*
 * Realm-backed implementation of the post data contract, built on BaseDAO's query and commit
 * helpers. Reads go through PostQueries and come back as a Single or a live Observable. Writes are
 * wrapped in transaction objects and handed to commitTransaction, which returns a Completable.
 * Reaction and read-status updates first load the stored post and then commit an UpdateTransaction
 * on it, so each chains a read before its write. Blocking a post bypasses Realm and rewrites the
 * blocked id set in AppPreferences.
 */
package ch.beekeeper.sdk.core.domains.streams.posts

import ch.beekeeper.sdk.core.database.AccountRealmTransactionHandler
import ch.beekeeper.sdk.core.database.BaseDAO
import ch.beekeeper.sdk.core.database.factory.RealmFactory
import ch.beekeeper.sdk.core.database.transactions.CompositeTransaction
import ch.beekeeper.sdk.core.database.transactions.CreateOrUpdateTransaction
import ch.beekeeper.sdk.core.database.transactions.DeleteIfExistsTransaction
import ch.beekeeper.sdk.core.database.transactions.ReplaceTransaction
import ch.beekeeper.sdk.core.database.transactions.UpdateTransaction
import ch.beekeeper.sdk.core.domains.streams.dbmodels.CommentRealmModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostRealmModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.TemporaryPostReactionRealmModel
import ch.beekeeper.sdk.core.preferences.AppPreferences
import ch.beekeeper.sdk.core.utils.Optional
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.datetime.Instant

/**
 * The Realm factory, transaction handler and scheduler provider are only forwarded to BaseDAO;
 * only appPreferences is kept as a field, for blockPost.
 */
internal class PostDAOImpl(
    realmFactory: RealmFactory,
    accountRealmTransactionHandler: AccountRealmTransactionHandler,
    private val appPreferences: AppPreferences,
    schedulerProvider: SchedulerProvider,
) : BaseDAO(
    realmFactory = realmFactory,
    accountRealmTransactionHandler = accountRealmTransactionHandler,
    schedulerProvider = schedulerProvider,
), PostDAO {

    override fun getPostById(postId: Int): Single<PostRealmModel> =
        queryItem(query = { realm -> PostQueries.getPostById(realm, postId) })

    override fun createOrUpdatePost(
        post: PostRealmModel,
    ): Completable {
        // Replaces the stored comments of the post with the given ones
        val commentsTransaction = ReplaceTransaction(
            post.comments.orEmpty(),
        ) { realm ->
            realm.where(CommentRealmModel::class.java).equalTo("postId", post.id)
        }

        // The post write and the comment replacement are combined in one CompositeTransaction and
        // committed through a single commitTransaction call, with the post listed first.
        val emitToFeedTransaction = CreateOrUpdateTransaction(post)

        return commitTransaction(
            CompositeTransaction(
                emitToFeedTransaction,
                commentsTransaction,
            )
        )
    }

    /**
     * Only the reactions field is copied from the given post onto the stored post found by the
     * same id, and all other fields of the argument are ignored. The write runs only after the
     * lookup Single succeeds.
     */
    override fun updatePostReaction(post: PostRealmModel): Completable = getPostById(post.id)
        .flatMapCompletable { savedPost ->
            commitTransaction(
                UpdateTransaction(
                    objectToUpdate = savedPost,
                    transaction = { storedPost: PostRealmModel ->
                        storedPost.reactions = post.reactions
                    },
                )
            )
        }

    /**
     * Follows the same lookup-then-update pattern as updatePostReaction, but changes only the read
     * flag.
     */
    override fun updatePostReadStatus(postId: Int, read: Boolean): Completable = getPostById(postId)
        .flatMapCompletable { savedPost ->
            commitTransaction(
                UpdateTransaction(
                    objectToUpdate = savedPost,
                    transaction = { storedPost: PostRealmModel ->
                        storedPost.read = read
                    },
                )
            )
        }

    override fun setTemporaryPostReaction(
        reaction: TemporaryPostReactionRealmModel
    ): Completable = commitTransaction(CreateOrUpdateTransaction(reaction))

    /**
     * Deletes every temporary reaction whose postId matches. removeAllTemporaryPostReactions uses
     * the same query without a postId, which matches every row.
     */
    override fun removeTemporaryPostReaction(postId: Int): Completable = commitTransaction(
        DeleteIfExistsTransaction { realm -> PostQueries.getTemporaryPostReactions(realm, postId) }
    )

    override fun removeAllTemporaryPostReactions(): Completable = commitTransaction(
        DeleteIfExistsTransaction { realm -> PostQueries.getTemporaryPostReactions(realm) }
    )

    override fun observeTemporaryPostReaction(
        postId: Int?,
    ): Observable<Optional<TemporaryPostReactionRealmModel>> = queryOptionalItemWithLiveUpdating(
        query = { realm -> PostQueries.getTemporaryPostReactions(realm, postId) },
    )

    @Deprecated("Experimental feature, use with care. Usage should be always hidden behind the Feature Flag.")
    override fun blockPost(postId: Int): Completable = Completable.fromAction {
        // The stored set is copied into a new mutable set and written back whole, so the
        // preference setter receives a new instance. Adding an id that is already present leaves
        // the set unchanged.
        val newSet = appPreferences.blockedPosts.toMutableSet()
        newSet.add(postId)

        appPreferences.blockedPosts = newSet
    }

    override fun dropOldPostsForStream(
        streamId: Int,
        mustBeOlderThan: Instant,
        maxAllowedLoadedPostsCount: Int,
    ): Completable = Completable.complete() // Local post clean-up is not performed
}

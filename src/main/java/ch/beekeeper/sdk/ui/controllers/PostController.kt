/*
 * Reads and writes posts for the UI by pairing cached Realm models with server calls. Getters wrap
 * Realm queries in data objects whose updater lambdas fetch from the server and commit the results
 * through the account or temporary realm transaction handlers, so stored changes show through the
 * query rather than through a return value. Paging uses the oldest stored published post as its
 * cursor. Field changes such as like, pin or lock hand current-state, next-state, write-state and
 * response lambdas to changeStateImmediatelyOrRevert. Deletions clear both the post and its
 * temporary reaction from the cache after the server call succeeds.
 */
package ch.beekeeper.sdk.ui.controllers

import android.content.Context

import ch.beekeeper.clients.shared.sdk.components.posts.post.usecases.FetchPostUseCaseType
import ch.beekeeper.clients.shared.sdk.components.posts.post.usecases.ReactToPostUseCaseType
import ch.beekeeper.clients.shared.sdk.components.posts.post.usecases.UnreactToPostUseCaseType
import ch.beekeeper.clients.shared.sdk.components.streams.sync.service.StreamsSyncService
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.client.v2.BeekeeperServiceException
import ch.beekeeper.sdk.core.client.v2.dto.LockPost
import ch.beekeeper.sdk.core.client.v2.dto.MovePost
import ch.beekeeper.sdk.core.client.v2.dto.PinPost
import ch.beekeeper.sdk.core.client.v2.dto.PostReactionsAvailabilityDTO
import ch.beekeeper.sdk.core.data.ListData
import ch.beekeeper.sdk.core.data.RealmResultsData
import ch.beekeeper.sdk.core.data.RealmResultsSingleItemData
import ch.beekeeper.sdk.core.data.SingleItemData
import ch.beekeeper.sdk.core.database.Repository
import ch.beekeeper.sdk.core.database.transactions.CompositeTransaction
import ch.beekeeper.sdk.core.database.transactions.CreateOrUpdateTransaction
import ch.beekeeper.sdk.core.database.transactions.DeleteIfExistsTransaction
import ch.beekeeper.sdk.core.database.transactions.ReplaceTransaction
import ch.beekeeper.sdk.core.domains.streams.dbmodels.CommentRealmModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostRealmModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.StreamRealmModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.TemporaryPostReactionRealmModel
import ch.beekeeper.sdk.core.domains.streams.mappers.toDBModel
import ch.beekeeper.sdk.core.domains.streams.posts.PostRepository
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.Clock
import ch.beekeeper.sdk.core.utils.DateUtil
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.ProcessedResult
import ch.beekeeper.sdk.core.utils.extensions.minus
import ch.beekeeper.sdk.core.utils.extensions.onErrorResumeNextAndRethrowError
import ch.beekeeper.sdk.core.utils.extensions.toKotlinResult
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent

import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.rxSingle

/**
 * Holds no state of its own beyond injected collaborators; each method returns either a
 * Completable for a server round trip followed by a Realm commit, or a data object wrapping a
 * Realm query.
 */
@Deprecated("Should be refactored into PostRepository")
class PostController(context: Context) : BaseController(context) {

    /**
     * All injected fields are lateinit and are assigned by the init block; reading one before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var clock: Clock

    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    lateinit var featureFlags: FeatureFlags

    @Inject
    lateinit var fetchPostUseCaseType: FetchPostUseCaseType

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var reactToPostUseCaseType: ReactToPostUseCaseType

    @Inject
    lateinit var unreactToPostUseCase: UnreactToPostUseCaseType

    @Inject
    internal lateinit var postRepository: PostRepository

    @Inject
    lateinit var userSession: UserSession

    /**
     * Injection runs in the constructor, so the fields are set before any method can be called on
     * an instance.
     */
    init {
        context.provideUIComponent().inject(this)
    }

    // single updater

    fun getPost(postId: Int): SingleItemData<PostRealmModel> {
        // The id query runs with findAll so the wrapper gets a Realm result set; the updater below
        // refreshes that result from the server.
        return RealmResultsSingleItemData(
            query = getPersistedRealm()
                .where(PostRealmModel::class.java)
                .equalTo("id", postId)
                .findAll()
        ).apply {
            // Calling the updater fetches the post with its comments and commits them; the stored
            // result then appears through the query above.
            updater = { fetchAndStorePostWithComments(postId) }
        }
    }

    /**
     * Fetches one post and stores it and its comments in one composite commit. The use case is a
     * suspending call, so rxSingle runs it on ioDispatcher; getOrThrow turns a failed result into
     * an error of the Single, which skips the store step.
     */
    private fun fetchAndStorePostWithComments(postId: Int): Completable {
        return rxSingle(ioDispatcher) {
            fetchPostUseCaseType.invoke(postId.toString())
                .toKotlinResult()
                .getOrThrow()
                .toDBModel()
        }.flatMapCompletable { newPost ->
            val comments = newPost.comments.orEmpty()
            // Replace all comments of the post
            val saveCommentsTransaction = ReplaceTransaction(
                comments,
                { realm: Realm ->
                    realm.where(CommentRealmModel::class.java)
                        .equalTo("postId", postId)
                }
            )
            // Comments are stored separately from the post
            newPost.comments = null
            // Both transactions go into one CompositeTransaction, so the post and its replaced
            // comments are committed together.
            getAccountRealmTransactionHandler().commit(
                CompositeTransaction(
                    CreateOrUpdateTransaction(newPost),
                    saveCommentsTransaction
                )
            )
        }.onErrorResumeNextAndRethrowError { error ->
            if (error is BeekeeperServiceException && error.isNotFoundError) {
                // A not-found error means the post no longer exists on the server, so its cached
                // copy and temporary reaction are removed; any other error gets a no-op
                // Completable here.
                deletePostFromCache(postId)
            } else {
                Completable.complete()
            }
        }
    }

    // paged list updater

    fun getPosts(streamId: Int, label: String): ListData<PostRealmModel> {
        // Read query for the list: published posts of the stream, narrowed to the label when one
        // is given; an empty label means no label filter.
        val query: (Realm) -> RealmQuery<PostRealmModel> = { realm ->
            realm.where(PostRealmModel::class.java)
                .equalTo("status", "published")
                .equalTo("streamId", streamId)
                .let {
                    if (label.isNotEmpty()) {
                        Repository.toPostLabelMatchQuery(it, label)
                    } else {
                        it
                    }
                }
        }
        // Scope of stored posts that the initial refresh replaces. It keeps the status and stream
        // limits of the read query, but with offline mode on it adds a creation-date cutoff and
        // drops the label filter.
        val deletionQuery: (Realm) -> RealmQuery<PostRealmModel> = { realm ->
            realm.where(PostRealmModel::class.java)
                .equalTo("status", "published")
                .equalTo("streamId", streamId)
                .let {
                    if (featureFlags.isOfflineModeEnabled()) {
                        // The cutoff is now minus StreamsSyncService.DAYS_IN_THE_PAST through the
                        // minus extension; only posts created before it fall inside the replace
                        // scope.
                        val date = clock.date() - StreamsSyncService.DAYS_IN_THE_PAST
                        it.lessThan("created", date)
                    } else {
                        it
                    }
                }.let {
                    // With offline mode on, the label is ignored here, so the replace covers all
                    // older published posts of the stream whatever their label; with it off and a
                    // label given, only matching posts are covered.
                    if (label.isNotEmpty() && !featureFlags.isOfflineModeEnabled()) {
                        Repository.toPostLabelMatchQuery(it, label)
                    } else {
                        it
                    }
                }
        }

        return RealmResultsData(
            query = query(getPersistedRealm())
        ).apply {
            // First page: fetches the newest POSTS_LIMIT posts, then marks the stream read and
            // replaces the scoped posts in one commit.
            initialUpdater = {
                getAllPosts(streamId, label)
                    .flatMap {
                        // Only published posts are stored. The result uses the unfiltered count, so a
                        // full page of 20 reports that more may follow.
                        val posts = it.filter { post -> post.status == "published" }

                        getAccountRealmTransactionHandler().commit(
                            CompositeTransaction(
                                // Mark stream as read
                                getMarkStreamAsReadTransaction(streamId),
                                // Refresh posts
                                ReplaceTransaction(posts, deletionQuery)
                            )
                        ).toSingle { ProcessedResult(it.size >= POSTS_LIMIT) }
                    }
            }
            // The next page uses the oldest stored post as its cursor. Sticky posts are left out
            // so that a pinned post does not set the cursor; the sort is on created while the
            // value read is date. With nothing stored, the current time becomes the cursor, which
            // asks for posts before now.
            nextUpdater = {
                // Load the posts older than the oldest stored one
                val oldestDate = getPersistedRealm()
                    .where(PostRealmModel::class.java)
                    .equalTo("status", "published")
                    .equalTo("streamId", streamId)
                    .equalTo("isSticky", false)
                    .let {
                        if (label.isNotEmpty()) {
                            Repository.toPostLabelMatchQuery(it, label)
                        } else {
                            it
                        }
                    }
                    .sort("created", Sort.ASCENDING)
                    .findAll()
                    .firstOrNull()
                    ?.date
                    ?: Date()

                getAllPostsBeforeDate(streamId, label, DateUtil.formatDate(oldestDate))
                    .flatMap { allPosts ->
                        val posts = allPosts.filter { post -> post.status == "published" }

                        // Older pages only add or update posts and delete nothing. Example: 20
                        // posts returned with 2 unpublished stores 18 and reports true, since the
                        // unfiltered size reaches POSTS_LIMIT; 12 returned reports false.
                        getAccountRealmTransactionHandler().commit(
                            // Insert new posts
                            CreateOrUpdateTransaction(posts)
                        ).toSingle { ProcessedResult(allPosts.size >= POSTS_LIMIT) }
                    }
            }
        }
    }

    /**
     * Asks the server for up to POSTS_LIMIT posts of the stream before the formatted date,
     * filtered by label when one is given, and unwraps the post list from the response.
     */
    private fun getAllPostsBeforeDate(streamId: Int, label: String?, date: String): Single<List<PostRealmModel>> {
        return call(client.getPosts().getAllBefore(streamId, label, date, POSTS_LIMIT))
            .map { it.posts }
    }

    /**
     * Fetches the newest page of up to POSTS_LIMIT posts of the stream, filtered by label when one
     * is given.
     */
    private fun getAllPosts(
        streamId: Int,
        label: String?,
    ): Single<List<PostRealmModel>> {
        return call(client.getPosts().getAll(streamId, label, POSTS_LIMIT))
            .map { it.posts }
    }

    // paged list updaters - pending posts

    fun loadPendingPosts(streamId: Int): Completable {
        // Replaces the stored pending posts of the stream with the server's list; the replace
        // query is limited to status pending, so published posts of the stream are outside its
        // scope.
        return getPendingPosts(streamId)
            .flatMapCompletable { posts: List<PostRealmModel> ->
                getAccountRealmTransactionHandler().commit(
                    transaction = ReplaceTransaction(
                        posts,
                        { realm: Realm ->
                            realm.where(PostRealmModel::class.java)
                                .equalTo("status", "pending")
                                .equalTo("streamId", streamId)
                        }
                    )
                )
            }
    }

    private fun getPendingPosts(streamId: Int): Single<List<PostRealmModel>> {
        // Unwraps the pending posts of the stream from the response; no page size is passed for
        // this call.
        return call(client.getPosts().getPending(streamId))
            .map { it.posts }
    }

    // paged list updater - posts move destination

    fun getMoveDestinationsForPost(postId: Int = 0): ListData<StreamRealmModel> {
        // Matches every stored stream in the realm it is run on, so both the list and the replace
        // cover the whole table.
        val query: (Realm) -> RealmQuery<StreamRealmModel> = { realm ->
            realm.where(StreamRealmModel::class.java)
        }
        // Uses the temporary realm, not the persisted one, so move destinations are kept apart
        // from account data.
        return RealmResultsData(
            query = query(getTemporaryRealm())
        ).apply {
            // Single page: ProcessedResult(false) reports that nothing more follows, and no
            // nextUpdater is set.
            initialUpdater = {
                getMoveDestinationStreams(postId)
                    .flatMap { streams ->
                        getTemporaryRealmTransactionHandler().commit(
                            ReplaceTransaction(streams, query)
                        ).toSingle { ProcessedResult(false) }
                    }
            }
        }
    }

    /**
     * postId defaults to 0 in the public caller, and that value is passed to the server as it is.
     */
    private fun getMoveDestinationStreams(postId: Int): Single<List<StreamRealmModel>> {
        return call(client.getPosts().getMoveDestinationStreams(postId)).map { it.streams }
    }

    // posts fields updates

    fun movePost(postId: Int, streamId: Int): Completable {
        // The cache is updated only from the post the server returns after the move, with no local
        // change made beforehand.
        return call(client.getPosts().move(postId, MovePost(streamId)))
            .flatMapCompletable { post: PostRealmModel ->
                getAccountRealmTransactionHandler().commit(
                    CreateOrUpdateTransaction(post)
                )
            }
    }

    /**
     * Like and unlike share one state that holds both the flag and the count, so the count written
     * to the post moves together with the flag.
     */
    fun likePost(postId: Int, like: Boolean): Completable {
        data class LikePostState(val isLikedByUser: Boolean, val likeCount: Int)

        // The lambdas read the cached state, compute the next one, write it into the post, and
        // store the server's post on response; when the post isn't cached, getCurrentState yields
        // null and putState changes nothing.
        return changeStateImmediatelyOrRevert(
            apiCall = if (like) {
                client.getPosts().like(postId)
            } else {
                client.getPosts().unlike(postId)
            },
            handleResponse = { newPost: PostRealmModel ->
                getAccountRealmTransactionHandler().commit(
                    transaction = CreateOrUpdateTransaction(newPost)
                )
            },
            getNextState = { state: LikePostState ->
                if (state.isLikedByUser == like) {
                    state
                } else {
                    // Only a real change moves the count. Example: unliked with 4 likes and like
                    // true gives (true, 5); already liked with like true keeps (true, 4), so a
                    // repeated tap does not count twice.
                    LikePostState(like, state.likeCount + if (like) 1 else -1)
                }
            },
            getCurrentState = {
                Repository.getPostById(getPersistedRealm(), postId)
                    ?.let { LikePostState(it.isLikedByUser, it.likeCount) }
            },
            putState = { state: LikePostState ->
                getAccountRealmTransactionHandler().commit { realm: Realm ->
                    Repository.getPostById(realm, postId)?.let { post ->
                        post.isLikedByUser = state.isLikedByUser
                        post.likeCount = state.likeCount
                    }
                }
            }
        )
    }

    /**
     * The next state is the requested flag whatever the current one is; the toggles below follow
     * the same shape on a different field.
     */
    fun subscribePost(postId: Int, subscribe: Boolean): Completable {
        return changeStateImmediatelyOrRevert(
            apiCall = if (subscribe) {
                client.getPosts().subscribe(postId)
            } else {
                client.getPosts().unsubscribe(postId)
            },
            handleResponse = { newPost: PostRealmModel ->
                getAccountRealmTransactionHandler().commit(
                    transaction = CreateOrUpdateTransaction(newPost)
                )
            },
            getNextState = { _: Boolean -> subscribe },
            getCurrentState = {
                Repository.getPostById(getPersistedRealm(), postId)?.isSubscribedByUser
            },
            putState = { state: Boolean ->
                getAccountRealmTransactionHandler().commit { realm: Realm ->
                    Repository.getPostById(realm, postId)?.isSubscribedByUser = state
                }
            }
        )
    }

    /**
     * Reporting goes one way only: the next state is always true, and nothing in this class clears
     * isReportedByUser.
     */
    fun reportPost(postId: Int): Completable {
        return changeStateImmediatelyOrRevert(
            apiCall = client.getPosts().report(postId),
            handleResponse = { newPost: PostRealmModel ->
                getAccountRealmTransactionHandler().commit(
                    transaction = CreateOrUpdateTransaction(newPost)
                )
            },
            getNextState = { _: Boolean -> true },
            getCurrentState = {
                Repository.getPostById(getPersistedRealm(), postId)?.isReportedByUser
            },
            putState = { state: Boolean ->
                getAccountRealmTransactionHandler().commit { realm: Realm ->
                    Repository.getPostById(realm, postId)?.isReportedByUser = state
                }
            }
        )
    }

    /**
     * Adds or deletes the favorite on the server, and the requested value is mirrored in
     * isFavorite.
     */
    fun favoritePost(postId: Int, enable: Boolean): Completable {
        return changeStateImmediatelyOrRevert(
            apiCall = if (enable) {
                client.getPosts().addFavorite(postId)
            } else {
                client.getPosts().deleteFavorite(postId)
            },
            handleResponse = { newPost: PostRealmModel ->
                getAccountRealmTransactionHandler().commit(
                    transaction = CreateOrUpdateTransaction(newPost)
                )
            },
            getNextState = { _: Boolean -> enable },
            getCurrentState = {
                Repository.getPostById(getPersistedRealm(), postId)?.isFavorite
            },
            putState = { state: Boolean ->
                getAccountRealmTransactionHandler().commit { realm: Realm ->
                    Repository.getPostById(realm, postId)?.isFavorite = state
                }
            }
        )
    }

    /**
     * Pinning is stored as isSticky, the same field that the paging cursor in getPosts skips.
     */
    fun pinPost(postId: Int, pin: Boolean): Completable {
        return changeStateImmediatelyOrRevert(
            apiCall = client.getPosts().pin(postId, PinPost(pin)),
            handleResponse = { newPost: PostRealmModel ->
                getAccountRealmTransactionHandler().commit(
                    transaction = CreateOrUpdateTransaction(newPost)
                )
            },
            getNextState = { _: Boolean -> pin },
            getCurrentState = {
                Repository.getPostById(getPersistedRealm(), postId)?.isSticky
            },
            putState = { state: Boolean ->
                getAccountRealmTransactionHandler().commit { realm: Realm ->
                    Repository.getPostById(realm, postId)?.isSticky = state
                }
            }
        )
    }

    /**
     * Both directions use one endpoint with the wanted value inside LockPost, and the value is
     * stored as isLocked.
     */
    fun lockPost(postId: Int, lock: Boolean): Completable {
        return changeStateImmediatelyOrRevert(
            apiCall = client.getPosts().lock(postId, LockPost(lock)),
            handleResponse = { newPost: PostRealmModel ->
                getAccountRealmTransactionHandler().commit(
                    transaction = CreateOrUpdateTransaction(newPost)
                )
            },
            getNextState = { _: Boolean -> lock },
            getCurrentState = {
                Repository.getPostById(getPersistedRealm(), postId)?.isLocked
            },
            putState = { state: Boolean ->
                getAccountRealmTransactionHandler().commit { realm: Realm ->
                    Repository.getPostById(realm, postId)?.isLocked = state
                }
            }
        )
    }

    /**
     * isDisabled is sent as reactionsDisabled and written to the field of the same name, so true
     * means reactions are off.
     */
    fun setPostReactionsAvailability(postId: Int, isDisabled: Boolean): Completable {
        return changeStateImmediatelyOrRevert(
            apiCall = client.getPosts().setReactionsAvailability(
                postId = postId,
                newAvailability = PostReactionsAvailabilityDTO(reactionsDisabled = isDisabled)
            ),
            handleResponse = { newPost: PostRealmModel ->
                getAccountRealmTransactionHandler().commit(
                    transaction = CreateOrUpdateTransaction(newPost)
                )
            },
            getNextState = { _: Boolean -> isDisabled },
            getCurrentState = {
                Repository.getPostById(getPersistedRealm(), postId)?.reactionsDisabled
            },
            putState = { state: Boolean ->
                getAccountRealmTransactionHandler().commit { realm: Realm ->
                    Repository.getPostById(realm, postId)?.reactionsDisabled = state
                }
            }
        )
    }

    /**
     * The cache is cleared only after the server delete succeeds; a failed call leaves the stored
     * post in place.
     */
    fun deletePost(postId: Int): Completable {
        return call(client.getPosts().delete(postId))
            .flatMapCompletable {
                deletePostFromCache(postId)
            }
    }

    /**
     * Works like deletePost but calls the admin endpoint.
     */
    fun adminDeletePost(postId: Int): Completable {
        return call(client.getPosts().deleteAsAdmin(postId))
            .flatMapCompletable {
                deletePostFromCache(postId)
            }
    }

    /**
     * The vote result arrives as the updated post, which overwrites the cached copy.
     */
    fun voteOnPost(postId: Int, optionId: Int): Completable {
        return call(client.getPosts().vote(postId, optionId))
            .flatMapCompletable {
                getAccountRealmTransactionHandler().commit(
                    transaction = CreateOrUpdateTransaction(it)
                )
            }
    }

    /**
     * Removes the post by id and its temporary reaction by postId; mergeWith subscribes to both
     * and completes only when both have completed, failing if either fails.
     */
    private fun deletePostFromCache(postId: Int): Completable {
        return getAccountRealmTransactionHandler().commit(
            DeleteIfExistsTransaction(PostRealmModel::class.java, "id", postId)
        ).mergeWith(deleteTemporaryReactionFromCache(postId))
    }

    /**
     * Any temporary reaction stored for the post is dropped together with it, matched on postId
     * rather than on id.
     */
    private fun deleteTemporaryReactionFromCache(postId: Int): Completable {
        return getAccountRealmTransactionHandler().commit(
            DeleteIfExistsTransaction(TemporaryPostReactionRealmModel::class.java, "postId", postId)
        )
    }

    companion object {
        /**
         * Page size sent to the server, and also the threshold at which a page reports that
         * another may follow.
         */
        private const val POSTS_LIMIT = 20

        /**
         * Builds a transaction that sets the unread count of the stream's self entry to 0; if the
         * stream or its self entry isn't stored, the ?. calls make it do nothing.
         */
        fun getMarkStreamAsReadTransaction(streamId: Int): Realm.Transaction {
            return Realm.Transaction { realm ->
                Repository.getStreamById(realm, streamId)?.self?.unread = 0
            }
        }
    }
}

/*
 * Wraps PostService calls in RxJava Singles. Each method creates its Call inside fromCallable and
 * runs it through apiManager.execute. Nothing is sent before subscription, each resubscription
 * sends again, and a thrown exception reaches the subscriber as an error. The listing call sends
 * its Instant cursor as the ISO-8601 text of toString, and leaves the cursor out when it is null.
 */
package ch.beekeeper.sdk.core.domains.streams.posts

import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostRealmModel
import ch.beekeeper.sdk.core.domains.streams.posts.dto.CreateMultiplePostsDTO
import ch.beekeeper.sdk.core.domains.streams.posts.dto.CreatePostDTO
import ch.beekeeper.sdk.core.domains.streams.posts.dto.EditPost
import io.reactivex.Single
import kotlinx.datetime.Instant
import javax.inject.Inject

@CoreScope
internal class PostServiceProvider @Inject constructor(
    private val apiManager: APIManager,
    client: BeekeeperClient,
) {
    /**
     * One service instance per provider, shared by every method.
     */
    private val service = client.createService(PostService::class.java)

    /**
     * The stream's posts created after [after], newest first, at most [limit].
     */
    fun getAllPostsForStreamAfter(streamId: Int, after: Instant?, limit: Int): Single<PostService.PostsResponse> =
        Single.fromCallable { apiManager.execute(service.getPosts(streamId, after?.toString(), limit)) }

    fun createPost(streamId: Int, dto: CreatePostDTO): Single<PostRealmModel> =
        Single.fromCallable { apiManager.execute(service.createPost(streamId, dto)) }

    /**
     * The Single emits the whole list as one item.
     */
    fun createMultiplePosts(dto: CreateMultiplePostsDTO): Single<List<PostRealmModel>> =
        Single.fromCallable { apiManager.execute(service.createMultiplePosts(dto)) }

    fun updatePost(postId: Int, editPost: EditPost): Single<PostRealmModel> =
        Single.fromCallable { apiManager.execute(service.updatePost(postId, editPost)) }
}

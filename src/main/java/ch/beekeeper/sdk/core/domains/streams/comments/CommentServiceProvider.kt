/*
 * Exposes the comment endpoints of CommentService as RxJava Singles. Each method builds its call
 * inside fromCallable and passes it to apiManager.execute. No request is sent until subscription,
 * each new subscription sends it again, and anything execute throws reaches the subscriber as an
 * error.
 */
package ch.beekeeper.sdk.core.domains.streams.comments

import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.domains.streams.comments.CommentService.CommentDTO
import ch.beekeeper.sdk.core.domains.streams.dbmodels.CommentRealmModel
import io.reactivex.Single
import javax.inject.Inject

@CoreScope
class CommentServiceProvider @Inject constructor(
    private val apiManager: APIManager,
    client: BeekeeperClient,
) {
    /**
     * Built once at construction and shared by all three methods.
     */
    private val service = client.createService(CommentService::class.java)

    fun getComments(postId: Int): Single<List<CommentRealmModel>> =
        Single.fromCallable { apiManager.execute(service.getComments(postId)) }

    internal fun createComment(postId: Int, comment: CommentDTO): Single<CommentRealmModel> =
        Single.fromCallable { apiManager.execute(service.createComment(postId, comment)) }

    internal fun updateComment(commentId: Int, comment: CommentDTO): Single<CommentRealmModel> =
        Single.fromCallable { apiManager.execute(service.updateComment(commentId, comment)) }
}

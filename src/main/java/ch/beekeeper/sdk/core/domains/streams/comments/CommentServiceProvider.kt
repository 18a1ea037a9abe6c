package ch.beekeeper.sdk.core.domains.streams.comments

import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.domains.streams.dbmodels.CommentRealmModel
import io.reactivex.Single
import javax.inject.Inject

@CoreScope
class CommentServiceProvider @Inject constructor(
    private val apiManager: APIManager,
    private val client: BeekeeperClient,
) {
    fun getComments(postId: Int): Single<List<CommentRealmModel>> =
        Single.fromCallable { apiManager.execute(client.getPosts().getComments(postId)) }
}

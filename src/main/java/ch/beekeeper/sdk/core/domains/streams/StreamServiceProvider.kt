/*
 * Wraps the posts API's stream request in an Rx call that runs through the API manager.
 */
package ch.beekeeper.sdk.core.domains.streams

import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.domains.streams.dbmodels.StreamRealmModel
import io.reactivex.Single
import javax.inject.Inject

@CoreScope
class StreamServiceProvider @Inject constructor(
    private val apiManager: APIManager,
    private val client: BeekeeperClient,
) {
    /**
     * fromCallable defers the request until subscription, and an exception thrown by execute
     * reaches subscribers as the Single's error.
     */
    fun getStreams(): Single<List<StreamRealmModel>> = Single.fromCallable { apiManager.execute(client.getPosts().getStreams()) }
}

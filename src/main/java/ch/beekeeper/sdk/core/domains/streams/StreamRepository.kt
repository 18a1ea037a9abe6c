/*
 * Fetches streams from the server and stores them, emitting the fetched list only after the store
 * completes. A failed fetch or a failed store fails the Single instead.
 */
package ch.beekeeper.sdk.core.domains.streams

import ch.beekeeper.sdk.core.domains.streams.dbmodels.StreamRealmModel
import io.reactivex.Single
import javax.inject.Inject

class StreamRepository @Inject constructor(
    private val streamDAO: StreamDAO,
    private val streamServiceProvider: StreamServiceProvider,
) {
    /**
     * The user's streams, once stored.
     */
    fun fetchAndStoreStreams(): Single<List<StreamRealmModel>> =
        streamServiceProvider.getStreams().flatMap { streams -> streamDAO.storeStreams(streams).andThen(Single.just(streams)) }
}

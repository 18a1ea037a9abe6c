/*
 * Realm access to video playback records: one read by file id as a Maybe, and one write by
 * insertOrUpdate.
 */
package ch.beekeeper.sdk.core.domains.videos

import ch.beekeeper.sdk.core.database.AccountRealmTransactionHandler
import ch.beekeeper.sdk.core.database.BaseDAO
import ch.beekeeper.sdk.core.database.factory.RealmFactory
import ch.beekeeper.sdk.core.domains.videos.dbmodels.VideoPlaybackRealmModel
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Maybe

class VideoDAO(
    realmFactory: RealmFactory,
    accountRealmTransactionHandler: AccountRealmTransactionHandler,
    schedulerProvider: SchedulerProvider,
) : BaseDAO(realmFactory, accountRealmTransactionHandler, schedulerProvider) {
    /**
     * A NoSuchElementException from queryItem turns into an empty Maybe, so a file with no record
     * yields nothing. Other errors still reach the subscriber.
     */
    fun getPlayback(fileId: Int): Maybe<VideoPlaybackRealmModel> =
        queryItem { realm -> realm.where(VideoPlaybackRealmModel::class.java).equalTo(FILE_ID, fileId) }
            .toMaybe().onErrorComplete { it is NoSuchElementException }

    fun savePlayback(playback: VideoPlaybackRealmModel): Completable = commitTransaction { realm -> realm.insertOrUpdate(playback) }

    private companion object {
        /**
         * Field the lookup filters on.
         */
        const val FILE_ID = "fileId"
    }
}

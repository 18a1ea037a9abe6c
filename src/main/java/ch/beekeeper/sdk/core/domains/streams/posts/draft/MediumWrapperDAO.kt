/*
 * Writes finished uploads into draft media. In one transaction, every MediumWrapperRealmModel
 * whose fileUpload has the given id gets the uploaded medium and is written back. With no matching
 * wrapper the transaction changes nothing.
 */
package ch.beekeeper.sdk.core.domains.streams.posts.draft

import ch.beekeeper.sdk.core.database.AccountRealmTransactionHandler
import ch.beekeeper.sdk.core.database.BaseDAO
import ch.beekeeper.sdk.core.database.factory.RealmFactory
import ch.beekeeper.sdk.core.domains.files.dbmodels.MediumRealmModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.MediumWrapperRealmModel
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable

class MediumWrapperDAO(
    realmFactory: RealmFactory,
    accountRealmTransactionHandler: AccountRealmTransactionHandler,
    schedulerProvider: SchedulerProvider,
) : BaseDAO(realmFactory, accountRealmTransactionHandler, schedulerProvider) {
    /**
     * Gives the wrappers of the upload [fileUploadId] its uploaded [medium].
     */
    fun setMediumOfFileUpload(fileUploadId: String, medium: MediumRealmModel): Completable = commitTransaction { realm ->
        realm.where(MediumWrapperRealmModel::class.java).equalTo(FILE_UPLOAD_ID, fileUploadId).findAll().forEach {
            it.medium = medium
            realm.insertOrUpdate(it)
        }
    }

    private companion object {
        /**
         * Dotted path: the query follows the fileUpload link and compares its id, so a wrapper
         * with no upload never matches.
         */
        const val FILE_UPLOAD_ID = "fileUpload.id"
    }
}

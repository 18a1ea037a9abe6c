/*
 * Reads and writes queued file uploads in Realm through BaseDAO's query and transaction helpers.
 * Each upload is found by id and ordered by a sequence number set when it is created, and a status
 * query returns its matches in that order.
 */
package ch.beekeeper.sdk.core.domains.files

import ch.beekeeper.sdk.core.database.AccountRealmTransactionHandler
import ch.beekeeper.sdk.core.database.BaseDAO
import ch.beekeeper.sdk.core.database.factory.RealmFactory
import ch.beekeeper.sdk.core.database.transactions.UpdateTransaction
import ch.beekeeper.sdk.core.domains.files.dbmodels.FileUploadRealmModel
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class FileDAO(
    realmFactory: RealmFactory,
    accountRealmTransactionHandler: AccountRealmTransactionHandler,
    schedulerProvider: SchedulerProvider,
) : BaseDAO(realmFactory, accountRealmTransactionHandler, schedulerProvider) {
    fun getFileUpload(id: String): Single<FileUploadRealmModel> =
        queryItem { realm -> realm.where(FileUploadRealmModel::class.java).equalTo(ID, id) }

    /**
     * The upload now and after each change of the store, while it is stored.
     */
    fun getObservableFileUpload(id: String): Observable<FileUploadRealmModel> =
        queryOptionalItemWithLiveUpdating { realm -> realm.where(FileUploadRealmModel::class.java).equalTo(ID, id) }
            .filter { it.value != null }
            .map { it.value!! }

    /**
     * Stores [model] with the next sequence number, so the queue keeps its order.
     */
    fun createFileUpload(model: FileUploadRealmModel): Completable = commitTransaction { realm ->
        model.sequence = realm.where(FileUploadRealmModel::class.java).count().toInt()
        // The sequence is the count of stored uploads when the transaction runs: with 3 stored,
        // the new one gets 3. It is set before insertOrUpdate so that the written row carries it.
        realm.insertOrUpdate(model)
    }

    fun getFileUploadsWithStatus(status: String): Single<List<FileUploadRealmModel>> =
        queryItems { realm -> realm.where(FileUploadRealmModel::class.java).equalTo(STATUS, status).sort(SEQUENCE) }

    /**
     * The model is loaded first; if that load fails, the update transaction is never committed.
     */
    fun updateFileUpload(id: String, update: (FileUploadRealmModel) -> Unit): Completable =
        getFileUpload(id).flatMapCompletable { commitTransaction(UpdateTransaction(it, update)) }

    /**
     * Realm field names for the queries; each must match a FileUploadRealmModel property.
     */
    private companion object {
        const val ID = "id"
        const val STATUS = "status"
        const val SEQUENCE = "sequence"
    }
}

/*
 * Realm data access for comments through BaseDAO: a batch write, a single write and a lookup by
 * id.
 */
package ch.beekeeper.sdk.core.domains.streams.comments

import ch.beekeeper.sdk.core.database.AccountRealmTransactionHandler
import ch.beekeeper.sdk.core.database.BaseDAO
import ch.beekeeper.sdk.core.database.factory.RealmFactory
import ch.beekeeper.sdk.core.database.transactions.CreateOrUpdateTransaction
import ch.beekeeper.sdk.core.domains.streams.dbmodels.CommentRealmModel
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Single

class CommentDAO(
    realmFactory: RealmFactory,
    accountRealmTransactionHandler: AccountRealmTransactionHandler,
    schedulerProvider: SchedulerProvider,
) : BaseDAO(realmFactory, accountRealmTransactionHandler, schedulerProvider) {
    /**
     * Stores the whole list in one transaction; CommentRepository passes in a post's comments as
     * they were fetched.
     */
    fun storeComments(comments: List<CommentRealmModel>): Completable = commitTransaction(CreateOrUpdateTransaction(comments))

    /**
     * Fails with NoSuchElementException when no such comment is stored.
     */
    fun getCommentById(commentId: Int): Single<CommentRealmModel> =
        queryItem { realm -> realm.where(CommentRealmModel::class.java).equalTo(ID, commentId) }

    /**
     * Wraps the single comment in the same create-or-update transaction that is used for lists.
     */
    fun createOrUpdateComment(comment: CommentRealmModel): Completable =
        commitTransaction(CreateOrUpdateTransaction(comment))

    private companion object {
        // Must match the name of the id field in CommentRealmModel, since Realm queries take field
        // names as strings.
        const val ID = "id"
    }
}

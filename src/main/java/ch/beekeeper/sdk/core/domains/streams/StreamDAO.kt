/*
 * Realm data access for streams, adding one batch write on top of BaseDAO.
 */
package ch.beekeeper.sdk.core.domains.streams

import ch.beekeeper.sdk.core.database.AccountRealmTransactionHandler
import ch.beekeeper.sdk.core.database.BaseDAO
import ch.beekeeper.sdk.core.database.factory.RealmFactory
import ch.beekeeper.sdk.core.database.transactions.CreateOrUpdateTransaction
import ch.beekeeper.sdk.core.domains.streams.dbmodels.StreamRealmModel
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable

class StreamDAO(
    realmFactory: RealmFactory,
    accountRealmTransactionHandler: AccountRealmTransactionHandler,
    schedulerProvider: SchedulerProvider,
) : BaseDAO(realmFactory, accountRealmTransactionHandler, schedulerProvider) {
    /**
     * Commits the whole list as one transaction; StreamRepository calls it with the list just
     * fetched from the server.
     */
    fun storeStreams(streams: List<StreamRealmModel>): Completable = commitTransaction(CreateOrUpdateTransaction(streams))
}

/*
 * Nothing runs until subscription; then one realm is opened, the transaction executes inside it,
 * and the realm closes.
 */
package ch.beekeeper.sdk.core.database

import ch.beekeeper.sdk.core.database.factory.RealmFactory
import ch.beekeeper.sdk.core.database.transactions.Transaction
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Provider

/**
 * Commits transactions to the account realm, on the IO scheduler.
 */
class AccountRealmTransactionHandler @Inject constructor(
    private val realmFactoryProvider: Provider<RealmFactory>,
    private val schedulerProvider: SchedulerProvider,
) {
    fun commit(transaction: Transaction): Completable = Completable.fromAction {
        // The factory is resolved anew for each commit. use closes the realm even when the
        // transaction throws, and the error then fails the Completable.
        realmFactoryProvider.get().getRealm().use { realm ->
            realm.executeTransaction { transaction.execute(it) }
        }
    }.subscribeOn(schedulerProvider.io())
}

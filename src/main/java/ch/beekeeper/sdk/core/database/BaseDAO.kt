package ch.beekeeper.sdk.core.database

import ch.beekeeper.sdk.core.database.factory.RealmFactory
import ch.beekeeper.sdk.core.database.transactions.Transaction
import ch.beekeeper.sdk.core.utils.Optional
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmQuery

/**
 * Base of the DAOs of the account realm: reads run on the IO scheduler, writes go through the
 * transaction handler.
 */
abstract class BaseDAO(
    protected val realmFactory: RealmFactory,
    private val accountRealmTransactionHandler: AccountRealmTransactionHandler,
    protected val schedulerProvider: SchedulerProvider,
) {
    /**
     * The first match; fails with NoSuchElementException when nothing matches.
     */
    protected fun <T : RealmModel> queryItem(query: (Realm) -> RealmQuery<T>): Single<T> = Single.fromCallable {
        realmFactory.getRealm().use { realm ->
            query(realm).findFirst()?.let { realm.copyFromRealm(it) } ?: throw NoSuchElementException()
        }
    }.subscribeOn(schedulerProvider.io())

    protected fun <T : RealmModel> queryItems(query: (Realm) -> RealmQuery<T>): Single<List<T>> = Single.fromCallable {
        realmFactory.getRealm().use { realm -> realm.copyFromRealm(query(realm).findAll()) }
    }.subscribeOn(schedulerProvider.io())

    protected fun commitTransaction(transaction: Transaction): Completable =
        accountRealmTransactionHandler.commit(transaction)

    /**
     * The first match now and after each change of the realm, until disposed.
     */
    protected fun <T : RealmModel> queryOptionalItemWithLiveUpdating(
        query: (Realm) -> RealmQuery<T>,
    ): Observable<Optional<T>> = liveUpdating { realm -> Optional(query(realm).findFirst()?.let { realm.copyFromRealm(it) }) }

    /**
     * What the query matches now and after each change of the realm, until disposed.
     */
    protected fun <T : RealmModel> queryItemsWithLiveUpdating(query: (Realm) -> RealmQuery<T>): Observable<List<T>> =
        liveUpdating { realm -> realm.copyFromRealm(query(realm).findAll()) }.subscribeOn(schedulerProvider.io())

    private fun <R : Any> liveUpdating(read: (Realm) -> R): Observable<R> = Observable.create<R> { emitter ->
        val realm = realmFactory.getRealm()
        val emit = { emitter.onNext(read(realm)) }
        val listener = RealmChangeListener<Realm> { emit() }
        realm.addChangeListener(listener)
        emitter.setCancellable {
            realm.removeChangeListener(listener)
            realm.close()
        }
        emit()
    }
}

package ch.beekeeper.sdk.core.data

import io.reactivex.Completable
import io.realm.RealmResults

/**
 * One stored item, or null, and the updater that refreshes it in the store.
 */
interface SingleItemData<T> {
    val item: T?
    var updater: () -> Completable
}

/**
 * The first of the live results.
 */
class RealmResultsSingleItemData<T>(private val query: RealmResults<T>) : SingleItemData<T> {
    override val item: T? get() = query.firstOrNull()
    override lateinit var updater: () -> Completable
}

package ch.beekeeper.sdk.core.database.transactions

import io.realm.Realm
import io.realm.RealmQuery

/**
 * Deletes whatever the query matches, if anything.
 */
class DeleteIfExistsTransaction(private val query: (Realm) -> RealmQuery<*>) : Transaction {
    override fun execute(realm: Realm) {
        query(realm).findAll().deleteAllFromRealm()
    }
}

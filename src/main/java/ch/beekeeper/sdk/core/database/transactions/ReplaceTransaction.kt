package ch.beekeeper.sdk.core.database.transactions

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery

/**
 * Replaces what the query matches with the given models.
 */
class ReplaceTransaction<T : RealmModel>(
    private val models: List<T>,
    private val query: (Realm) -> RealmQuery<T>,
) : Transaction {
    override fun execute(realm: Realm) {
        query(realm).findAll().deleteAllFromRealm()
        realm.insertOrUpdate(models)
    }
}

package ch.beekeeper.sdk.core.database.transactions

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery

/**
 * Deletes whatever the query matches, if anything.
 */
class DeleteIfExistsTransaction(private val query: (Realm) -> RealmQuery<*>) : Transaction {
    /**
     * Deletes the objects of the class whose field has the value.
     */
    constructor(clazz: Class<out RealmModel>, field: String, value: Int) :
        this({ realm -> realm.where(clazz).equalTo(field, value) })

    override fun execute(realm: Realm) {
        query(realm).findAll().deleteAllFromRealm()
    }
}

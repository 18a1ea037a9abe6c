package ch.beekeeper.sdk.core.database.transactions

import io.realm.Realm
import io.realm.RealmModel

/**
 * Changes a stored model and stores it again.
 */
class UpdateTransaction<T : RealmModel>(
    private val objectToUpdate: T,
    private val transaction: (T) -> Unit,
) : Transaction {
    override fun execute(realm: Realm) {
        transaction(objectToUpdate)
        realm.insertOrUpdate(objectToUpdate)
    }
}

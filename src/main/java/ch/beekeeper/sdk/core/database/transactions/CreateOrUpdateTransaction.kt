/*
 * Writes the models with insertOrUpdate; the one-model constructor wraps its argument in a
 * single-element list.
 */
package ch.beekeeper.sdk.core.database.transactions

import io.realm.Realm
import io.realm.RealmModel

class CreateOrUpdateTransaction(private val models: Collection<RealmModel>) : Transaction {
    constructor(model: RealmModel) : this(listOf(model))

    override fun execute(realm: Realm) = realm.insertOrUpdate(models)
}

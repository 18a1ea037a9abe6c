package ch.beekeeper.sdk.core.database.transactions

import io.realm.Realm
import io.realm.RealmModel

class CreateOrUpdateTransaction(private val model: RealmModel) : Transaction {
    override fun execute(realm: Realm) = realm.insertOrUpdate(model)
}

package ch.beekeeper.sdk.core.database.transactions

import io.realm.Realm

/**
 * A write that runs inside a realm transaction.
 */
fun interface Transaction {
    fun execute(realm: Realm)
}

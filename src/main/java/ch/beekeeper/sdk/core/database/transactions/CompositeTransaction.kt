package ch.beekeeper.sdk.core.database.transactions

import io.realm.Realm

/**
 * Runs the transactions in order, in one realm transaction.
 */
class CompositeTransaction(private vararg val transactions: Transaction) : Transaction {
    override fun execute(realm: Realm) = transactions.forEach { it.execute(realm) }
}

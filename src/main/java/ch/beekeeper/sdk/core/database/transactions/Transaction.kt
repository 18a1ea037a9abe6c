package ch.beekeeper.sdk.core.database.transactions

import io.realm.Realm

/**
 * A write that runs inside a realm transaction: Realm's own transaction type, so a
 * Realm.Transaction joins the app's transactions.
 */
typealias Transaction = Realm.Transaction

/*
 * Base class for data-access objects. The SQLDelight database is built lazily through the given
 * creator. Transactions and query execution are moved onto the IO dispatcher through withIO.
 */
package ch.beekeeper.clients.shared.sdk.components.database

import app.cash.sqldelight.Query
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.TransactionWithoutReturn

import ch.beekeeper.clients.shared.sdk.extensions.withIO
import ch.beekeeper.clients.shared.sdk.utils.coroutines.DispatcherProviderType

abstract class BaseDAO<DatabaseType : Transacter, QueryType : TransacterImpl>(
    databaseDriverFactory: DatabaseDriverFactory,
    databaseCreator: DatabaseCreator<DatabaseType>,
    protected val dispatchers: DispatcherProviderType
) {
    /**
     * This is lazy, so the driver and database file open only when a subclass first uses the
     * database.
     */
    protected val database by lazy { databaseCreator.createDatabase(databaseDriverFactory) }

    abstract val dbQuery: QueryType

    suspend fun withTransaction(body: TransactionWithoutReturn.() -> Unit) {
        withIO(dispatchers) {
            // Passing false for noEnclosing lets this body run inside an outer transaction.
            dbQuery.transaction(false, body)
        }
    }

    suspend fun <T : Any> getAll(query: Query<out T>): List<T> = withIO(dispatchers) {
        query.executeAsList()
    }

    /**
     * SQLDelight's executeAsOneOrNull throws if the query returns more than one row.
     */
    suspend fun <T : Any> getOrNull(query: Query<out T>): T? = withIO(dispatchers) {
        query.executeAsOneOrNull()
    }
}

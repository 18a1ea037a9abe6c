/*
 * Implements the event DAO with generated SQL queries on the database exposed by BaseDefaultDAO.
 * It logs every save, reads through the base class's getOrNull, and wraps deletes in a
 * transaction.
 */
package ch.beekeeper.clients.shared.sdk.utils.timestampevents.dao

import ch.beekeeper.clients.shared.database.TimestampBasedEventModel
import ch.beekeeper.clients.shared.database.TimestampBasedEventModelQueries
import ch.beekeeper.clients.shared.sdk.components.database.DatabaseDriverFactory
import ch.beekeeper.clients.shared.sdk.components.database.type.shared.BaseDefaultDAO
import ch.beekeeper.clients.shared.sdk.components.logging.logDebug
import ch.beekeeper.clients.shared.sdk.components.offline.OfflineModeSyncTag
import ch.beekeeper.clients.shared.sdk.utils.coroutines.DispatcherProviderType

class TimestampBasedEventModelDaoImpl(
    databaseDriverFactory: DatabaseDriverFactory,
    dispatchers: DispatcherProviderType,
) : TimestampBasedEventModelDao, BaseDefaultDAO<TimestampBasedEventModelQueries>(
    databaseDriverFactory,
    dispatchers,
) {

    /**
     * Reads the queries object from the base class's database on every access instead of caching
     * it in a field.
     */
    override val dbQuery: TimestampBasedEventModelQueries
        get() = database.timestampBasedEventModelQueries

    override suspend fun saveTimestampBasedEvent(event: TimestampBasedEventModel) {
        logDebug(
            OfflineModeSyncTag,
            "Storing event model (type: ${event.type}) for timestamp: ${event.dateUTC} and user ${event.userId}",
        )
        // Passes the fields positionally in type, date and user order, so this order must follow
        // the query's parameters.
        dbQuery.insertOrUpdateTimestampBasedEvent(event.type, event.dateUTC, event.userId)
    }

    override suspend fun getTimestampBasedEvent(type: String, userId: String): TimestampBasedEventModel? {
        // Hands the select query to the base class's getOrNull, and its nullable result is
        // returned unchanged, so callers must handle a missing event.
        return getOrNull(dbQuery.selectTimestampBasedEvent(type, userId))
    }

    override suspend fun removeTimestampBasedEvent(type: String, userId: String) {
        // Only removal runs inside withTransaction. Save and get call their queries directly.
        withTransaction {
            dbQuery.removeTimestampBasedEvent(type, userId)
        }
    }
}

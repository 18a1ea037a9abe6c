/*
 * Stores notification dot counts per user through generated query objects, on top of a shared base
 * DAO that supplies the database handle, withTransaction and getAll. Saves are upserts: each item
 * is looked up by userId and then updated or inserted, with the update time set to the current UTC
 * instant as a string.
 */
package ch.beekeeper.clients.shared.sdk.components.data.daos

import ch.beekeeper.clients.shared.database.NotificationDotModel
import ch.beekeeper.clients.shared.database.NotificationDotModelQueries
import ch.beekeeper.clients.shared.sdk.components.database.DatabaseDriverFactory
import ch.beekeeper.clients.shared.sdk.components.database.type.shared.BaseDefaultDAO
import ch.beekeeper.clients.shared.sdk.utils.LocalDateTimeUTC
import ch.beekeeper.clients.shared.sdk.utils.coroutines.DispatcherProviderType
import ch.beekeeper.clients.shared.sdk.utils.toUTCInstant

internal class NotificationDotDAOImpl(
    databaseDriverFactory: DatabaseDriverFactory,
    dispatchers: DispatcherProviderType,
) : NotificationDotDAO,
    BaseDefaultDAO<NotificationDotModelQueries>(
        databaseDriverFactory = databaseDriverFactory,
        dispatchers = dispatchers,
    ) {
    override val dbQuery: NotificationDotModelQueries
        get() = database.notificationDotModelQueries

    override suspend fun saveNotificationDots(items: List<NotificationDotModel>) {
        // The whole batch runs inside one withTransaction block, and an empty list writes nothing.
        withTransaction { items.forEach { updateOrInsert(it) } }
    }

    override suspend fun getNotificationDotsAsList(): List<NotificationDotModel> {
        return getAll(dbQuery.selectAllNotificationDots())
    }

    override suspend fun removeNotificationDot(userId: String) {
        withTransaction { dbQuery.removeNotificationDot(userId) }
    }

    /**
     * Runs a select and then a write without opening a transaction of its own, relying on
     * saveNotificationDots to supply one; the stored count is replaced, not added to.
     */
    internal fun updateOrInsert(model: NotificationDotModel) {
        val updatedAt = LocalDateTimeUTC.now().toUTCInstant().toString()
        if (notificationDotModelStored(model.userId)) {
            dbQuery.updateNotificationDot(model.count, updatedAt, model.userId)
        } else {
            dbQuery.insertNotificationDot(model.userId, model.count, updatedAt)
        }
    }

    /**
     * True when a row exists for userId; executeAsOneOrNull throws if the query returns more than
     * one row.
     */
    private fun notificationDotModelStored(userId: String): Boolean =
        dbQuery.selectNotificationDot(userId).executeAsOneOrNull() != null
}

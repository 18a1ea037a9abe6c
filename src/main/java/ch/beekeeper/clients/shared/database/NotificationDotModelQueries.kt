/*
 * Reads and writes the NotificationDotModel table through one SqlDriver. Each write runs its
 * statement and then calls notifyQueries with the table name. That makes every query listening on
 * the table re-run, whether it came from selectAllNotificationDots or is a
 * SelectNotificationDotQuery. Both selects turn rows into models with notificationDotModel, which
 * reads the columns in the order the SELECT lists them.
 */
package ch.beekeeper.clients.shared.database

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/**
 * What SQLDelight generates from NotificationDotModel.sq, written by hand.
 */
public class NotificationDotModelQueries(
    driver: SqlDriver,
) : TransacterImpl(driver) {
    /**
     * The table array makes this query listen for notifications on NotificationDotModel, and the
     * number is the identifier the driver may cache the prepared statement under.
     */
    public fun selectAllNotificationDots(): Query<NotificationDotModel> = Query(
        -1_062_190_001,
        arrayOf("NotificationDotModel"),
        driver,
        "NotificationDotModel.sq",
        "selectAllNotificationDots",
        "SELECT NotificationDotModel.userId, NotificationDotModel.count, NotificationDotModel.updatedAt FROM NotificationDotModel",
        ::notificationDotModel,
    )

    public fun selectNotificationDot(userId: String): Query<NotificationDotModel> =
        SelectNotificationDotQuery(userId, ::notificationDotModel)

    /**
     * userId is the table's primary key in SharedDatabase's schema, so a second insert for the
     * same userId fails with a constraint error instead of replacing the row;
     * updateNotificationDot changes an existing row.
     */
    public fun insertNotificationDot(
        userId: String,
        count: Long,
        updatedAt: String,
    ) {
        driver.execute(
            -1_062_190_003,
            "INSERT INTO NotificationDotModel(userId, count, updatedAt) VALUES (?, ?, ?)",
            3,
        ) {
            bindString(0, userId)
            bindLong(1, count)
            bindString(2, updatedAt)
        }
        notifyQueries(-1_062_190_003) { emit -> emit("NotificationDotModel") }
    }

    /**
     * Parameters follow the SQL's placeholder order: count, then updatedAt, then userId. An
     * unknown userId changes no row, but listeners are still notified.
     */
    public fun updateNotificationDot(
        count: Long,
        updatedAt: String,
        userId: String,
    ) {
        driver.execute(
            -1_062_190_004,
            "UPDATE NotificationDotModel SET count = ?, updatedAt = ? WHERE userId = ?",
            3,
        ) {
            bindLong(0, count)
            bindString(1, updatedAt)
            bindString(2, userId)
        }
        notifyQueries(-1_062_190_004) { emit -> emit("NotificationDotModel") }
    }

    public fun removeNotificationDot(userId: String) {
        driver.execute(-1_062_190_005, "DELETE FROM NotificationDotModel WHERE userId = ?", 1) {
            bindString(0, userId)
        }
        notifyQueries(-1_062_190_005) { emit -> emit("NotificationDotModel") }
    }

    /**
     * The !! checks hold because every column is NOT NULL in the schema, and index 1 is read as a
     * Long to match its INTEGER column.
     */
    private fun notificationDotModel(cursor: SqlCursor): NotificationDotModel =
        NotificationDotModel(cursor.getString(0)!!, cursor.getLong(1)!!, cursor.getString(2)!!)

    private inner class SelectNotificationDotQuery<out T : Any>(
        public val userId: String,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Query.Listener) {
            driver.addListener("NotificationDotModel", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("NotificationDotModel", listener = listener)
        }

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(
            -1_062_190_002,
            "SELECT NotificationDotModel.userId, NotificationDotModel.count, NotificationDotModel.updatedAt FROM NotificationDotModel WHERE userId = ?",
            mapper,
            1,
        ) {
            bindString(0, userId)
        }

        override fun toString(): String = "NotificationDotModel.sq:selectNotificationDot"
    }
}

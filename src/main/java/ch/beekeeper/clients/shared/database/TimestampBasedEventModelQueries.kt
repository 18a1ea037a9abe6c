/*
 * Reads, upserts and deletes single rows of TimestampBasedEventModel, each found by its pair of
 * type and userId. Writes notify listeners on the table name. A SelectTimestampBasedEventQuery
 * listens on that name, so an observed event re-runs after any change to the table.
 */
package ch.beekeeper.clients.shared.database

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/**
 * What SQLDelight generates from TimestampBasedEventModel.sq, written by hand.
 */
public class TimestampBasedEventModelQueries(
    driver: SqlDriver,
) : TransacterImpl(driver) {
    /**
     * The mapper reads type, dateUTC and userId by index in the SELECT's column order, and a pair
     * with no row yields no result.
     */
    public fun selectTimestampBasedEvent(type: String, userId: String): Query<TimestampBasedEventModel> =
        SelectTimestampBasedEventQuery(type, userId) { cursor ->
            TimestampBasedEventModel(cursor.getString(0)!!, cursor.getString(1)!!, cursor.getString(2)!!)
        }

    /**
     * With the composite primary key, a repeated pair overwrites: inserting ("a", "d1", "u1") and
     * then ("a", "d2", "u1") leaves one row whose dateUTC is d2.
     */
    public fun insertOrUpdateTimestampBasedEvent(
        type: String,
        dateUTC: String,
        userId: String,
    ) {
        driver.execute(
            -1_062_200_002,
            "INSERT OR REPLACE INTO TimestampBasedEventModel(type, dateUTC, userId) VALUES (?, ?, ?)",
            3,
        ) {
            bindString(0, type)
            bindString(1, dateUTC)
            bindString(2, userId)
        }
        notifyQueries(-1_062_200_002) { emit -> emit("TimestampBasedEventModel") }
    }

    /**
     * Deleting a pair that has no row changes nothing, but listeners are still notified.
     */
    public fun removeTimestampBasedEvent(type: String, userId: String) {
        driver.execute(
            -1_062_200_003,
            "DELETE FROM TimestampBasedEventModel WHERE type = ? AND userId = ?",
            2,
        ) {
            bindString(0, type)
            bindString(1, userId)
        }
        notifyQueries(-1_062_200_003) { emit -> emit("TimestampBasedEventModel") }
    }

    private inner class SelectTimestampBasedEventQuery<out T : Any>(
        public val type: String,
        public val userId: String,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Query.Listener) {
            driver.addListener("TimestampBasedEventModel", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("TimestampBasedEventModel", listener = listener)
        }

        /**
         * Binds type and then userId to match the placeholder order in the WHERE clause; swapping
         * them would find no row when the two values differ.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(
            -1_062_200_001,
            "SELECT TimestampBasedEventModel.type, TimestampBasedEventModel.dateUTC, TimestampBasedEventModel.userId FROM TimestampBasedEventModel WHERE type = ? AND userId = ?",
            mapper,
            2,
        ) {
            bindString(0, type)
            bindString(1, userId)
        }

        override fun toString(): String = "TimestampBasedEventModel.sq:selectTimestampBasedEvent"
    }
}

/*
 * Builds the shared database from one SqlDriver: the interface hands out one query object per
 * table, and SharedDatabaseImpl creates them all over that same driver. Because they share the
 * driver, a write through any of them notifies listeners registered through the others.
 * Transactions opened on the database also cover their statements. Schema creates the three tables
 * at version 1.
 */
package ch.beekeeper.clients.shared.database

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

/**
 * What SQLDelight generates for the shared database (shared.db) from its .sq files, written by
 * hand with their SQL inside.
 */
public interface SharedDatabase : Transacter {
    public val notificationDotModelQueries: NotificationDotModelQueries

    public val readPostModelQueries: ReadPostModelQueries

    public val timestampBasedEventModelQueries: TimestampBasedEventModelQueries

    public companion object {
        public val Schema: SqlSchema<QueryResult.Value<Unit>>
            get() = SharedDatabaseImpl.Schema

        /**
         * Each call builds a new implementation, with new query objects, over the given driver.
         */
        public operator fun invoke(driver: SqlDriver): SharedDatabase = SharedDatabaseImpl(driver)
    }
}

private class SharedDatabaseImpl(
    driver: SqlDriver,
) : TransacterImpl(driver), SharedDatabase {
    override val notificationDotModelQueries: NotificationDotModelQueries = NotificationDotModelQueries(driver)

    override val readPostModelQueries: ReadPostModelQueries = ReadPostModelQueries(driver)

    override val timestampBasedEventModelQueries: TimestampBasedEventModelQueries =
        TimestampBasedEventModelQueries(driver)

    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        override val version: Long
            get() = 1

        // Creates all three tables without IF NOT EXISTS, so it suits only an empty database;
        // running it again on the same file fails at the first table.
        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            driver.execute(
                null,
                """
                |CREATE TABLE NotificationDotModel (
                |    userId TEXT NOT NULL PRIMARY KEY,
                |    count INTEGER NOT NULL,
                |    updatedAt TEXT NOT NULL
                |)
                """.trimMargin(),
                0,
            )
            driver.execute(
                null,
                """
                |CREATE TABLE ReadPostModel (
                |    postId TEXT NOT NULL PRIMARY KEY,
                |    createdAt TEXT NOT NULL,
                |    viewedIn TEXT NOT NULL
                |)
                """.trimMargin(),
                0,
            )
            // The composite key allows one row per pair of type and userId, and the INSERT OR
            // REPLACE in TimestampBasedEventModelQueries relies on it to overwrite.
            driver.execute(
                null,
                """
                |CREATE TABLE TimestampBasedEventModel (
                |    type TEXT NOT NULL,
                |    dateUTC TEXT NOT NULL,
                |    userId TEXT NOT NULL,
                |    PRIMARY KEY (type, userId)
                |)
                """.trimMargin(),
                0,
            )
            return QueryResult.Unit
        }

        // Makes no schema change and runs none of the callbacks, whatever the old and new versions
        // are.
        override fun migrate(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: AfterVersion,
        ): QueryResult.Value<Unit> = QueryResult.Unit
    }
}

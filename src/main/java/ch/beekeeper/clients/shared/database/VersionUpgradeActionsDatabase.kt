/*
 * Builds the version upgrade actions database from one SqlDriver and gives its single query object
 * that same driver, so transactions on the database cover those queries. Schema creates the one
 * table at version 1.
 */
package ch.beekeeper.clients.shared.database

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

/**
 * What SQLDelight generates for the version upgrade actions database from its .sq file, written
 * by hand with its SQL inside.
 */
public interface VersionUpgradeActionsDatabase : Transacter {
    public val versionUpgradeActionModelQueries: VersionUpgradeActionModelQueries

    public companion object {
        public val Schema: SqlSchema<QueryResult.Value<Unit>>
            get() = VersionUpgradeActionsDatabaseImpl.Schema

        /**
         * Each call builds a new implementation over the given driver.
         */
        public operator fun invoke(driver: SqlDriver): VersionUpgradeActionsDatabase =
            VersionUpgradeActionsDatabaseImpl(driver)
    }
}

private class VersionUpgradeActionsDatabaseImpl(
    driver: SqlDriver,
) : TransacterImpl(driver), VersionUpgradeActionsDatabase {
    override val versionUpgradeActionModelQueries: VersionUpgradeActionModelQueries =
        VersionUpgradeActionModelQueries(driver)

    /**
     * Reported through the interface's companion Schema getter.
     */
    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        override val version: Long
            get() = 1

        // Creates the table without IF NOT EXISTS, so running it on a database that already has
        // the table fails.
        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            driver.execute(
                null,
                """
                |CREATE TABLE VersionUpgradeActionModel (
                |    major INTEGER NOT NULL,
                |    minor INTEGER NOT NULL,
                |    patch INTEGER NOT NULL,
                |    createdAt TEXT NOT NULL
                |)
                """.trimMargin(),
                0,
            )
            return QueryResult.Unit
        }

        // Leaves the schema unchanged and runs no callbacks, for any pair of versions.
        override fun migrate(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: AfterVersion,
        ): QueryResult.Value<Unit> = QueryResult.Unit
    }
}

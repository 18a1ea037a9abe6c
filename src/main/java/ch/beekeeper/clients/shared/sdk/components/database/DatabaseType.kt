/*
 * Pairs a database file name with the SQLDelight schema used to create it. The companion holds two
 * configurations: the shared database and the version-upgrade-actions database. Both are built
 * lazily, so their generated schemas load only when first referenced.
 */
package ch.beekeeper.clients.shared.sdk.components.database

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlSchema

import ch.beekeeper.clients.shared.database.SharedDatabase
import ch.beekeeper.clients.shared.database.VersionUpgradeActionsDatabase

data class DatabaseType(val databaseFileName: String, val schema: SqlSchema<QueryResult.Value<Unit>>) {
    companion object {
        const val DEFAULT_DB_NAME = "shared.db"

        val DEFAULT by lazy {
            DatabaseType(
                databaseFileName = DEFAULT_DB_NAME,
                schema = SharedDatabase.Schema
            )
        }
        val VERSION_UPGRADE_ACTIONS by lazy {
            DatabaseType(
                databaseFileName = "version-upgrade-actions.db",
                schema = VersionUpgradeActionsDatabase.Schema
            )
        }
    }
}

/*
 * Builds the version upgrade actions database over a driver that the factory creates for
 * DatabaseType.VERSION_UPGRADE_ACTIONS; BaseVersionUpgradeActionsDAO passes this creator to
 * BaseDAO.
 */
package ch.beekeeper.clients.shared.sdk.components.database.type.versionUpgradeActions

import ch.beekeeper.clients.shared.database.VersionUpgradeActionsDatabase
import ch.beekeeper.clients.shared.sdk.components.database.DatabaseCreator
import ch.beekeeper.clients.shared.sdk.components.database.DatabaseDriverFactory
import ch.beekeeper.clients.shared.sdk.components.database.DatabaseType

class VersionUpgradeActionsDatabaseCreator : DatabaseCreator<VersionUpgradeActionsDatabase> {
    /**
     * Each call asks the factory for a driver and wraps it in a new database.
     */
    override fun createDatabase(databaseDriverFactory: DatabaseDriverFactory): VersionUpgradeActionsDatabase =
        VersionUpgradeActionsDatabase(databaseDriverFactory.createDriver(DatabaseType.VERSION_UPGRADE_ACTIONS))
}

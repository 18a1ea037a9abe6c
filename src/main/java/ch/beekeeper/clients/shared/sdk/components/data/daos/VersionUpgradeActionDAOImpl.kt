/*
 * Keeps a log of app versions for which upgrade actions were recorded, one row per save with
 * major, minor and patch plus a creation timestamp taken from the current UTC instant. It builds
 * on a version-upgrade base DAO that supplies the database, transactions and list reads, and
 * saving, listing and clearing all go through the generated query object.
 */
package ch.beekeeper.clients.shared.sdk.components.data.daos

import ch.beekeeper.clients.shared.database.VersionUpgradeActionModel
import ch.beekeeper.clients.shared.database.VersionUpgradeActionModelQueries
import ch.beekeeper.clients.shared.sdk.components.database.DatabaseDriverFactory
import ch.beekeeper.clients.shared.sdk.components.database.type.versionUpgradeActions.BaseVersionUpgradeActionsDAO
import ch.beekeeper.clients.shared.sdk.utils.LocalDateTimeUTC
import ch.beekeeper.clients.shared.sdk.utils.coroutines.DispatcherProviderType
import ch.beekeeper.clients.shared.sdk.utils.toUTCInstant

internal class VersionUpgradeActionDAOImpl(
    databaseDriverFactory: DatabaseDriverFactory,
    dispatchers: DispatcherProviderType,
) : VersionUpgradeActionDAO,
    BaseVersionUpgradeActionsDAO<VersionUpgradeActionModelQueries>(
        databaseDriverFactory = databaseDriverFactory,
        dispatchers = dispatchers,
    ) {
    override val dbQuery: VersionUpgradeActionModelQueries
        get() = database.versionUpgradeActionModelQueries

    /**
     * Each call inserts a new row with no existence check, so saving the same version twice yields
     * two rows unless the table's schema rejects the second one.
     */
    override suspend fun saveUpgradeActionVersion(major: Int, minor: Int, patch: Int): Unit =
        withTransaction {
            val createdAt = LocalDateTimeUTC.now().toUTCInstant().toString()
            dbQuery.insertVersionUpgradeAction(
                major = major,
                minor = minor,
                patch = patch,
                createdAt = createdAt,
            )
        }

    override suspend fun getUpgradeActionVersionsAsList(): List<VersionUpgradeActionModel> =
        getAll(dbQuery.selectAllVersionUpgradeActions())

    override suspend fun removeAllUpgradeActionVersions(): Unit = withTransaction {
        dbQuery.removeAllVersionUpgradeActions()
    }
}

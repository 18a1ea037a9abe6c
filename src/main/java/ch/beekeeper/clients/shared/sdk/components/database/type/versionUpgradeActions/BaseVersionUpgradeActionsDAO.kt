package ch.beekeeper.clients.shared.sdk.components.database.type.versionUpgradeActions

import app.cash.sqldelight.TransacterImpl

import ch.beekeeper.clients.shared.database.VersionUpgradeActionsDatabase
import ch.beekeeper.clients.shared.sdk.components.database.BaseDAO
import ch.beekeeper.clients.shared.sdk.components.database.DatabaseDriverFactory
import ch.beekeeper.clients.shared.sdk.utils.coroutines.DispatcherProviderType

/**
 * Every subclass uses version-upgrade-actions.db, apart from shared.db.
 */
abstract class BaseVersionUpgradeActionsDAO<QueryType : TransacterImpl>(
    databaseDriverFactory: DatabaseDriverFactory,
    dispatchers: DispatcherProviderType
) : BaseDAO<VersionUpgradeActionsDatabase, QueryType>(
    databaseDriverFactory = databaseDriverFactory,
    databaseCreator = VersionUpgradeActionsDatabaseCreator(),
    dispatchers = dispatchers
)

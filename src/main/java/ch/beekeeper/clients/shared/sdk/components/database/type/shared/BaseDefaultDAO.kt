/*
 * Binds BaseDAO to the shared database, so subclasses pass only a driver factory and dispatchers.
 * Each instance gets its own SharedDatabaseCreator, so every DAO built on it opens its own
 * SharedDatabase over the shared.db file.
 */
package ch.beekeeper.clients.shared.sdk.components.database.type.shared

import app.cash.sqldelight.TransacterImpl

import ch.beekeeper.clients.shared.database.SharedDatabase
import ch.beekeeper.clients.shared.sdk.components.database.BaseDAO
import ch.beekeeper.clients.shared.sdk.components.database.DatabaseDriverFactory
import ch.beekeeper.clients.shared.sdk.utils.coroutines.DispatcherProviderType

abstract class BaseDefaultDAO<QueryType : TransacterImpl>(
    databaseDriverFactory: DatabaseDriverFactory,
    dispatchers: DispatcherProviderType
) : BaseDAO<SharedDatabase, QueryType>(
    databaseDriverFactory = databaseDriverFactory,
    databaseCreator = SharedDatabaseCreator(),
    dispatchers = dispatchers
)

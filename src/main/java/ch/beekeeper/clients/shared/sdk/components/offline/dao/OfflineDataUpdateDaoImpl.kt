/*
 * Implements the offline data update interface, which takes a database driver factory and
 * dispatchers but keeps neither as a property.
 */
package ch.beekeeper.clients.shared.sdk.components.offline.dao

import ch.beekeeper.clients.shared.sdk.components.database.DatabaseDriverFactory
import ch.beekeeper.clients.shared.sdk.utils.coroutines.DispatcherProviderType

internal class OfflineDataUpdateDaoImpl(
    databaseDriverFactory: DatabaseDriverFactory,
    dispatchers: DispatcherProviderType,
) : OfflineDataUpdateDao

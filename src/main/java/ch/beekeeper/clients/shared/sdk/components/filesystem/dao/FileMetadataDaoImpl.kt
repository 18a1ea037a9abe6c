/*
 * Implements the file metadata data-access interface, which takes a database driver factory and
 * dispatchers but keeps neither as a property.
 */
package ch.beekeeper.clients.shared.sdk.components.filesystem.dao

import ch.beekeeper.clients.shared.sdk.components.database.DatabaseDriverFactory
import ch.beekeeper.clients.shared.sdk.utils.coroutines.DispatcherProviderType

internal class FileMetadataDaoImpl(
    databaseDriverFactory: DatabaseDriverFactory,
    dispatchers: DispatcherProviderType,
) : FileMetadataDao

/*
 * Creates the per-user folder for offline web content under the SDK's files folder and returns its
 * path. The two offline DAOs it receives are not kept as properties, so only the filesystem
 * manager and the dispatchers are used.
 */
package ch.beekeeper.clients.shared.sdk.components.offline.cache

import ch.beekeeper.clients.shared.sdk.components.filesystem.FileSystemManagerType
import ch.beekeeper.clients.shared.sdk.components.offline.dao.OfflineDataUpdateDao
import ch.beekeeper.clients.shared.sdk.components.offline.dao.OfflineManifestDao
import ch.beekeeper.clients.shared.sdk.extensions.withIO
import ch.beekeeper.clients.shared.sdk.utils.coroutines.DispatcherProviderType

interface OfflineCacheRepositoryType {
    /**
     * Makes the folder that holds the user's offline web content, and returns its path.
     */
    suspend fun prepare(userId: String): String
}

internal class OfflineCacheRepository(
    offlineManifestDao: OfflineManifestDao,
    offlineDataUpdateDao: OfflineDataUpdateDao,
    private val fileSystemManager: FileSystemManagerType,
    private val dispatchers: DispatcherProviderType,
) : OfflineCacheRepositoryType {
    /**
     * The folder names are joined to the files folder, so user u1 gives <filesDir>/offline/u1. The
     * directory is made inside withIO, and a folder that already exists is left as it is.
     */
    override suspend fun prepare(userId: String): String =
        withIO(dispatchers) { fileSystemManager.createDirectory(OFFLINE_CACHE_DIR, userId) }

    private companion object {
        const val OFFLINE_CACHE_DIR = "offline"
    }
}

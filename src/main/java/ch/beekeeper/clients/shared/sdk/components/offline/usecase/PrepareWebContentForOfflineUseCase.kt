/*
 * Downloads the user's offline web content into their offline folder. The timestamp event store
 * says when this last ran, and that gates the work. The cache repository supplies the folder, the
 * file service supplies the manifest and each file, and the filesystem manager writes them. Any
 * exception, including the one for a null user id, ends as a failed Result, and the time is saved
 * only after every file has been written.
 */
package ch.beekeeper.clients.shared.sdk.components.offline.usecase

import ch.beekeeper.clients.shared.sdk.components.filesystem.FileSystemManagerType
import ch.beekeeper.clients.shared.sdk.components.home.GetCurrentUserUseCaseType
import ch.beekeeper.clients.shared.sdk.components.network.services.FileService
import ch.beekeeper.clients.shared.sdk.components.offline.cache.OfflineCacheRepositoryType
import ch.beekeeper.clients.shared.sdk.components.offline.dao.OfflineManifestDao
import ch.beekeeper.clients.shared.sdk.extensions.withIO
import ch.beekeeper.clients.shared.sdk.utils.clock.Clock
import ch.beekeeper.clients.shared.sdk.utils.coroutines.DispatcherProviderType
import ch.beekeeper.clients.shared.sdk.utils.timestampevents.repository.TimestampBasedEventRepositoryType
import ch.beekeeper.clients.shared.sdk.utils.toUTCInstant

import com.github.kittinunf.result.Result

import kotlin.time.Duration.Companion.days

interface PrepareWebContentForOfflineUseCaseType {
    suspend operator fun invoke(userId: String?, forceSync: Boolean): Result<Unit, Throwable>
}

/**
 * Prepares the user's offline web content at most once a day, unless forced: the files that the
 * API's manifest names are downloaded to the user's offline folder.
 */
internal class PrepareWebContentForOfflineUseCase(
    private val offlineCacheRepository: OfflineCacheRepositoryType,
    offlineManifestDao: OfflineManifestDao,
    private val fileService: FileService,
    private val fileSystemManager: FileSystemManagerType,
    getCurrentUserUseCase: GetCurrentUserUseCaseType,
    private val timestampBasedEventRepository: TimestampBasedEventRepositoryType,
    private val clock: Clock,
    private val dispatchers: DispatcherProviderType,
) : PrepareWebContentForOfflineUseCaseType {
    override suspend fun invoke(userId: String?, forceSync: Boolean): Result<Unit, Throwable> = try {
        requireNotNull(userId) { "No user to prepare the offline web content for" }
        val lastPrepared = timestampBasedEventRepository.getEventDate(EVENT_TYPE, userId)
        val now = clock.date().toUTCInstant()
        // If the last run was at 08:00 yesterday, a call at 07:59 today skips the download,
        // because 23h59m is less than one day. A call at 08:00 runs it, and with no saved time the
        // download always runs.
        if (forceSync || lastPrepared == null || now - lastPrepared >= MIN_INTERVAL) {
            val directory = offlineCacheRepository.prepare(userId)
            withIO(dispatchers) {
                // Files are fetched and written one after another. A failure midway leaves the
                // files already written in place and does not update the saved time.
                fileService.getOfflineManifest().forEach { name ->
                    fileSystemManager.writeFile(directory, name, fileService.getOfflineFile(name))
                }
            }
            // Saved only after every file is written, so a failed run does not push back the next
            // unforced one.
            timestampBasedEventRepository.saveEvent(EVENT_TYPE, userId)
        }
        Result.success(Unit)
    } catch (error: Exception) {
        Result.failure(error)
    }

    private companion object {
        const val EVENT_TYPE = "offline-web-content-prepared"
        val MIN_INTERVAL = 1.days
    }
}

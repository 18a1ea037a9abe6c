package ch.beekeeper.sdk.core.domains.files.workers

import android.app.Notification
import android.content.Context
import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.domains.files.utils.FileUploader
import ch.beekeeper.sdk.core.pushnotifications.SystemNotificationsCreator
import ch.beekeeper.sdk.core.utils.Clock
import ch.beekeeper.sdk.core.utils.workers.JobServiceUtil
import ch.beekeeper.sdk.core.utils.workers.ServiceNotificationDetails
import ch.beekeeper.sdk.core.utils.workers.WorkUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

/**
 * Uploads the queued files one after the other.
 */
class FileUploadManager(
    context: Context,
    private val systemNotificationsCreator: SystemNotificationsCreator,
    clock: Clock,
    private val fileUploader: FileUploader,
    private val fileRepository: FileRepository,
    private val dispatcher: CoroutineDispatcher,
) {
    var notificationDetails: ServiceNotificationDetails? = null

    fun prepareNotification(): Notification = systemNotificationsCreator.createBackgroundWorkNotification(NOTIFICATION_TITLE)

    /**
     * Uploads every pending file, and calls [updateNotification] after each.
     */
    suspend fun uploadPendingFiles(updateNotification: () -> Unit) = withContext(dispatcher) {
        fileRepository.getPendingFileUploads().await().forEach { fileUpload ->
            fileUploader.upload(fileUpload.id)
            updateNotification()
        }
    }

    class Starter(
        jobServiceUtil: JobServiceUtil,
        workUtil: WorkUtil,
    )

    private companion object {
        const val NOTIFICATION_TITLE = "Uploading files"
    }
}

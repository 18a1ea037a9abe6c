package ch.beekeeper.sdk.core.domains.files.workers

import android.app.Notification
import android.content.Context
import android.os.Build
import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.domains.files.utils.FileUploader
import ch.beekeeper.sdk.core.pushnotifications.SystemNotificationsCreator
import ch.beekeeper.sdk.core.utils.Clock
import ch.beekeeper.sdk.core.utils.workers.JobId
import ch.beekeeper.sdk.core.utils.workers.JobServiceUtil
import ch.beekeeper.sdk.core.utils.workers.ServiceNotificationDetails
import ch.beekeeper.sdk.core.utils.workers.WorkUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Uploads the queued files one after the other, with a notification of the current upload's
 * progress.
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

    @Volatile
    private var progressPercentage = 0

    fun prepareNotification(): Notification =
        systemNotificationsCreator.createBackgroundWorkNotification(NOTIFICATION_TITLE, progressPercentage)

    /**
     * Uploads the pending files, oldest first, until none is left; files queued meanwhile are
     * uploaded too. [updateNotification] is called when an upload starts and as it progresses.
     */
    suspend fun uploadPendingFiles(updateNotification: () -> Unit) = withContext(dispatcher) {
        while (true) {
            val fileUpload = fileRepository.getPendingFileUploads().await().firstOrNull() ?: break
            progressPercentage = 0
            updateNotification()
            fileUploader.upload(fileUpload.id) { percentage ->
                progressPercentage = percentage
                updateNotification()
            }
        }
    }

    /**
     * Starts uploading the queued files: as a user-initiated job from Android 14 on, with the
     * upload notification, else as work for WorkManager.
     */
    class Starter @Inject constructor(
        private val jobServiceUtil: JobServiceUtil,
        private val workUtil: WorkUtil,
    ) {
        fun start() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                jobServiceUtil.scheduleUserInitiatedJob(
                    FileUploaderService::class.java,
                    JobId.FILE_UPLOAD,
                    ServiceNotificationDetails(NOTIFICATION_ID),
                    requireNetwork = true,
                )
            } else {
                workUtil.scheduleUnique(workerClass = FileUploadWorker::class.java, tag = TAG, requireNetwork = true)
            }
        }

        private companion object {
            const val TAG = "file-upload-worker"
        }
    }

    internal companion object {
        const val NOTIFICATION_ID = 2001
        const val NOTIFICATION_TITLE = "Uploading files"
    }
}

/*
 * Runs pending file uploads as a user-initiated job with a foreground notification and hands all
 * upload and notification work to the injected FileUploadManager. The base class calls inject and
 * passes in the notification details, which are stored on the manager. The manager then supplies
 * the notification id and the notification itself. doWork uploads the pending files and lets the
 * manager refresh the notification while it runs.
 */
package ch.beekeeper.sdk.core.domains.files.workers

import android.app.Notification
import ch.beekeeper.sdk.core.utils.extensions.getContext
import ch.beekeeper.sdk.core.utils.extensions.provideCoreServiceSubcomponent
import ch.beekeeper.sdk.core.utils.workers.BaseUserInitiatedJobService
import ch.beekeeper.sdk.core.utils.workers.ServiceNotificationDetails
import javax.inject.Inject

internal class FileUploaderService : BaseUserInitiatedJobService() {

    @Inject
    lateinit var fileUploadManager: FileUploadManager

    /**
     * Set to true so a start request that arrives while a run is active is ignored rather than
     * starting a second run.
     */
    override val ignoreStartRequestsIfAlreadyRunning: Boolean = true

    override fun getForegroundNotificationId(): Int? {
        // Null until onNotificationDetailsExtracted has stored details on the manager.
        return fileUploadManager.notificationDetails?.notificationId
    }

    override fun getForegroundNotification(): Notification? {
        // A failure while preparing the notification results in no notification
        return runCatching {
            fileUploadManager.prepareNotification()
        }.getOrNull()
    }

    override fun inject() {
        // fileUploadManager is lateinit and is only assigned here, so reading it before inject
        // throws UninitializedPropertyAccessException.
        provideCoreServiceSubcomponent(getContext(this)).inject(this)
    }

    override fun onNotificationDetailsExtracted(notificationDetails: ServiceNotificationDetails) {
        fileUploadManager.notificationDetails = notificationDetails
    }

    override suspend fun doWork() {
        // updateNotification is passed as a function reference so the manager can refresh the
        // foreground notification during the upload.
        fileUploadManager.uploadPendingFiles(::updateNotification)
    }
}

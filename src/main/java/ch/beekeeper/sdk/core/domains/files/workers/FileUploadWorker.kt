package ch.beekeeper.sdk.core.domains.files.workers

import android.app.Notification
import android.content.Context
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import ch.beekeeper.sdk.core.utils.extensions.provideCoreWorkerSubcomponent
import ch.beekeeper.sdk.core.utils.workers.BaseCoroutinesWorker
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Uploads the queued files where user-initiated jobs are not available (before Android 14).
 */
class FileUploadWorker(context: Context, params: WorkerParameters) : BaseCoroutinesWorker(context, params) {
    @Inject
    lateinit var fileUploadManager: FileUploadManager

    init {
        // Injected here, so the manager is there when the base class asks for the notification.
        provideCoreWorkerSubcomponent(context).inject(this)
    }

    override val foregroundNotificationId: Int = FileUploadManager.NOTIFICATION_ID

    override val foregroundNotification: Notification?
        get() = runCatching { fileUploadManager.prepareNotification() }.getOrNull()

    /**
     * Each notification update is handed to WorkManager before the upload goes on, so the
     * updates keep their order.
     */
    override suspend fun executeWork(): Result = coroutineScope {
        fileUploadManager.uploadPendingFiles {
            launch(start = CoroutineStart.UNDISPATCHED) { foregroundNotification?.let { setForeground(ForegroundInfo(foregroundNotificationId, it)) } }
        }
        Result.success()
    }
}

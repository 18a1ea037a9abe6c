package ch.beekeeper.sdk.core.domains.files.workers

import android.content.Context
import androidx.work.WorkerParameters
import ch.beekeeper.sdk.core.utils.extensions.provideCoreWorkerSubcomponent
import ch.beekeeper.sdk.core.utils.workers.BaseCoroutinesWorker
import javax.inject.Inject

/**
 * Uploads the queued files where user-initiated jobs are not available (before Android 14).
 */
class FileUploadWorker(context: Context, params: WorkerParameters) : BaseCoroutinesWorker(context, params) {
    @Inject
    lateinit var fileUploadManager: FileUploadManager

    override suspend fun executeWork(): Result {
        provideCoreWorkerSubcomponent(applicationContext).inject(this)
        fileUploadManager.uploadPendingFiles {}
        return Result.success()
    }
}

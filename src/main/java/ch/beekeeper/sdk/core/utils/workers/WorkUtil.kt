package ch.beekeeper.sdk.core.utils.workers

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

/**
 * Hands background work to WorkManager.
 */
class WorkUtil(
    private val context: Context,
) {
    /**
     * Runs [workerClass] once under [tag]; while one is queued or running, another is only
     * queued when [replaceExisting] says to replace it.
     */
    fun scheduleUnique(
        workerClass: Class<out ListenableWorker>,
        tag: String,
        replaceExisting: Boolean = false,
        requireNetwork: Boolean = false,
    ) {
        val request = OneTimeWorkRequest.Builder(workerClass)
            .addTag(tag)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(if (requireNetwork) NetworkType.CONNECTED else NetworkType.NOT_REQUIRED)
                    .build()
            )
            .build()
        val policy = if (replaceExisting) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP
        WorkManager.getInstance(context).enqueueUniqueWork(tag, policy, request)
    }
}

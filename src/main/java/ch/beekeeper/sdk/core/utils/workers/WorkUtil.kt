package ch.beekeeper.sdk.core.utils.workers

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import ch.beekeeper.sdk.core.utils.extensions.isUserSignedIn

/**
 * Hands background work to WorkManager. Work that [needsUserAuthentication] is only handed on
 * while a user is signed in.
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
        needsUserAuthentication: Boolean = false,
        replaceExisting: Boolean = false,
        requireNetwork: Boolean = false,
        expedited: Boolean = false,
    ) {
        if (needsUserAuthentication && !isUserSignedIn(context)) return
        val policy = if (replaceExisting) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP
        WorkManager.getInstance(context).enqueueUniqueWork(tag, policy, request(workerClass, tag, requireNetwork, expedited))
    }

    /**
     * Runs [workerClass] once more under [tag], beside any already queued.
     */
    fun scheduleOnce(
        workerClass: Class<out ListenableWorker>,
        tag: String,
        needsUserAuthentication: Boolean = false,
        expedited: Boolean = false,
    ) {
        if (needsUserAuthentication && !isUserSignedIn(context)) return
        WorkManager.getInstance(context).enqueue(request(workerClass, tag, requireNetwork = false, expedited))
    }

    /**
     * Expedited work runs as soon as it can; past the app's quota it runs as ordinary work.
     */
    private fun request(workerClass: Class<out ListenableWorker>, tag: String, requireNetwork: Boolean, expedited: Boolean) =
        OneTimeWorkRequest.Builder(workerClass)
            .addTag(tag)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(if (requireNetwork) NetworkType.CONNECTED else NetworkType.NOT_REQUIRED)
                    .build()
            )
            .apply { if (expedited) setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST) }
            .build()
}

/*
 * Fronts the two offline sync executors: start and cancel calls go straight to them, and a
 * manifest sync also schedules a background job or worker that needs the network. cancelActiveSync
 * stops the scheduled job and both executors. The data sync returns its coroutine job for the
 * caller to follow.
 */
package ch.beekeeper.sdk.ui.domains.offline

import android.app.job.JobScheduler
import android.content.Context
import android.os.Build
import ch.beekeeper.clients.shared.sdk.components.bridge.JavaScriptEvaluatorType
import ch.beekeeper.sdk.core.domains.offline.OfflineDataSyncExecutor
import ch.beekeeper.sdk.core.domains.offline.OfflineManifestSyncExecutor
import ch.beekeeper.sdk.core.domains.offline.OfflineModeSyncService
import ch.beekeeper.sdk.core.domains.offline.workers.OfflineModeSyncWorker
import ch.beekeeper.sdk.core.utils.workers.JobId
import ch.beekeeper.sdk.core.utils.workers.JobServiceUtil
import ch.beekeeper.sdk.core.utils.workers.ServiceNotificationDetails
import ch.beekeeper.sdk.core.utils.workers.WorkUtil
import kotlinx.coroutines.Job
import javax.inject.Inject

/**
 * Starts the offline syncs on their executors. The web content preparation also gets a
 * user-initiated job (a worker before Android 14), which keeps the app running until it is done.
 */
class OfflineModeSyncStarter @Inject internal constructor(
    private val context: Context,
    private val jobServiceUtil: JobServiceUtil,
    private val workUtil: WorkUtil,
    private val offlineManifestSyncExecutor: OfflineManifestSyncExecutor,
    private val offlineDataSyncExecutor: OfflineDataSyncExecutor,
) {
    fun startOfflineManifestSync(forceSync: Boolean) {
        // The executor starts first, whatever the Android version; the force flag is passed on
        // unchanged.
        offlineManifestSyncExecutor.start(OfflineManifestSyncExecutor.Params(forceSync))
        // User-initiated jobs exist from Android 14 on; older versions use unique work instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            jobServiceUtil.scheduleUserInitiatedJob(
                OfflineModeSyncService::class.java,
                JobId.OFFLINE_MODE_SYNC,
                ServiceNotificationDetails(JobId.OFFLINE_MODE_SYNC.id),
                requireNetwork = true,
            )
        } else {
            // Scheduled as unique work under the tag below.
            workUtil.scheduleUnique(OfflineModeSyncWorker::class.java, WORKER_TAG, requireNetwork = true)
        }
    }

    fun cancelActiveSync() {
        // Uses the same job id as the scheduling; a missing job scheduler skips this step.
        context.getSystemService(JobScheduler::class.java)?.cancel(JobId.OFFLINE_MODE_SYNC.id)
        offlineManifestSyncExecutor.cancel()
        offlineDataSyncExecutor.cancel()
    }

    /**
     * Nothing is scheduled for the data sync; the returned job is its only handle.
     */
    fun startOfflineDataSync(javaScriptEvaluator: JavaScriptEvaluatorType): Job =
        offlineDataSyncExecutor.start(OfflineDataSyncExecutor.Params(javaScriptEvaluator))

    private companion object {
        const val WORKER_TAG = "offline-mode-sync-worker"
    }
}

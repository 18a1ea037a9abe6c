/*
 * WorkManager worker that injects itself, then waits for the offline manifest sync job the
 * executor reports as active, if any, and reports success.
 */
package ch.beekeeper.sdk.core.domains.offline.workers

import android.content.Context
import androidx.work.WorkerParameters
import ch.beekeeper.sdk.core.domains.offline.OfflineDataSyncExecutor
import ch.beekeeper.sdk.core.domains.offline.OfflineManifestSyncExecutor
import ch.beekeeper.sdk.core.pushnotifications.SystemNotificationsCreator
import ch.beekeeper.sdk.core.utils.extensions.provideCoreWorkerSubcomponent
import ch.beekeeper.sdk.core.utils.workers.BaseCoroutinesWorker
import ch.beekeeper.sdk.core.utils.workers.WorkUtil
import javax.inject.Inject

/**
 * Keeps the web content preparation for offline use, which its starter began, running where
 * user-initiated jobs are not available (before Android 14).
 */
internal class OfflineModeSyncWorker(context: Context, params: WorkerParameters) : BaseCoroutinesWorker(context, params) {
    @Inject
    lateinit var systemNotificationsCreator: SystemNotificationsCreator

    @Inject
    lateinit var offlineManifestSyncExecutor: OfflineManifestSyncExecutor

    @Inject
    lateinit var offlineDataSyncExecutor: OfflineDataSyncExecutor

    @Inject
    lateinit var workUtil: WorkUtil

    override suspend fun executeWork(): Result {
        // Has to run first: the lateinit executor read on the next line would throw if it were not
        // yet set.
        provideCoreWorkerSubcomponent(applicationContext).inject(this)
        offlineManifestSyncExecutor.getActiveJob()?.await()
        // Success is reported both when a job was awaited and when none was active.
        return Result.success()
    }
}

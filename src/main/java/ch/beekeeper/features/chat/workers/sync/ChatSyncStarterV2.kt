/*
 * Schedules the V2 chats sync when the inbox-filter flag is on, and can cancel a sync in progress.
 * start first starts the executor. It then schedules either a user-initiated job running
 * ChatSyncServiceV2 or unique expedited work running ChatsSyncWorkerV2, depending on the OS
 * version. Both paths need network or authentication settings passed as shown.
 */
package ch.beekeeper.features.chat.workers.sync

import android.os.Build
import ch.beekeeper.features.chat.extensions.SyncTag
import ch.beekeeper.features.chat.workers.ChatsSyncWorkerV2Executor
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.extensions.logDebug
import ch.beekeeper.sdk.core.utils.extensions.trueOrNull
import ch.beekeeper.sdk.core.utils.workers.JobId
import ch.beekeeper.sdk.core.utils.workers.JobServiceUtil
import ch.beekeeper.sdk.core.utils.workers.WorkUtil
import javax.inject.Inject

internal class ChatSyncStarterV2 @Inject constructor(
    private val workUtil: WorkUtil,
    private val jobServiceUtil: JobServiceUtil,
    private val featureFlags: FeatureFlags,
    private val chatsSyncWorkerV2Executor: ChatsSyncWorkerV2Executor,
) {

    fun start() {
        // ChatSyncWorker.Starter checks the same flag the other way round, so only one of the two
        // starters schedules anything.
        if (!featureFlags.isChatsInboxFilterEnabled) return
        logDebug(SyncTag, "Scheduling chats sync...")

        chatsSyncWorkerV2Executor.start()

        // Android 14 (API 34) and later take the job-service path; older versions use the work
        // scheduler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            jobServiceUtil.scheduleUserInitiatedJob(
                ChatSyncServiceV2::class.java,
                JobId.CHAT_SYNC,
                requireNetwork = true,
                needsUserAuthentication = true,
            )
        } else {
            // The request is unique under TAG and is passed replaceExisting = false.
            workUtil.scheduleUnique(
                workerClass = ChatsSyncWorkerV2::class.java,
                tag = TAG,
                needsUserAuthentication = true,
                replaceExisting = false,
                expedited = true,
            )
        }
    }

    /**
     * Logs only when the executor's cancel reports true.
     */
    fun cancelActiveSync() {
        chatsSyncWorkerV2Executor.cancel()
            .trueOrNull()
            ?.let { logDebug(SyncTag, "Cancelled the active XMPP chats sync.") }
    }

    companion object {
        private const val TAG = "chats-sync-worker-v2"
    }
}

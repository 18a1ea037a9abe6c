/*
 * Runs a one-off chat sync as an XMPP-bound worker. The sync use case completes first, then old
 * messages are pruned, and the worker reports success once both finish. The nested Starter
 * schedules the worker only when the inbox-filter flag is off, the opposite of ChatSyncStarterV2.
 */
package ch.beekeeper.features.chat.workers.sync

import android.content.Context
import androidx.work.WorkerParameters
import ch.beekeeper.features.chat.dagger.provideChatServiceSubcomponent
import ch.beekeeper.features.chat.workers.XMPPBoundWorker
import ch.beekeeper.features.chat.workers.sync.usecases.PruneOldMessagesUseCase
import ch.beekeeper.features.chat.workers.sync.usecases.SyncChatsUseCase
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.workers.WorkUtil
import io.reactivex.Single
import javax.inject.Inject

class ChatSyncWorker(context: Context, params: WorkerParameters) : XMPPBoundWorker(context, params) {

    @Inject
    lateinit var pruneOldMessagesUseCase: PruneOldMessagesUseCase

    @Inject
    lateinit var syncChatsUseCase: SyncChatsUseCase

    /**
     * Injection runs in init so both lateinit use cases are set before executeWorkWithXMPP is
     * called; reading them earlier would throw.
     */
    init {
        context.provideChatServiceSubcomponent().inject(this)
    }

    /**
     * An error in syncing ends the chain before pruning starts, and this chain itself only ever
     * emits Result.success.
     */
    override fun executeWorkWithXMPP(): Single<Result> =
        syncChatsUseCase.invoke()
            .andThen(pruneOldMessagesUseCase.invoke())
            .toSingleDefault(Result.success())

    class Starter @Inject constructor(
        private val workUtil: WorkUtil,
        private val featureFlags: FeatureFlags,
    ) {

        fun start() {
            // Returns early when the flag is on, leaving scheduling to ChatSyncStarterV2.
            if (featureFlags.isChatsInboxFilterEnabled) return

            workUtil.scheduleOnce(
                workerClass = ChatSyncWorker::class.java,
                tag = TAG,
                needsUserAuthentication = true,
                expedited = true,
            )
        }

        companion object {
            private const val TAG = "chat-sync-worker"
        }
    }
}

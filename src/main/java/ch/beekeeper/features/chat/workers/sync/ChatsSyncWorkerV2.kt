/*
 * Worker that waits on the chats sync the executor already has running and turns its outcome into
 * a WorkManager Result; it starts no sync of its own.
 */
package ch.beekeeper.features.chat.workers.sync

import android.content.Context
import androidx.work.WorkerParameters
import ch.beekeeper.features.chat.dagger.provideChatServiceSubcomponent
import ch.beekeeper.features.chat.workers.ChatsSyncWorkerV2Executor
import ch.beekeeper.sdk.core.utils.workers.BaseCoroutinesWorker
import javax.inject.Inject

/**
 * Keeps the app at work until the running chats sync ends, before Android 14.
 */
class ChatsSyncWorkerV2(context: Context, params: WorkerParameters) : BaseCoroutinesWorker(context, params) {
    @Inject
    internal lateinit var chatsSyncWorkerV2Executor: ChatsSyncWorkerV2Executor

    init {
        context.provideChatServiceSubcomponent().inject(this)
    }

    override suspend fun executeWork(): Result {
        val sync = chatsSyncWorkerV2Executor.getActiveJob()?.await()
        // No active job gives success, as a successful sync does; only a failed result gives
        // failure, and its error is not rethrown.
        return if (sync?.isFailure == true) Result.failure() else Result.success()
    }
}

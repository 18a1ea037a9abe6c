package ch.beekeeper.features.chat.workers

import ch.beekeeper.features.chat.dagger.scopes.ChatScope
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.ChatSyncUseCase
import ch.beekeeper.sdk.core.utils.workers.BaseWorkerExecutor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

/**
 * Runs the chats sync in the app's process, one at a time; the sync's job or worker waits for it.
 */
@ChatScope
internal class ChatsSyncWorkerV2Executor @Inject constructor(
    private val chatSyncUseCase: ChatSyncUseCase,
    ioDispatcher: CoroutineDispatcher,
) : BaseWorkerExecutor(ioDispatcher) {
    override suspend fun executeWork() = chatSyncUseCase().await()
}

package ch.beekeeper.features.chat.workers.sending

import android.content.Context
import androidx.work.WorkerParameters
import ch.beekeeper.features.chat.dagger.provideChatServiceSubcomponent
import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.features.chat.workers.XMPPBoundWorker
import ch.beekeeper.features.chat.workers.sending.usecases.ProcessOutgoingMessageUseCase
import ch.beekeeper.features.chat.workers.sending.usecases.ProcessOutgoingMessageUseCase.Status
import ch.beekeeper.sdk.core.utils.workers.WorkUtil
import io.reactivex.Single
import javax.inject.Inject

/**
 * Sends the messages queued for sending, oldest first: a sent message leaves the queue, a failed
 * one stays in it as failed, and while one is to be retried later the work is retried.
 */
class MessageSendingWorker(context: Context, params: WorkerParameters) : XMPPBoundWorker(context, params) {

    @Inject
    lateinit var messageRepository: MessageRepository

    @Inject
    lateinit var processOutgoingMessageUseCase: ProcessOutgoingMessageUseCase

    init {
        context.provideChatServiceSubcomponent().inject(this)
    }

    override fun executeWorkWithXMPP(): Single<Result> = messageRepository.getQueuedOutgoingMessages().map { messages ->
        val statuses = messages.map { message ->
            processOutgoingMessageUseCase(message).also { status ->
                when (status) {
                    Status.SENT -> messageRepository.deleteOutgoingMessage(message).blockingAwait()
                    Status.FAILED -> messageRepository.markOutgoingMessageAsFailed(message).blockingAwait()
                    Status.RETRY_LATER -> Unit
                }
            }
        }
        if (Status.RETRY_LATER in statuses) Result.retry() else Result.success()
    }

    /**
     * Starts sending the queued messages, unless a sending is already queued or running.
     */
    class Starter @Inject constructor(
        private val workUtil: WorkUtil,
    ) {
        fun start() {
            workUtil.scheduleUnique(
                workerClass = MessageSendingWorker::class.java,
                tag = TAG,
                needsUserAuthentication = true,
                expedited = true,
            )
        }

        companion object {
            private const val TAG = "message-sending-worker"
        }
    }
}

package ch.beekeeper.features.chat.workers.sync.usecases.syncv2

import ch.beekeeper.features.chat.data.models.InboxItem
import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import io.reactivex.Completable
import java.util.Date
import javax.inject.Inject

/**
 * Fetches and stores the newest messages of the chats, one chat after the other. A chat updated
 * after the sync started is left to the XMPP session, which brings its new messages.
 */
internal class FetchMessagesForInboxesUseCase @Inject constructor(
    private val messageRepository: MessageRepository,
) : ParamsUseCase<FetchMessagesForInboxesUseCase.Params, Completable>() {

    override fun buildUseCase(params: Params): Completable = Completable.concat(
        params.inboxes.filter { it.updated.before(params.syncStartTime) }.map { inbox ->
            messageRepository.fetchMessagesBefore(inbox.chatId, beforeMessageId = null, limit = MESSAGES_LIMIT)
                .flatMap { messageRepository.mergeOrReplaceMessages(inbox.chatId, it) }
                .ignoreElement()
        }
    )

    data class Params(val inboxes: Set<InboxItem>, val syncStartTime: Date)

    private companion object {
        const val MESSAGES_LIMIT = 20
    }
}

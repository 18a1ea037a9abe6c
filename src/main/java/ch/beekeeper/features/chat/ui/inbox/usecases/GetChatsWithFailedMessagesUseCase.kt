package ch.beekeeper.features.chat.ui.inbox.usecases

import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The ids of the chats that hold an outgoing message that failed to send, now and after each change.
 */
class GetChatsWithFailedMessagesUseCase @Inject constructor(
    private val messageRepository: MessageRepository,
) {
    operator fun invoke(): Observable<Set<ChatId>> = messageRepository.observeFailedOutgoingMessages().map { messages -> messages.map { it.chatId }.toSet() }
}

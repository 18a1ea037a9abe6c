package ch.beekeeper.features.chat.ui.chat.utils

import ch.beekeeper.features.chat.data.dbmodels.ChatMessage
import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.utils.Optional
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * The message that the one being written replies to, if any.
 */
class ReplyingStateManager @Inject constructor(private val messageRepository: MessageRepository) {
    private val replyStanzaId = BehaviorSubject.createDefault(Optional<String>(null))

    /**
     * The stored message of the chat that is replied to, now and after each change; empty while
     * there is no reply or the message is not stored.
     */
    fun observe(chatId: ChatId): Observable<Optional<ChatMessage>> = replyStanzaId.switchMap { (stanzaId) ->
        if (stanzaId == null) Observable.just(Optional(null)) else messageRepository.observeMessage(chatId, stanzaId).map { Optional<ChatMessage>(it.value) }
    }

    /** Replies to the message [stanzaId], or to none. */
    fun applyReply(stanzaId: String?) = replyStanzaId.onNext(Optional(stanzaId))
}

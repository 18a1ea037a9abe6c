/*
 * Marks a collection of chats as read or unread in one repository call and returns the
 * repository's Completable unchanged.
 */
package ch.beekeeper.features.chat.ui.inbox.usecases

import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import io.reactivex.Completable
import javax.inject.Inject

class MarkChatAsReadUseCase @Inject constructor(
    private val inboxRepository: InboxRepository,
) : ParamsUseCase<MarkChatAsReadUseCase.Params, Completable>() {

    /**
     * One read flag applies to every chat in the collection.
     */
    override fun buildUseCase(params: Params): Completable = inboxRepository.markAsRead(params.chatIds, params.read)

    data class Params(val read: Boolean, val chatIds: Collection<ChatId>)
}

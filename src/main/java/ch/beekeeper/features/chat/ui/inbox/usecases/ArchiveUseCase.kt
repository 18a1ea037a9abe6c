/*
 * Archives or unarchives chats by passing the flag and the chat ids to the inbox repository.
 */
package ch.beekeeper.features.chat.ui.inbox.usecases

import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Moves the chats to the archive, or back to the inbox.
 */
class ArchiveUseCase @Inject constructor(
    private val inboxRepository: InboxRepository,
) : ParamsUseCase<ArchiveUseCase.Params, Completable>() {

    override fun buildUseCase(params: Params): Completable = inboxRepository.archive(params.chatIds, params.archive)

    /**
     * The chat ids may be any collection, and they are passed on unchanged.
     */
    data class Params(val archive: Boolean, val chatIds: Collection<ChatId>)
}

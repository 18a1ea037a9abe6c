/*
 * Passes the fetched inbox DTOs and the inbox-or-archive flag straight to
 * InboxRepository.saveInboxItems and returns its Completable.
 */
package ch.beekeeper.features.chat.usecases.inbox

import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.features.chat.xmpp.dto.InboxItemDTO
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Stores the fetched chats of the inbox, or of the archive.
 */
class SaveInboxUseCase @Inject constructor(
    private val inboxRepository: InboxRepository,
) : ParamsUseCase<SaveInboxUseCase.Params, Completable>() {

    /**
     * No mapping happens here; FetchAndStoreInboxPageUseCase maps the same DTOs to InboxItem only
     * after this completes.
     */
    override fun buildUseCase(params: Params): Completable =
        inboxRepository.saveInboxItems(params.inboxItems, params.isArchive)

    data class Params(val inboxItems: List<InboxItemDTO>, val isArchive: Boolean)
}

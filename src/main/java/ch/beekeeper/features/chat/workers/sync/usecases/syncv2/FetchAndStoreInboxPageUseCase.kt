/*
 * Asks the repository for one page of PAGE_SIZE DTOs, stores it through SaveInboxUseCase, and only
 * then emits the page mapped to InboxItem, which callers use or drop.
 */
package ch.beekeeper.features.chat.workers.sync.usecases.syncv2

import ch.beekeeper.features.chat.data.models.InboxItem
import ch.beekeeper.features.chat.data.models.toInboxItem
import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.features.chat.usecases.inbox.SaveInboxUseCase
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject

/**
 * Fetches and stores a page of the inbox or the archive: the chats updated before [Params.before]
 * (or the newest) and after [Params.updatedAfter], where given.
 */
internal class FetchAndStoreInboxPageUseCase @Inject constructor(
    private val inboxRepository: InboxRepository,
    private val saveInboxUseCase: SaveInboxUseCase,
) : ParamsUseCase<FetchAndStoreInboxPageUseCase.Params, Single<List<InboxItem>>>() {

    /**
     * toSingleDefault emits only after the save completes; a failed fetch or save fails the Single
     * and emits no list, and an empty page is still passed to the save.
     */
    override fun buildUseCase(params: Params): Single<List<InboxItem>> =
        inboxRepository.fetchInbox(params.isArchive, PAGE_SIZE, params.updatedAfter, params.before).flatMap { page ->
            saveInboxUseCase(SaveInboxUseCase.Params(page, params.isArchive)).toSingleDefault(page.map { it.toInboxItem() })
        }

    /**
     * Both dates default to null, so Params(isArchive) passes neither bound to fetchInbox.
     */
    data class Params(val isArchive: Boolean, val before: Date? = null, val updatedAfter: Date? = null)

    private companion object {
        const val PAGE_SIZE = 50
    }
}

package ch.beekeeper.features.chat.ui.inbox.paginator

import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.FetchAndStoreInboxPageUseCase
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.PaginatedInboxAndMetadataUseCase
import io.reactivex.Completable

/**
 * Pages the inbox or the archive into the chat store: each page holds the chats older than those
 * stored, with what showing them needs.
 */
abstract class BaseInboxCachePaginator internal constructor(
    private val isArchive: Boolean,
    private val inboxRepository: InboxRepository,
    private val paginatedInboxAndMetadataUseCase: PaginatedInboxAndMetadataUseCase,
) {
    fun loadMore(): Completable = inboxRepository.getInboxItems(isArchive = isArchive).flatMapCompletable { stored ->
        paginatedInboxAndMetadataUseCase(FetchAndStoreInboxPageUseCase.Params(isArchive, before = stored.lastOrNull()?.updated))
    }
}

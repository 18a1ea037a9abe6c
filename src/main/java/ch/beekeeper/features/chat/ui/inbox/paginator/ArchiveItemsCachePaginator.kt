/*
 * Pages the archive into the store using the base paginator with isArchive set to true.
 */
package ch.beekeeper.features.chat.ui.inbox.paginator

import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.PaginatedInboxAndMetadataUseCase
import javax.inject.Inject

class ArchiveItemsCachePaginator @Inject internal constructor(
    inboxRepository: InboxRepository,
    paginatedInboxAndMetadataUseCase: PaginatedInboxAndMetadataUseCase,
) : BaseInboxCachePaginator(true, inboxRepository, paginatedInboxAndMetadataUseCase)

package ch.beekeeper.features.chat.workers.sync.usecases.syncv2

import ch.beekeeper.clients.shared.sdk.components.chats.InboxSyncMonitorType
import ch.beekeeper.features.chat.extensions.getSyncingTransformer
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.metadata.FetchMetadataUseCase
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Fetches and stores a page of the inbox or the archive, then what showing its chats needs, as a
 * sync of the inbox.
 */
internal class PaginatedInboxAndMetadataUseCase @Inject constructor(
    private val fetchAndStoreInboxPageUseCase: FetchAndStoreInboxPageUseCase,
    private val fetchMetadataUseCase: FetchMetadataUseCase,
    private val inboxSyncMonitor: InboxSyncMonitorType,
) : ParamsUseCase<FetchAndStoreInboxPageUseCase.Params, Completable>() {

    override fun buildUseCase(params: FetchAndStoreInboxPageUseCase.Params): Completable =
        fetchAndStoreInboxPageUseCase(params)
            .flatMapCompletable { fetchMetadataUseCase(FetchMetadataUseCase.Params(it)) }
            .compose(inboxSyncMonitor.getSyncingTransformer())
}

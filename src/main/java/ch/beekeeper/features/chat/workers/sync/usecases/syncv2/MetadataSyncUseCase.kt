/*
 * Reads the stored inbox items with the repository's default arguments and hands the whole list to
 * FetchMetadataUseCase in one call.
 */
package ch.beekeeper.features.chat.workers.sync.usecases.syncv2

import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.metadata.FetchMetadataUseCase
import ch.beekeeper.sdk.core.usecases.CompletableUseCase
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Fetches what the stored chats need to be shown.
 */
internal class MetadataSyncUseCase @Inject constructor(
    private val inboxRepository: InboxRepository,
    private val fetchMetadataUseCase: FetchMetadataUseCase,
) : CompletableUseCase() {

    /**
     * If reading the stored items fails, no fetch starts and the error passes through.
     */
    override fun buildUseCase(): Completable =
        inboxRepository.getInboxItems().flatMapCompletable { fetchMetadataUseCase(FetchMetadataUseCase.Params(it)) }
}

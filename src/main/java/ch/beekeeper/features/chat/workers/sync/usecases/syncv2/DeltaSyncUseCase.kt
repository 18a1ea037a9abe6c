package ch.beekeeper.features.chat.workers.sync.usecases.syncv2

import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.sdk.core.usecases.CompletableUseCase
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Stores the chats of the inbox and the archive that changed since the last sync; before the
 * first sync, their newest chats.
 */
internal class DeltaSyncUseCase @Inject constructor(
    private val inboxRepository: InboxRepository,
    private val fetchAndStoreInboxPageUseCase: FetchAndStoreInboxPageUseCase,
) : CompletableUseCase() {

    override fun buildUseCase(): Completable = inboxRepository.getLastInboxSyncDate().flatMapCompletable { lastSync ->
        Completable.concat(
            listOf(false, true).map { isArchive ->
                fetchAndStoreInboxPageUseCase(
                    FetchAndStoreInboxPageUseCase.Params(isArchive = isArchive, updatedAfter = lastSync.value)
                ).ignoreElement()
            }
        )
    }
}

package ch.beekeeper.features.chat.ui.inbox.usecases

import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.FetchAndStoreInboxPageUseCase
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.metadata.FetchMetadataUseCase
import io.reactivex.Completable
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Fetches a page of the inbox or the archive with what showing them needs: first the newest
 * chats, then each time the chats older than those stored. Once a page comes back empty the end
 * is reached, and nothing is fetched until that is reset.
 */
abstract class BaseFetchInboxUseCase internal constructor(
    private val isArchive: Boolean,
    private val inboxRepository: InboxRepository,
    private val fetchAndStoreInboxPageUseCase: FetchAndStoreInboxPageUseCase,
    private val fetchMetadataUseCase: FetchMetadataUseCase,
) {
    private val running = AtomicBoolean()

    @Volatile
    private var endReached = false

    @Volatile
    private var newestFetched = false

    /**
     * The fetch, or null while one runs or after the end was reached.
     */
    operator fun invoke(): Completable? {
        if (endReached || !running.compareAndSet(false, true)) return null
        return inboxRepository.getInboxItems(isArchive = isArchive)
            .flatMap { stored -> fetchAndStoreInboxPageUseCase(FetchAndStoreInboxPageUseCase.Params(isArchive, before = stored.lastOrNull()?.updated?.takeIf { newestFetched })) }
            .doOnSuccess { page -> endReached = page.isEmpty(); newestFetched = true }
            .flatMapCompletable { page -> fetchMetadataUseCase(FetchMetadataUseCase.Params(page)) }
            .doFinally { running.set(false) }
    }

    fun resetEndReached() {
        endReached = false
    }
}

class FetchInboxUseCase @Inject internal constructor(
    inboxRepository: InboxRepository,
    fetchAndStoreInboxPageUseCase: FetchAndStoreInboxPageUseCase,
    fetchMetadataUseCase: FetchMetadataUseCase,
) : BaseFetchInboxUseCase(false, inboxRepository, fetchAndStoreInboxPageUseCase, fetchMetadataUseCase)

class FetchArchiveUseCase @Inject internal constructor(
    inboxRepository: InboxRepository,
    fetchAndStoreInboxPageUseCase: FetchAndStoreInboxPageUseCase,
    fetchMetadataUseCase: FetchMetadataUseCase,
) : BaseFetchInboxUseCase(true, inboxRepository, fetchAndStoreInboxPageUseCase, fetchMetadataUseCase)

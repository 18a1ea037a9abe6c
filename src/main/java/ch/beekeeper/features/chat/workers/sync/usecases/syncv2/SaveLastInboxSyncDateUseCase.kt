package ch.beekeeper.features.chat.workers.sync.usecases.syncv2

import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import io.reactivex.Completable
import java.util.Date
import javax.inject.Inject

/**
 * Keeps the time of the last sync; the next one fetches the chats changed since.
 */
internal class SaveLastInboxSyncDateUseCase @Inject constructor(
    private val inboxRepository: InboxRepository,
) : ParamsUseCase<SaveLastInboxSyncDateUseCase.Params, Completable>() {

    override fun buildUseCase(params: Params): Completable = inboxRepository.saveLastInboxSyncDate(params.date)

    data class Params(val date: Date)
}

package ch.beekeeper.features.chat.usecases.inbox

import ch.beekeeper.features.chat.data.models.InboxItem
import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The stored chats of the inbox or the archive, newest first, as they change.
 */
class ObserveInboxItemsUseCase @Inject constructor(
    private val inboxRepository: InboxRepository,
) : ParamsUseCase<ObserveInboxItemsUseCase.Params, Observable<List<InboxItem>>>() {

    override fun buildUseCase(params: Params): Observable<List<InboxItem>> = inboxRepository.observeInboxItems(params.isArchive)

    data class Params(val isArchive: Boolean)
}

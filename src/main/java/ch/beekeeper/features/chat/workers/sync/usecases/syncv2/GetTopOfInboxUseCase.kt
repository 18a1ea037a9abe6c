/*
 * Reads inbox items from the store with a limit of 15, none from the archive, and passes
 * ignoreExclude through to the repository unchanged.
 */
package ch.beekeeper.features.chat.workers.sync.usecases.syncv2

import ch.beekeeper.features.chat.data.models.InboxItem
import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import io.reactivex.Single
import javax.inject.Inject

/**
 * The newest stored chats of the inbox, the ones the user sees first.
 */
internal class GetTopOfInboxUseCase @Inject constructor(
    private val inboxRepository: InboxRepository,
) : ParamsUseCase<GetTopOfInboxUseCase.Params, Single<List<InboxItem>>>() {

    /**
     * isArchive is fixed to false, so whatever the params are, only the inbox is asked for, never
     * the archive.
     */
    override fun buildUseCase(params: Params): Single<List<InboxItem>> =
        inboxRepository.getInboxItems(isArchive = false, limit = TOP_OF_INBOX_SIZE, ignoreExclude = params.ignoreExclude)

    data class Params(val ignoreExclude: Boolean)

    private companion object {
        const val TOP_OF_INBOX_SIZE = 15
    }
}

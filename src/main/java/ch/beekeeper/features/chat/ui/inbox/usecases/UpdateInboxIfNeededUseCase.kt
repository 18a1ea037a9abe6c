package ch.beekeeper.features.chat.ui.inbox.usecases

import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import io.reactivex.Maybe
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds

/**
 * Emits when the inbox is to be fetched: always if asked, else when no stored chat of the inbox
 * is fresh.
 */
class UpdateInboxIfNeededUseCase @Inject constructor(
    private val inboxRepository: InboxRepository,
) : ParamsUseCase<UpdateInboxIfNeededUseCase.Params, Maybe<Unit>>() {

    override fun buildUseCase(params: Params): Maybe<Unit> =
        inboxRepository.shouldUpdateInbox(isArchive = false, cacheTimeout = CACHE_TIMEOUT)
            .filter { params.alwaysUpdate || it }
            .map { }

    data class Params(val alwaysUpdate: Boolean)

    private companion object {
        val CACHE_TIMEOUT = 10.seconds
    }
}

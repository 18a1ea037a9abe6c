package ch.beekeeper.features.chat.workers.sync.usecases

import ch.beekeeper.features.chat.data.models.InboxItem
import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.sdk.core.usecases.UseCase
import ch.beekeeper.sdk.core.utils.Clock
import io.reactivex.Single
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Determines the limit to use when loading inbox items during sync.
 * If the oldest inbox item was updated recently, the current inbox size is used,
 * bounded by [DEFAULT_LIMIT] and [MAX_LIMIT]. Otherwise [DEFAULT_LIMIT] is used.
 */
class DetermineInboxLimitUseCase @Inject constructor(
    private val inboxRepository: InboxRepository,
    private val clock: Clock,
) : UseCase<Single<Int>>() {

    override fun buildUseCase(): Single<Int> {
        return inboxRepository.getInboxItems(ignoreExclude = false)
            .map { determineInboxLimit(it) }
    }

    internal fun determineInboxLimit(inboxItems: List<InboxItem>): Int {
        val oldestItem = inboxItems.minByOrNull { it.updated }

        // An empty inbox has no oldest item, so it also falls back to DEFAULT_LIMIT, as does one
        // whose oldest item isOutdated reports past RECENT_MAX_AGE.
        if (oldestItem == null || oldestItem.isOutdated(maxAge = RECENT_MAX_AGE, clock)) {
            return DEFAULT_LIMIT
        }

        // Worked example: 10 items give 25, 120 give 120, 500 are capped at 200.
        return min(a = max(a = inboxItems.size, b = DEFAULT_LIMIT), b = MAX_LIMIT)
    }

    companion object {
        private const val DEFAULT_LIMIT = 25

        private const val MAX_LIMIT = 200

        private val RECENT_MAX_AGE = 3.toDuration(DurationUnit.MINUTES)
    }
}

/*
 * Turns a relative mute duration into an absolute unmute date using the injected clock. It then
 * passes that date, with the chat ids, to the inbox repository.
 */
package ch.beekeeper.features.chat.ui.inbox.usecases

import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import ch.beekeeper.sdk.core.utils.Clock
import io.reactivex.Completable
import java.util.Date
import javax.inject.Inject
import kotlin.time.Duration

/**
 * Mutes the chats for [Params.durationUntilUnmuted] from now, or unmutes them without it.
 */
class MuteUseCase @Inject constructor(
    private val inboxRepository: InboxRepository,
    private val clock: Clock,
) : ParamsUseCase<MuteUseCase.Params, Completable>() {

    /**
     * A null duration passes a null date. For example, a clock time of 1,000,000 ms with 30
     * minutes gives Date(2,800,000).
     */
    override fun buildUseCase(params: Params): Completable = inboxRepository.mute(
        params.chatIds,
        params.durationUntilUnmuted?.let { Date(clock.time() + it.inWholeMilliseconds) },
    )

    data class Params(val durationUntilUnmuted: Duration?, val chatIds: Collection<ChatId>)
}

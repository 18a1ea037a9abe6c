/*
 * Removes stale chat data in three stages that run one after another: old messages in each chat
 * listed in the inbox, then old detached messages, then old message translations. Inbox items are
 * reduced to their chat ids, and the chats are pruned one by one. A stage starts only after the
 * one before it completes, and an error ends the chain.
 */
package ch.beekeeper.features.chat.workers.sync.usecases

import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.features.chat.data.repositories.MessageTranslationRepository
import ch.beekeeper.sdk.core.usecases.CompletableUseCase
import ch.beekeeper.sdk.core.utils.Clock
import ch.beekeeper.sdk.core.utils.extensions.minus
import io.reactivex.Completable
import java.util.Date
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class PruneOldMessagesUseCase @Inject constructor(
    private val messageRepository: MessageRepository,
    private val inboxRepository: InboxRepository,
    private val messageTranslationRepository: MessageTranslationRepository,
    private val clock: Clock,
) : CompletableUseCase() {

    override fun buildUseCase(): Completable {
        return inboxRepository.getInboxItems()
            .map { inboxItems -> inboxItems.map { it.chatId } }
            .flatMapCompletable { chatIds ->
                Completable.concat(
                    chatIds
                        .map { chatId ->
                            messageRepository.pruneOldMessages(
                                chatId,
                                MAX_AGE_MESSAGES,
                                keepAtLeast = KEEP_MESSAGES_COUNT
                            )
                        }
                )
            }
            .andThen(
                messageRepository.deleteOldDetachedMessages(
                    olderThanMillis = MAX_AGE_DETACHED_MESSAGES.inWholeMilliseconds
                )
            )
            .andThen(messageTranslationRepository.pruneOldTranslations(getMessageTranslationPruneDate()))
    }

    /**
     * This runs when buildUseCase assembles the chain, so the translation cutoff is five days
     * before the clock's time at build, not at the moment this stage runs.
     */
    private fun getMessageTranslationPruneDate(): Date = clock.date() - (MAX_AGE_TRANSLATIONS)

    companion object {
        private val MAX_AGE_MESSAGES = 14.toDuration(DurationUnit.DAYS)

        private val MAX_AGE_DETACHED_MESSAGES = 12.toDuration(DurationUnit.DAYS)

        private const val KEEP_MESSAGES_COUNT = 3000

        private val MAX_AGE_TRANSLATIONS = 5.toDuration(DurationUnit.DAYS)
    }
}

package ch.beekeeper.features.chat.workers.sync

import ch.beekeeper.features.chat.dagger.scopes.ChatScope
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Single
import javax.inject.Inject

/**
 * With one instance per ChatScope, all screens in that scope share the same counters.
 */
@ChatScope
class ActiveChatMonitor @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
) {
    // Keeps the count of screens that are currently displaying each chat.
    // The counter is modified only on the main thread to ensure concurrent safety.
    // We need the counter to support multiple active screens for the same chat.
    private val activeChatCounters = mutableMapOf<ChatId, Int>()

    /**
     * Notifies that particular chat is currently active/opened by the user.
     *
     * @return [Destroyable] that should be destroyed when the chat is deactivated/closed
     */
    fun activateChat(chatId: ChatId): Destroyable {
        // Must be called on the main thread, like every other change to the counters. Each call
        // adds one, so two screens on the same chat give a count of 2.
        val currentCount = activeChatCounters[chatId] ?: 0
        activeChatCounters[chatId] = currentCount + 1

        // Destroying the handle undoes one activation. If the entry is already gone, nothing
        // happens.
        return Destroyable {
            val currentCount = activeChatCounters[chatId] ?: return@Destroyable
            if (currentCount > 1) {
                activeChatCounters[chatId] = currentCount - 1
            } else {
                // The entry is removed at the last release, so getActiveChats lists only chats
                // with a count of at least one.
                activeChatCounters.remove(chatId)
            }
        }
    }

    /**
     * Gets the set of currently active chats.
     */
    fun getActiveChats(): Single<Set<ChatId>> = Single
        .fromCallable { activeChatCounters.keys.toSet() }
        .subscribeOn(schedulerProvider.mainThread()) // ensure accessing counters on the main thread
        .observeOn(schedulerProvider.io()) // ensure further execution on the background thread
}

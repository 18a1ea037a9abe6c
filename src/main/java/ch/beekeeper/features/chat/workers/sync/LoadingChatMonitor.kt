/*
 * Keeps a concurrent set of the ids of chats whose wrapped Single is in flight.
 */
package ch.beekeeper.features.chat.workers.sync

import ch.beekeeper.features.chat.dagger.scopes.ChatScope
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import io.reactivex.SingleTransformer
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * Which chats' messages are loading, for the screens that show them.
 */
@ChatScope
class LoadingChatMonitor @Inject constructor() {
    private val loading: MutableSet<ChatId> = ConcurrentHashMap.newKeySet()

    /**
     * Adds the id on subscribe and removes it in doFinally, which runs on success, error or
     * dispose; two overlapping loads of one chat share one entry, so the first to end removes it.
     */
    fun <T : Any> singleLoadingTransformer(chatId: ChatId): SingleTransformer<T, T> = SingleTransformer { work ->
        work.doOnSubscribe { loading += chatId }.doFinally { loading -= chatId }
    }
}

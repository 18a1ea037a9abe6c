/*
 * Turns a chat id into an observable title. A user chat reads the profile lookup and a group chat
 * reads the group chat lookup, and both lookups are created with this object's destroyer. While
 * the entry or its name is missing, flatMapIterable emits nothing. Repeated titles are dropped
 * before each is wrapped in ChatMeta.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.ui.inbox.usecases.GroupChatLookupUseCase
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.core.utils.destroyer.DestroyableProvider
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Looks up what a chat is called: its user's name, or its group chat's, from the store.
 */
class ChatMetaLookupUseCase @Inject constructor(
    simpleProfileLookupUseCaseProvider: SimpleProfileLookupUseCase.Provider,
    groupChatLookupUseCaseProvider: GroupChatLookupUseCase.Provider,
) : Destroyable {
    /**
     * Both lookups are obtained with this destroyer, so destroying it ends both together.
     */
    private val destroyer = Destroyer()
    private val simpleProfileLookupUseCase = simpleProfileLookupUseCaseProvider.get(destroyer)
    private val groupChatLookupUseCase = groupChatLookupUseCaseProvider.get(destroyer)

    /**
     * The chat's meta data once its user or group chat is stored, then after each change.
     */
    operator fun invoke(params: Params): Observable<ChatMeta> = when (val chatId = params.chatId) {
        is ChatId.UserChatId -> simpleProfileLookupUseCase.changes.flatMapIterable { listOfNotNull(it[chatId.userId]?.name) }
        is ChatId.GroupChatId -> groupChatLookupUseCase.changes.flatMapIterable { listOfNotNull(it[chatId.groupChatId]?.name) }
    }.distinctUntilChanged().map(::ChatMeta)

    /**
     * Destroys the destroyer that both lookups were created with.
     */
    override fun destroy() = destroyer.destroy()

    data class Params(val chatId: ChatId)

    data class ChatMeta(val title: String)

    /**
     * Creates instances through the injected provider, by way of DestroyableProvider.
     */
    class Provider @Inject constructor(
        provider: javax.inject.Provider<ChatMetaLookupUseCase>,
    ) : DestroyableProvider<ChatMetaLookupUseCase>(provider)
}

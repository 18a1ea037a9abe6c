/*
 * Adapts the shared chats-connection stream into an RxJava Observable of connection bars for the
 * inbox.
 */
package ch.beekeeper.features.chat.ui.inbox.usecases

import ch.beekeeper.clients.shared.sdk.components.chats.usecase.ObserveChatsConnectionUseCaseType
import ch.beekeeper.features.chat.ui.inbox.models.ChatsConnectionBar
import io.reactivex.Observable
import kotlinx.coroutines.rx2.asObservable
import javax.inject.Inject

/**
 * The chats connection bar as the chats' connection changes.
 */
class ObserveChatsConnectionBarUseCase @Inject constructor(
    private val observeChatsConnectionUseCase: ObserveChatsConnectionUseCaseType,
) {
    /**
     * Each emitted connection value is wrapped in a new ChatsConnectionBar through its
     * constructor. The source is collected once the Observable is subscribed.
     */
    operator fun invoke(): Observable<ChatsConnectionBar> = observeChatsConnectionUseCase().asObservable().map(::ChatsConnectionBar)
}

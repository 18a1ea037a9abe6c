package ch.beekeeper.features.chat.xmpp.usecases

import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.authentication.model.SessionState
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Observable
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable
import javax.inject.Inject

/**
 * Whether the app may connect to the chats' XMPP server, now and on each change, on the main
 * thread: while a user is signed in.
 */
class CanConnectToXmppUseCase @Inject constructor(
    private val userSession: UserSession,
    private val schedulerProvider: SchedulerProvider,
) {
    operator fun invoke(): Observable<Boolean> = userSession.state
        .map { it is SessionState.FullyAuthenticated }
        .distinctUntilChanged()
        .asObservable()
        .observeOn(schedulerProvider.mainThread())
}

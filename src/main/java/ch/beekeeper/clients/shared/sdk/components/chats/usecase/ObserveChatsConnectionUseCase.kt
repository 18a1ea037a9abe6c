/*
 * Turns the chats connection monitor's state changes into a stream of connection states for the
 * connection bar, or a single Hidden state when the inbox filter flag is off. Each monitor state
 * is mapped, then flatMapLatest starts a small flow for it that emits the state and, for Connected
 * only, follows with Hidden after two seconds.
 */
package ch.beekeeper.clients.shared.sdk.components.chats.usecase

import ch.beekeeper.clients.shared.sdk.components.chats.ChatsConnectionMonitorType

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class ObserveChatsConnectionUseCase(
    private val chatsConnectionMonitor: ChatsConnectionMonitorType,
    private val isChatsInboxFilterEnabled: Boolean,
) : ObserveChatsConnectionUseCaseType {
    @OptIn(ExperimentalCoroutinesApi::class)
    override operator fun invoke(): Flow<ChatsConnectionState> =
        if (!isChatsInboxFilterEnabled) {
            // With the flag off, the flow emits Hidden once and completes, and the monitor is
            // never subscribed.
            flowOf(ChatsConnectionState.Hidden)
        } else {
            // flatMapLatest cancels the previous inner flow when a new state arrives, so a pending
            // delayed Hidden is dropped if, for example, the connection is lost again within the
            // two seconds.
            chatsConnectionMonitor.stateChanges
                .map { state -> state.toChatsConnectionState() }
                .flatMapLatest { connectionState ->
                    flow {
                        emit(connectionState)
                        // The bar shown after reconnecting is hidden again after a short delay
                        if (connectionState == ChatsConnectionState.Connected) {
                            delay(HORIZONTAL_BAR_HIDE_DELAY)
                            emit(ChatsConnectionState.Hidden)
                        }
                    }
                }
        }

    companion object {
        private val HORIZONTAL_BAR_HIDE_DELAY = 2.toDuration(DurationUnit.SECONDS)
    }
}

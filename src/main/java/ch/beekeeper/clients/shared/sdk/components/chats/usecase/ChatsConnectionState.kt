/*
 * Defines what the chats connection bar can show and maps each ChatsConnectionStatus to one of
 * these states.
 */
package ch.beekeeper.clients.shared.sdk.components.chats.usecase

import ch.beekeeper.clients.shared.sdk.components.chats.ChatsConnectionStatus

/**
 * What the chats connection bar shows.
 */
sealed interface ChatsConnectionState {
    /**
     * No status maps to Hidden in toChatsConnectionState.
     */
    data object Hidden : ChatsConnectionState
    data object WaitingForNetwork : ChatsConnectionState
    data object Connecting : ChatsConnectionState
    data object Updating : ChatsConnectionState
    data object Connected : ChatsConnectionState
}

/**
 * The when lists every enum value without an else, so adding a status fails to compile until it is
 * mapped here.
 */
internal fun ChatsConnectionStatus.toChatsConnectionState(): ChatsConnectionState = when (this) {
    ChatsConnectionStatus.NO_NETWORK -> ChatsConnectionState.WaitingForNetwork
    ChatsConnectionStatus.CONNECTING -> ChatsConnectionState.Connecting
    ChatsConnectionStatus.SYNCING -> ChatsConnectionState.Updating
    ChatsConnectionStatus.CONNECTED -> ChatsConnectionState.Connected
}

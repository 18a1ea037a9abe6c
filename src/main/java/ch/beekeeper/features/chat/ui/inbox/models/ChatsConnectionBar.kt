package ch.beekeeper.features.chat.ui.inbox.models

import ch.beekeeper.clients.shared.sdk.components.chats.usecase.ChatsConnectionState

/**
 * The bar above the chats that tells how their connection stands.
 */
data class ChatsConnectionBar(val state: ChatsConnectionState) {
    companion object {
        fun hidden() = ChatsConnectionBar(ChatsConnectionState.Hidden)
    }
}

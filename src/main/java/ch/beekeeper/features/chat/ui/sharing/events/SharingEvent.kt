package ch.beekeeper.features.chat.ui.sharing.events

import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent

sealed class SharingEvent : BaseActivityEvent() {
    /** Opens the chat to share into. */
    data class OpenChat(val chatId: ChatId) : SharingEvent()

    /** Starts a new chat to share into. */
    object OpenChatCreation : SharingEvent()

    data class UpdateFilterHeaderText(val text: String?) : SharingEvent()
}

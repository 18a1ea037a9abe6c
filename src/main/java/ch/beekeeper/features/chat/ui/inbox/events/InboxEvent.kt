package ch.beekeeper.features.chat.ui.inbox.events

import ch.beekeeper.sdk.ui.activities.BaseActivityEvent

sealed class InboxEvent : BaseActivityEvent() {
    /** Asks the user for how long to mute the selected chats. */
    object ShowMuteOptions : InboxEvent()

    data class UpdateFilterHeaderText(val text: String?) : InboxEvent()
}

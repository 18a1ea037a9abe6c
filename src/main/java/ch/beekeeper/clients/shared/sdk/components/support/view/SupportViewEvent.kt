package ch.beekeeper.clients.shared.sdk.components.support.view

import ch.beekeeper.clients.shared.sdk.ViewEvent

sealed interface SupportViewEvent : ViewEvent {
    /** The user wants to choose where an attachment comes from. */
    data object PickAttachment : SupportViewEvent

    data object RequestSubmitted : SupportViewEvent

    /** Some files were not attached, as they are too large. */
    data object InvalidAttachments : SupportViewEvent
}

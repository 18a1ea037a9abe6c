/*
 * Maps mention-typing text updates onto photo send-confirmation events, carrying text and cursor
 * position over unchanged; the when has no else branch.
 */
package ch.beekeeper.features.chat.ui.sendconfirmation.photos.events

import ch.beekeeper.features.chat.ui.mentions.events.TypingMentionEvent

internal fun TypingMentionEvent.toSendPhotoConfirmationEvent(): SendPhotoConfirmationEvent =
    when (this) {
        is TypingMentionEvent.SetText -> SendPhotoConfirmationEvent.SetMessageText(
            text = text,
            cursorPosition = cursorPosition
        )
    }

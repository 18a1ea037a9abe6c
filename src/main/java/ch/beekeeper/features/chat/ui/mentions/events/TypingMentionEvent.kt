package ch.beekeeper.features.chat.ui.mentions.events

import android.text.Spanned

/**
 * What the typing of mentions asks the message field to do.
 */
sealed class TypingMentionEvent {
    /** Replace the field's text, and put the cursor at [cursorPosition] if given. */
    data class SetText(val text: Spanned, val cursorPosition: Int?) : TypingMentionEvent()
}

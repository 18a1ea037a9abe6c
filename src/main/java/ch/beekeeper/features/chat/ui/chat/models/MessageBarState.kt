package ch.beekeeper.features.chat.ui.chat.models

/**
 * What the message bar shows.
 */
sealed class MessageBarState {
    /** The text with its formatting tools, and the link being formatted. */
    data class FullWithFormatting(val hyperlinkState: HyperlinkState) : MessageBarState()
}

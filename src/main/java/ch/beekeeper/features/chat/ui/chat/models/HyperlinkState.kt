package ch.beekeeper.features.chat.ui.chat.models

/**
 * The link being formatted in the message bar: none, one shown for the text in [range], or one
 * being edited.
 */
sealed class HyperlinkState {
    data object Hidden : HyperlinkState()
    data class Preview(val link: String, val range: IntRange) : HyperlinkState()
    data class Edit(val link: String, val range: IntRange) : HyperlinkState()
}

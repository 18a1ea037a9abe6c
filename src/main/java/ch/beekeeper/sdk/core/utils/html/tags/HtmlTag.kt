package ch.beekeeper.sdk.core.utils.html.tags

/**
 * A formatting found in a message's HTML.
 */
sealed class HtmlTag {
    data object Bold : HtmlTag()
    data object Italic : HtmlTag()
    data object Strikethrough : HtmlTag()
    data object Underline : HtmlTag()
    data class Hyperlink(val url: String) : HtmlTag()
    data class Mention(val userId: String) : HtmlTag()
}

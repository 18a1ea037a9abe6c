package ch.beekeeper.sdk.core.utils.html.utils

object EscapeHtmlUtils {
    /**
     * The text on one line: each run of line breaks becomes a space.
     */
    fun removeNewLines(text: String): String = text.replace(Regex("\\s*[\\r\\n]+\\s*"), " ")
}

package ch.beekeeper.sdk.ui.utils

import android.text.style.URLSpan

/**
 * What a link in a text does.
 */
object LinkHandler {
    /** Makes a link's span, which opens the link when tapped and keeps its URL in the text. */
    val handleUrlAction: (url: String) -> URLSpan = ::URLSpan
}

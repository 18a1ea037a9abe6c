package ch.beekeeper.sdk.ui.utils

import android.text.Spannable
import android.text.SpannableStringBuilder

object MentionUtils {
    /**
     * Puts a space between each mention (a span over text that starts with "@") and a letter or
     * digit right before or after it, so the mention stays a word of its own. The spans are kept.
     */
    fun ensureMentionSpacing(text: Spannable): Spannable {
        val spaced = SpannableStringBuilder(text)
        spaced.getSpans(0, spaced.length, Any::class.java)
            .filter { spaced.getSpanStart(it) < spaced.getSpanEnd(it) && spaced[spaced.getSpanStart(it)] == '@' }
            .sortedByDescending { spaced.getSpanStart(it) }
            .forEach { mention ->
                val end = spaced.getSpanEnd(mention)
                if (end < spaced.length && spaced[end].isLetterOrDigit()) spaced.insert(end, " ")
                val start = spaced.getSpanStart(mention)
                if (start > 0 && spaced[start - 1].isLetterOrDigit()) spaced.insert(start, " ")
            }
        return spaced
    }
}

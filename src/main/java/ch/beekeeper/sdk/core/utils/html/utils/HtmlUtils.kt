package ch.beekeeper.sdk.core.utils.html.utils

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.URLSpan

/** The text as it is, ready to take formatting. */
fun String.asRichText(): Spanned = SpannableStringBuilder(this)

/**
 * The HTML as formatted text, each link with the span that [urlClickableSpanFactory] makes for
 * its URL.
 */
fun String.htmlSpanned(urlClickableSpanFactory: (url: String) -> URLSpan): Spanned =
    SpannableStringBuilder(Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)).apply {
        getSpans(0, length, URLSpan::class.java).forEach { link ->
            setSpan(urlClickableSpanFactory(link.url), getSpanStart(link), getSpanEnd(link), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            removeSpan(link)
        }
    }

/** The formatted text as HTML, links and mentions as anchors. */
fun Spanned.toHtmlString(): String = Html.toHtml(this, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE).trim()

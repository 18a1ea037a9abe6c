package ch.beekeeper.sdk.ui.utils.extensions

import android.text.Html
import ch.beekeeper.sdk.ui.utils.localization.Localizable

/**
 * This text as it is, in every language.
 */
fun String.toLocalizable(): Localizable = Localizable { this }

/**
 * The text of this HTML, in every language.
 */
fun String.toHtmlLocalizable(): Localizable = Localizable { Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY).toString().trim() }

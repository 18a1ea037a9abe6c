package ch.beekeeper.sdk.ui.utils.extensions

import androidx.core.text.HtmlCompat
import ch.beekeeper.sdk.ui.utils.localization.Localizable

/**
 * This text as it is, in every language.
 */
fun String.toLocalizable(): Localizable = Localizable { this }

/**
 * This HTML as the text it shows, in every language.
 */
fun String.toHtmlLocalizable(): Localizable = Localizable { HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim() }

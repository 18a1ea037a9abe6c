package ch.beekeeper.sdk.ui.utils.extensions

import ch.beekeeper.sdk.ui.utils.localization.Localizable

/**
 * This text as it is, in every language.
 */
fun String.toLocalizable(): Localizable = Localizable { this }

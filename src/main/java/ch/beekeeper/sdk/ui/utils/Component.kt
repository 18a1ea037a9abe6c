package ch.beekeeper.sdk.ui.utils

import ch.beekeeper.sdk.ui.utils.extensions.toLocalizable
import ch.beekeeper.sdk.ui.utils.localization.Localizable

/**
 * This text as the title of a dialog component.
 */
fun String.component(): Localizable = toLocalizable()

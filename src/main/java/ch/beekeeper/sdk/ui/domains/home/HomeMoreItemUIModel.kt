package ch.beekeeper.sdk.ui.domains.home

import androidx.annotation.DrawableRes
import ch.beekeeper.sdk.ui.utils.localization.Localizable

/**
 * A shortcut of the home screen's "more" section.
 */
data class HomeMoreItemUIModel(
    val title: Localizable,
    @DrawableRes val image: Int,
)

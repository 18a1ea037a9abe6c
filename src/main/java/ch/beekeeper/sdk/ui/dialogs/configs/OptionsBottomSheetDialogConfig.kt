package ch.beekeeper.sdk.ui.dialogs.configs

import androidx.annotation.DrawableRes
import ch.beekeeper.sdk.ui.utils.localization.Localizable

/**
 * A bottom sheet of options, each an icon with a title; a pick reports the option's id to
 * [onOptionSelected].
 */
class OptionsBottomSheetDialogConfig(
    val title: String,
    val items: List<Option>,
    val onOptionSelected: (id: Int) -> Unit = {},
) {
    data class Option(
        val id: Int,
        @DrawableRes val iconRes: Int,
        val title: Localizable,
    )
}

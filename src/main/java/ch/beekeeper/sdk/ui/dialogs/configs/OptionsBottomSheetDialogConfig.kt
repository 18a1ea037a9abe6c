package ch.beekeeper.sdk.ui.dialogs.configs

import androidx.annotation.DrawableRes
import ch.beekeeper.sdk.ui.utils.localization.Localizable
import ch.beekeeper.sdk.ui.viewmodels.WithDialog

/**
 * A bottom sheet of options, each an icon with a title; a pick reports the option's id to
 * [onOptionSelected].
 */
class OptionsBottomSheetDialogConfig(
    val title: String,
    val items: List<Option>,
    val onOptionSelected: (id: Int) -> Unit = {},
    override val dialogId: String = "options_bottom_sheet",
) : DialogConfig {
    data class Option(
        val id: Int,
        @DrawableRes val iconRes: Int,
        val title: Localizable,
    )

    /** The user picked [option] in the sheet that a screen shows. */
    data class OptionSelected(val option: Option) : WithDialog.DialogEvent
}

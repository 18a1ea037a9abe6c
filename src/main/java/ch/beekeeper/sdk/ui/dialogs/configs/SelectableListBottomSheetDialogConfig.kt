package ch.beekeeper.sdk.ui.dialogs.configs

import ch.beekeeper.sdk.ui.utils.localization.Localizable
import ch.beekeeper.sdk.ui.viewmodels.WithDialog

/**
 * A bottom sheet listing items that can be selected; a tap on one reports [ItemClicked].
 */
data class SelectableListBottomSheetDialogConfig(
    val id: String,
    val title: Localizable,
    val items: List<Item>,
) : DialogConfig {
    override val dialogId get() = id

    data class Item(val title: Localizable, val isSelected: Boolean)

    data class ItemClicked(val item: Item) : WithDialog.DialogEvent
}

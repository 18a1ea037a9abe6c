/*
 * Builds the test tags of an options sheet's row, icon and label from an option id.
 */
package ch.beekeeper.sdk.ui.dialogs.ui

object OptionsBottomSheetDialogTestTags {
    fun item(id: Int) = "OptionsBottomSheetDialogItem_$id"

    fun icon(id: Int) = "OptionsBottomSheetDialogIcon_$id"

    fun label(id: Int) = "OptionsBottomSheetDialogLabel_$id"
}

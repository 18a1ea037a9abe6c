/*
 * Builds the bottom sheet of attachment sources and the listener that reacts to it. create lists
 * one option per FilePickerType in enum order, with the entry's id as the option id, so a picked
 * option maps back through FilePickerType.fromId. A pick goes to the caller's callback, while
 * cancelling the sheet clears the fragment's dialog state.
 */
package ch.beekeeper.sdk.ui.domains.support.dialog

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.dialogs.configs.OptionsBottomSheetDialogConfig
import ch.beekeeper.sdk.ui.fragments.BaseComposeFragment
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable
import ch.beekeeper.sdk.ui.viewmodels.WithDialog

/**
 * The sheet where the user chooses where an attachment comes from.
 */
object SupportPickAttachmentDialogConfig {
    /**
     * Identifies this sheet in its config; the listener below does not check the dialogId it
     * receives.
     */
    private const val DIALOG_ID = "support_pick_attachment_dialog"

    enum class FilePickerType(val id: Int, @DrawableRes val iconRes: Int, @StringRes val title: Int) {
        CAMERA(1, R.drawable.ic_camera, R.string.title_attachment_camera),
        IMAGE(2, R.drawable.ic_image, R.string.title_attachment_image),
        VIDEO(3, R.drawable.ic_video, R.string.title_attachment_video),
        FILE(4, R.drawable.ic_first_person_file, R.string.title_attachment_file),
        ;

        companion object {
            /**
             * Null for an id that no entry has, such as one from an option not built by create.
             */
            fun fromId(id: Int): FilePickerType? = entries.firstOrNull { it.id == id }
        }
    }

    fun create() = OptionsBottomSheetDialogConfig(
        title = "",
        items = FilePickerType.entries.map { OptionsBottomSheetDialogConfig.Option(it.id, it.iconRes, StringResLocalizable(it.title)) },
        dialogId = DIALOG_ID,
    )

    /**
     * Hands the option picked to [onOptionSelected]; the sheet closes after a pick or when dismissed.
     */
    fun getActionListener(fragment: BaseComposeFragment, onOptionSelected: (OptionsBottomSheetDialogConfig.Option) -> Unit) =
        object : WithDialog {
            override fun onDialogEvent(dialogId: String, event: WithDialog.DialogEvent) {
                // Only option picks reach the caller; other event kinds are dropped.
                if (event is OptionsBottomSheetDialogConfig.OptionSelected) onOptionSelected(event.option)
            }

            override fun onDialogCancelled(dialogId: String) = hideSheet()

            // Passing null closes the shown dialog, with this listener given as the action
            // listener.
            override fun hideSheet() = fragment.updateDialogState(null, this)
        }
}

package ch.beekeeper.sdk.ui.usecases.dialog

import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.dialogs.configs.AlertDialogConfig
import ch.beekeeper.sdk.ui.dialogs.configs.DialogConfig
import javax.inject.Inject

/**
 * The dialog that asks whether to save or discard the changes made, before the screen closes.
 */
class GetDiscardWarningDialogUseCase @Inject constructor() {
    operator fun invoke(): DialogConfig = AlertDialogConfig(
        dialogId = DIALOG_ID,
        title = R.string.title_discard_changes,
        message = R.string.message_discard_changes,
        positiveButton = R.string.action_save,
        negativeButton = R.string.action_discard,
    )

    private companion object {
        const val DIALOG_ID = "discard_warning_dialog"
    }
}

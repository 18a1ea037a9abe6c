package ch.beekeeper.sdk.ui.domains.support.dialog

import androidx.fragment.app.Fragment
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.dialogs.configs.AlertDialogConfig
import ch.beekeeper.sdk.ui.dialogs.events.AlertDialogButtonClicked
import ch.beekeeper.sdk.ui.viewmodels.WithDialog

/**
 * The dialog that tells a support request could not be sent: try again, or give up.
 */
object SupportErrorDialogConfig {
    private const val DIALOG_ID = "support_error_dialog"

    fun create() = AlertDialogConfig(
        DIALOG_ID,
        R.string.title_help_support_error,
        R.string.message_help_support_error,
        R.string.action_retry,
        R.string.action_cancel,
    )

    /** Retry on the positive button, else cancel, while [fragment] is shown. */
    fun getActionListener(fragment: Fragment, onRetryClicked: () -> Unit, onCancelClicked: () -> Unit) = object : WithDialog {
        override fun onDialogEvent(dialogId: String, event: WithDialog.DialogEvent) {
            if (!fragment.isAdded) return
            if ((event as? AlertDialogButtonClicked)?.button == AlertDialogButtonClicked.Button.POSITIVE) onRetryClicked() else onCancelClicked()
        }

        override fun onDialogCancelled(dialogId: String) {
            if (fragment.isAdded) onCancelClicked()
        }
    }
}

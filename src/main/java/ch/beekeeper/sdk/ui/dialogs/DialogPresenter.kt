/*
 * Shows one dialog at a time from a config and reports the user's clicks, picks and cancels to the
 * listener under the config's id. update builds either an alert dialog or a Compose bottom sheet.
 * dismiss closes the dialog. The dialog's own closing clears both the config and the dialog field.
 */
package ch.beekeeper.sdk.ui.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import androidx.activity.ComponentDialog
import androidx.compose.ui.platform.ComposeView
import ch.beekeeper.sdk.ui.dialogs.configs.AlertDialogConfig
import ch.beekeeper.sdk.ui.dialogs.configs.DialogConfig
import ch.beekeeper.sdk.ui.dialogs.configs.OptionsBottomSheetDialogConfig
import ch.beekeeper.sdk.ui.dialogs.events.AlertDialogButtonClicked
import ch.beekeeper.sdk.ui.viewmodels.WithDialog

/**
 * Shows a screen's one dialog from its config, and reports what the user does in it, under the
 * dialog's id, to the screen's listener.
 */
internal class DialogPresenter(private val context: Context) {
    /** The config of the dialog shown; null once it is closed. */
    var config: DialogConfig? = null
        private set

    /**
     * The dialog on screen; null when none is shown.
     */
    private var dialog: Dialog? = null

    fun update(config: DialogConfig?, listener: WithDialog) {
        // An equal config leaves the open dialog alone, so repeated updates with the same state
        // don't reopen it.
        if (config == this.config) return
        dismiss()
        this.config = config
        // A null config stops here, after the old dialog has been closed.
        val id = config?.dialogId ?: return
        val shown = when (config) {
            is AlertDialogConfig -> AlertDialog.Builder(context)
                .setTitle(config.title)
                .setMessage(config.message)
                .setPositiveButton(config.positiveButton) { _, _ -> listener.onDialogEvent(id, AlertDialogButtonClicked(AlertDialogButtonClicked.Button.POSITIVE)) }
                .apply { config.negativeButton?.let { setNegativeButton(it) { _, _ -> listener.onDialogEvent(id, AlertDialogButtonClicked(AlertDialogButtonClicked.Button.NEGATIVE)) } } }
                .apply { config.neutralButton?.let { setNeutralButton(it) { _, _ -> listener.onDialogEvent(id, AlertDialogButtonClicked(AlertDialogButtonClicked.Button.NEUTRAL)) } } }
                .create()
            is OptionsBottomSheetDialogConfig -> ComponentDialog(context).apply {
                val picking = OptionsBottomSheetDialogConfig(config.title, config.items, { picked ->
                    config.onOptionSelected(picked)
                    listener.onDialogEvent(id, OptionsBottomSheetDialogConfig.OptionSelected(config.items.first { it.id == picked }))
                }, id)
                setContentView(ComposeView(context).apply { setContent { OptionsBottomSheetContent(picking, listener)() } })
            }
            else -> error("No dialog for $config")
        }
        shown.setOnCancelListener { listener.onDialogCancelled(id) }
        shown.setOnDismissListener {
            // The identity check stops a replaced dialog's late dismiss from clearing the newer
            // dialog's state.
            if (dialog === it) {
                dialog = null
                this.config = null
            }
        }
        dialog = shown.apply { show() }
    }

    fun dismiss() {
        config = null
        // The field is cleared before dismissing, so the dialog's own dismiss listener sees a
        // different dialog and does nothing.
        dialog?.let { dialog = null; it.dismiss() }
    }
}

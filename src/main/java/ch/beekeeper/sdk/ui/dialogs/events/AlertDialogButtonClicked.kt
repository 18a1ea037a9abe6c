/*
 * A dialog event naming which of an alert dialog's three buttons was clicked.
 */
package ch.beekeeper.sdk.ui.dialogs.events

import ch.beekeeper.sdk.ui.viewmodels.WithDialog

data class AlertDialogButtonClicked(val button: Button) : WithDialog.DialogEvent {
    enum class Button { POSITIVE, NEGATIVE, NEUTRAL }
}

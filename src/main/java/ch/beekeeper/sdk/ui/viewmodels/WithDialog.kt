package ch.beekeeper.sdk.ui.viewmodels

/**
 * What shows dialogs and bottom sheets for a screen.
 */
interface WithDialog {
    fun onDialogEvent(dialogId: String, event: DialogEvent)

    fun onDialogCancelled(dialogId: String)

    /**
     * Those that show no bottom sheet of their own have none to hide.
     */
    fun hideSheet() = Unit

    /**
     * What the user did in a dialog.
     */
    interface DialogEvent
}

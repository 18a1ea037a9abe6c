package ch.beekeeper.sdk.ui.viewmodels

/**
 * What shows dialogs and bottom sheets for a screen.
 */
interface WithDialog {
    fun hideSheet()
}

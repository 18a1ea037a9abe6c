package ch.beekeeper.sdk.ui.dialogs.configs

/**
 * A dialog a view model asks its screen to show; the screen reports what the user does in it
 * under its id.
 */
interface DialogConfig {
    val dialogId: String
}

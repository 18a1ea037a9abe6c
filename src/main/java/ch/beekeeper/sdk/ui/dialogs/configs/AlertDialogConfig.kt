/*
 * An alert dialog's texts as string resource ids; the negative and neutral buttons are optional.
 */
package ch.beekeeper.sdk.ui.dialogs.configs

import androidx.annotation.StringRes

data class AlertDialogConfig(
    override val dialogId: String,
    @StringRes val title: Int,
    @StringRes val message: Int,
    @StringRes val positiveButton: Int,
    @StringRes val negativeButton: Int? = null,
    @StringRes val neutralButton: Int? = null,
) : DialogConfig

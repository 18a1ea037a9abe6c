package ch.beekeeper.sdk.ui.activities

import androidx.annotation.StringRes

/**
 * What a view model asks its screen to do once.
 */
open class BaseActivityEvent {
    object HideWindow : BaseActivityEvent()

    data class ShowSnackbar(@StringRes val message: Int) : BaseActivityEvent()
}

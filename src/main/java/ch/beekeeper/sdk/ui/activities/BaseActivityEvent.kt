package ch.beekeeper.sdk.ui.activities

import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import ch.beekeeper.sdk.ui.utils.localization.Localizable

/**
 * What a view model asks its screen to do once.
 */
open class BaseActivityEvent {
    object HideWindow : BaseActivityEvent()

    data class ShowSnackbar(@StringRes val message: Int) : BaseActivityEvent()

    data class ShowLocalizableSnackbar(val message: Localizable) : BaseActivityEvent()

    /**
     * Opens the link, in the app where its router knows it.
     */
    data class HandleLink(val uri: Uri) : BaseActivityEvent()

    /** Closes the screen with [resultIntent] as its result. */
    data class FinishWithResult(val resultIntent: Intent) : BaseActivityEvent()
}

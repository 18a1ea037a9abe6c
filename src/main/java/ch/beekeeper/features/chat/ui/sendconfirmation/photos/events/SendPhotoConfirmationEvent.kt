/*
 * Events the photo send-confirmation screen handles: either setting the message text or opening
 * the image gallery.
 */
package ch.beekeeper.features.chat.ui.sendconfirmation.photos.events

import android.text.Spanned

import ch.beekeeper.sdk.ui.activities.BaseActivityEvent

internal sealed class SendPhotoConfirmationEvent : BaseActivityEvent() {

    /**
     * cursorPosition stays null when no position is given.
     */
    data class SetMessageText(
        val text: Spanned,
        val cursorPosition: Int? = null
    ) : SendPhotoConfirmationEvent()

    object OpenImageGallery : SendPhotoConfirmationEvent()
}

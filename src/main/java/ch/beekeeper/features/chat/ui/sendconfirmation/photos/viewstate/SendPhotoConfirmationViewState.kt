/*
 * Holds the whole state of the photo send-confirmation screen as one slot per partial view state,
 * and each slot is replaced whole rather than edited in place. The send button state shown to the
 * view is not stored. It is derived on every read from the stored send-button partial and the two
 * error slots, so an error always wins over whatever the send-button partial holds.
 */
package ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate

import ch.beekeeper.features.chat.ui.chat.models.SendButtonState
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate.PartialSendPhotoConfirmationViewState.ActivePreview
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate.PartialSendPhotoConfirmationViewState.Dialog
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate.PartialSendPhotoConfirmationViewState.MentionsSuggestions
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate.PartialSendPhotoConfirmationViewState.MessageBarViewState
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate.PartialSendPhotoConfirmationViewState.MessageErrorState
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate.PartialSendPhotoConfirmationViewState.PhotoListErrorState
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate.PartialSendPhotoConfirmationViewState.PhotoPreviews
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate.PartialSendPhotoConfirmationViewState.RemovePhotoButton
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate.PartialSendPhotoConfirmationViewState.Replying
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate.PartialSendPhotoConfirmationViewState.SendButton
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate.PartialSendPhotoConfirmationViewState.Toolbar

/**
 * The dialog defaults to a fresh Dialog(), so an initial state can be built without one. The
 * send-button partial is private so that readers go through the derived sendButtonState.
 */
internal data class SendPhotoConfirmationViewState(
    val toolbar: Toolbar,
    private val sendButtonFromSendPhotoState: SendButton,
    val removePhotoButton: RemovePhotoButton,
    val photoListErrorState: PhotoListErrorState,
    val activePreview: ActivePreview,
    val photoPreviews: PhotoPreviews,
    val messageErrorState: MessageErrorState,
    val messageBarViewState: MessageBarViewState,
    val replying: Replying,
    val mentionsSuggestions: MentionsSuggestions,
    val dialog: Dialog = Dialog(),
) {
    /**
     * This is recomputed on each get, so it stays in step after any reduce of the error slots or
     * the send-button partial.
     */
    val sendButtonState: SendButtonState
        get() = if (photoListErrorState.error == null && messageErrorState.error == null) {
            sendButtonFromSendPhotoState.data
        } else {
            // For example, a non-null photo list error gives SEND_DISABLED even when the stored
            // send-button data would allow sending. It clears only once both errors are null
            // again.
            SendButtonState.SEND_DISABLED
        }
}

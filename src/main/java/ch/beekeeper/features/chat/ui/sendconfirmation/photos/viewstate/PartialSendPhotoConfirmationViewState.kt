/*
 * Sealed set of small immutable updates for the photo send-confirmation screen, one per piece of
 * its state, so a `when` over them can be exhaustive and each data class compares by its fields.
 * Several fields are nullable or paired with a visibility flag, so one update can also clear or
 * hide what it sets.
 */
package ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate

import android.net.Uri
import ch.beekeeper.features.chat.data.dbmodels.ChatMessage
import ch.beekeeper.features.chat.ui.chat.models.MessageBarState
import ch.beekeeper.features.chat.ui.chat.models.SendButtonState
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.models.PhotoError
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.models.PhotoPreviewData
import ch.beekeeper.sdk.core.domains.profiles.dbmodels.SimpleProfileRealmModel
import ch.beekeeper.sdk.ui.dialogs.configs.DialogConfig
import ch.beekeeper.sdk.ui.utils.localization.Localizable

/**
 * Each subtype carries one field of SendPhotoConfirmationViewState.
 */
internal sealed interface PartialSendPhotoConfirmationViewState {
    data class Toolbar(val title: Localizable?) : PartialSendPhotoConfirmationViewState
    data class SendButton(val data: SendButtonState) : PartialSendPhotoConfirmationViewState
    data class RemovePhotoButton(val visible: Boolean) : PartialSendPhotoConfirmationViewState
    data class PhotoListErrorState(val error: Localizable?) : PartialSendPhotoConfirmationViewState

    /** The photo shown large, while it uploads, with what is wrong with it. */
    data class ActivePreview(val uri: Uri?, val isLoading: Boolean, val photoError: PhotoError?) : PartialSendPhotoConfirmationViewState

    /**
     * Visibility and list are independent, so the previews can be hidden while their list is kept,
     * or shown with an empty list.
     */
    data class PhotoPreviews(val visible: Boolean, val data: List<PhotoPreviewData>) : PartialSendPhotoConfirmationViewState
    data class MessageErrorState(val error: Localizable?) : PartialSendPhotoConfirmationViewState
    data class MessageBarViewState(val data: MessageBarState) : PartialSendPhotoConfirmationViewState

    /** The message that the photos reply to, while it is known. */
    data class Replying(val data: ChatMessage?) : PartialSendPhotoConfirmationViewState

    /**
     * The two loading flags are separate from each other and from the list, so any mix of them can
     * be sent along with the suggestions already held.
     */
    data class MentionsSuggestions(
        val suggestions: List<SimpleProfileRealmModel>,
        val isLoadingItems: Boolean,
        val isLoadingMoreItems: Boolean,
    ) : PartialSendPhotoConfirmationViewState

    /**
     * Defaults to null, so Dialog() carries no config.
     */
    data class Dialog(val data: DialogConfig? = null) : PartialSendPhotoConfirmationViewState
}

/*
 * Folds one partial state into the full photo confirmation state. Each partial type replaces
 * exactly one field through copy and leaves all other fields as they were, so repeated partials of
 * one type simply overwrite each other.
 */
package ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate

import ch.beekeeper.sdk.ui.viewmodels.ViewStateReducer

internal object SendPhotoConfirmationViewStateReducer : ViewStateReducer<SendPhotoConfirmationViewState, PartialSendPhotoConfirmationViewState> {
    /**
     * The when is an expression with no else branch, so the compiler requires a branch for every
     * subtype. A new partial type therefore needs both a branch here and a field in the state.
     */
    override fun reduce(state: SendPhotoConfirmationViewState, partialState: PartialSendPhotoConfirmationViewState): SendPhotoConfirmationViewState = when (partialState) {
        is PartialSendPhotoConfirmationViewState.Toolbar -> state.copy(toolbar = partialState)
        is PartialSendPhotoConfirmationViewState.SendButton -> state.copy(sendButtonFromSendPhotoState = partialState)
        is PartialSendPhotoConfirmationViewState.RemovePhotoButton -> state.copy(removePhotoButton = partialState)
        is PartialSendPhotoConfirmationViewState.PhotoListErrorState -> state.copy(photoListErrorState = partialState)
        is PartialSendPhotoConfirmationViewState.ActivePreview -> state.copy(activePreview = partialState)
        is PartialSendPhotoConfirmationViewState.PhotoPreviews -> state.copy(photoPreviews = partialState)
        is PartialSendPhotoConfirmationViewState.MessageErrorState -> state.copy(messageErrorState = partialState)
        is PartialSendPhotoConfirmationViewState.MessageBarViewState -> state.copy(messageBarViewState = partialState)
        is PartialSendPhotoConfirmationViewState.Replying -> state.copy(replying = partialState)
        is PartialSendPhotoConfirmationViewState.MentionsSuggestions -> state.copy(mentionsSuggestions = partialState)
        is PartialSendPhotoConfirmationViewState.Dialog -> state.copy(dialog = partialState)
    }
}

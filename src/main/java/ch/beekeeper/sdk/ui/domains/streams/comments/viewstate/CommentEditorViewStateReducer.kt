/*
 * Folds one partial state into the full editor state. It replaces only the field whose type
 * matches the variant and copies every other field unchanged.
 */
package ch.beekeeper.sdk.ui.domains.streams.comments.viewstate

import ch.beekeeper.sdk.ui.viewmodels.ViewStateReducer

object CommentEditorViewStateReducer : ViewStateReducer<CommentEditorViewState, PartialCommentEditorViewState> {
    /**
     * The when is an expression over a sealed interface, so it must cover every variant: adding a
     * variant fails compilation until it gets a branch here.
     */
    override fun reduce(state: CommentEditorViewState, partialState: PartialCommentEditorViewState): CommentEditorViewState =
        when (partialState) {
            is PartialCommentEditorViewState.BlockingLoading -> state.copy(blockingLoading = partialState)
            is PartialCommentEditorViewState.Dialog -> state.copy(dialog = partialState)
            is PartialCommentEditorViewState.CommentImage -> state.copy(commentImage = partialState)
            is PartialCommentEditorViewState.CommentText -> state.copy(commentText = partialState)
        }
}

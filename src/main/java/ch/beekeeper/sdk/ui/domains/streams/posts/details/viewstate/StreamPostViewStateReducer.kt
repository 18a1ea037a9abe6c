/*
 * Folds each partial update into the current state by copying it and replacing only the field that
 * matches the variant, leaving the other three unchanged.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.details.viewstate

import ch.beekeeper.sdk.ui.viewmodels.ViewStateReducer

internal object StreamPostViewStateReducer : ViewStateReducer<StreamPostViewState, PartialStreamPostViewState> {
    /**
     * The when is exhaustive over the sealed interface, so a new variant fails to compile until it
     * gets a branch. For example, SendButton(true) on a default state returns a copy where only
     * sendButton changes.
     */
    override fun reduce(state: StreamPostViewState, partialState: PartialStreamPostViewState): StreamPostViewState =
        when (partialState) {
            is PartialStreamPostViewState.CommentImage -> state.copy(commentImage = partialState)
            is PartialStreamPostViewState.CommentText -> state.copy(commentText = partialState)
            is PartialStreamPostViewState.SendButton -> state.copy(sendButton = partialState)
            is PartialStreamPostViewState.BlockingLoading -> state.copy(blockingLoading = partialState)
        }
}

/*
 * Merges one partial update into the current state by replacing the matching field. It returns a
 * new copy and leaves the passed state unchanged.
 */
package ch.beekeeper.features.chat.ui.sharing.viewstate

import ch.beekeeper.sdk.ui.viewmodels.ViewStateReducer

internal object SharingViewStateReducer : ViewStateReducer<SharingViewState, PartialSharingViewState> {

    /**
     * The when is exhaustive over the sealed interface, so adding a partial type breaks
     * compilation here until it gets a branch. Each branch replaces the whole slice:
     * InboxItems(emptyList()) clears the list rather than merging into it.
     */
    override fun reduce(
        state: SharingViewState,
        partialState: PartialSharingViewState
    ) =
        when (partialState) {
            is PartialSharingViewState.InitialLoading -> state.copy(initialLoading = partialState)
            is PartialSharingViewState.LoadingIndicator -> state.copy(loadingIndicator = partialState)
            is PartialSharingViewState.LoadingMore -> state.copy(loadingMore = partialState)
            is PartialSharingViewState.EmptyState -> state.copy(emptyState = partialState)
            is PartialSharingViewState.InboxItems -> state.copy(inboxItems = partialState)
            is PartialSharingViewState.FilterHeader -> state.copy(filterHeader = partialState)
            is PartialSharingViewState.Dialog -> state.copy(dialog = partialState)
            is PartialSharingViewState.Filters -> state.copy(filters = partialState)
        }
}

/*
 * Folds one partial inbox update into the full state by copying it with only the matching slot
 * replaced, leaving every other slot untouched. Each partial kind maps to exactly one field of
 * InboxViewState.
 */
package ch.beekeeper.features.chat.ui.inbox.viewstate

import ch.beekeeper.sdk.ui.viewmodels.ViewStateReducer

/**
 * Holds no state of its own, so one instance serves every reduce call.
 */
object InboxViewStateReducer : ViewStateReducer<InboxViewState, PartialInboxViewState> {
    /**
     * The when has no else branch, so it must cover every subtype; adding a new partial kind fails
     * to compile until a branch is added. A new update replaces the old slot outright: an
     * InboxItems update with an empty list clears all items.
     */
    override fun reduce(state: InboxViewState, partialState: PartialInboxViewState): InboxViewState = when (partialState) {
        is PartialInboxViewState.InitialLoading -> state.copy(initialLoading = partialState)
        is PartialInboxViewState.LoadingIndicator -> state.copy(loadingIndicator = partialState)
        is PartialInboxViewState.LoadingMore -> state.copy(loadingMore = partialState)
        is PartialInboxViewState.EmptyState -> state.copy(emptyState = partialState)
        is PartialInboxViewState.SearchVisible -> state.copy(searchVisible = partialState)
        is PartialInboxViewState.InboxItems -> state.copy(inboxItems = partialState)
        is PartialInboxViewState.ToolbarActions -> state.copy(toolbarActions = partialState)
        is PartialInboxViewState.FilterHeader -> state.copy(filterHeader = partialState)
        is PartialInboxViewState.Dialog -> state.copy(dialog = partialState)
        is PartialInboxViewState.Filters -> state.copy(filters = partialState)
        is PartialInboxViewState.ChatsConnectionBarState -> state.copy(chatsConnectionBarState = partialState)
    }
}

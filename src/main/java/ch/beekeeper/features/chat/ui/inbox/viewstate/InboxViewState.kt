/*
 * Holds the inbox screen's whole view state as one slot per kind of partial state, and derives
 * display flags from those slots on every read. The reducer replaces one slot at a time, so the
 * derived values always reflect the latest combination of slots.
 */
package ch.beekeeper.features.chat.ui.inbox.viewstate

data class InboxViewState(
    val initialLoading: PartialInboxViewState.InitialLoading,
    val loadingIndicator: PartialInboxViewState.LoadingIndicator,
    val loadingMore: PartialInboxViewState.LoadingMore,
    val emptyState: PartialInboxViewState.EmptyState,
    val searchVisible: PartialInboxViewState.SearchVisible,
    val inboxItems: PartialInboxViewState.InboxItems,
    val toolbarActions: PartialInboxViewState.ToolbarActions,
    val filterHeader: PartialInboxViewState.FilterHeader,
    val dialog: PartialInboxViewState.Dialog,
    val filters: PartialInboxViewState.Filters,
    val chatsConnectionBarState: PartialInboxViewState.ChatsConnectionBarState,
) {
    /**
     * The spinner shows only while the initial load flag is set and no items exist yet; once any
     * item arrives it hides, even if loading continues.
     */
    val loadingSpinnerVisible: Boolean get() = (initialLoading.data && inboxItems.data.isEmpty())
    val progressBarVisible: Boolean get() = loadingIndicator.data

    // Number of selected items, or empty when nothing is selected
    val actionToolbarTitle: String get() = inboxItems.data.count { it.isSelected }.let { count -> if (count == 0) "" else count.toString() }
    /**
     * Moves together with actionToolbarTitle: with 3 items selected the title is "3" and the FAB
     * is hidden, with 0 the title is empty and the FAB shows.
     */
    val fabHidden: Boolean get() = inboxItems.data.any { it.isSelected }
}

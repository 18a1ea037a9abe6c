/*
 * Holds the full sharing screen state as one instance of each partial type. Keeping one field per
 * type lets the reducer swap any slice with copy and leave the others untouched. The class also
 * derives two visibility flags from those fields.
 */
package ch.beekeeper.features.chat.ui.sharing.viewstate

import ch.beekeeper.features.chat.ui.sharing.viewstate.PartialSharingViewState.Dialog
import ch.beekeeper.features.chat.ui.sharing.viewstate.PartialSharingViewState.EmptyState
import ch.beekeeper.features.chat.ui.sharing.viewstate.PartialSharingViewState.FilterHeader
import ch.beekeeper.features.chat.ui.sharing.viewstate.PartialSharingViewState.Filters
import ch.beekeeper.features.chat.ui.sharing.viewstate.PartialSharingViewState.InboxItems
import ch.beekeeper.features.chat.ui.sharing.viewstate.PartialSharingViewState.InitialLoading
import ch.beekeeper.features.chat.ui.sharing.viewstate.PartialSharingViewState.LoadingIndicator
import ch.beekeeper.features.chat.ui.sharing.viewstate.PartialSharingViewState.LoadingMore

internal data class SharingViewState(
    val initialLoading: InitialLoading,
    val loadingIndicator: LoadingIndicator,
    val emptyState: EmptyState,
    val loadingMore: LoadingMore,
    val inboxItems: InboxItems,
    val filterHeader: FilterHeader,
    val dialog: Dialog,
    val filters: Filters,
) {
    /**
     * The spinner shows only while the initial-loading flag is set and no items exist yet. For
     * example, initialLoading true with 3 items gives false, so the spinner stays hidden once
     * items are shown.
     */
    val loadingSpinnerVisible: Boolean get() = initialLoading.data && inboxItems.data.isEmpty()
    /**
     * Getters with no backing field are recomputed from the current fields on every read, so they
     * stay correct after copy.
     */
    val progressBarVisible: Boolean get() = loadingIndicator.data
}

/*
 * Defines the separate updates the sharing screen can publish, each carrying one slice of screen
 * state. SharingViewStateReducer folds each update into the matching field of SharingViewState.
 */
package ch.beekeeper.features.chat.ui.sharing.viewstate

import ch.beekeeper.features.chat.ui.inbox.models.InboxFilter
import ch.beekeeper.features.chat.ui.inbox.models.InboxItemUIModel
import ch.beekeeper.sdk.ui.dialogs.configs.DialogConfig
import ch.beekeeper.sdk.ui.utils.localization.Localizable

/**
 * Sealed, so the reducer's when can cover every subtype without an else branch.
 */
internal sealed interface PartialSharingViewState {
    data class InitialLoading(val data: Boolean) : PartialSharingViewState
    data class LoadingIndicator(val data: Boolean) : PartialSharingViewState
    data class Filters(val data: List<InboxFilter>) : PartialSharingViewState
    /**
     * Visibility and both texts travel together, so one update replaces all three at once.
     */
    data class EmptyState(
        val visible: Boolean,
        val title: Localizable,
        val subtitle: Localizable,
    ) : PartialSharingViewState

    data class LoadingMore(val data: Boolean) : PartialSharingViewState
    data class InboxItems(val data: List<InboxItemUIModel>) : PartialSharingViewState
    data class FilterHeader(val visible: Boolean) : PartialSharingViewState
    data class Dialog(val data: DialogConfig?) : PartialSharingViewState
}

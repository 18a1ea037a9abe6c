/*
 * Defines the partial updates that describe the chat inbox screen, one kind of update per slice of
 * state, such as dialogs, loading flags, toolbar actions, filters, items and the empty state. Each
 * variant wraps only its own value.
 */
package ch.beekeeper.features.chat.ui.inbox.viewstate

import ch.beekeeper.features.chat.ui.inbox.models.ChatsConnectionBar
import ch.beekeeper.features.chat.ui.inbox.models.InboxFilter
import ch.beekeeper.features.chat.ui.inbox.models.InboxItemUIModel
import ch.beekeeper.sdk.ui.dialogs.configs.DialogConfig
import ch.beekeeper.sdk.ui.utils.localization.Localizable

sealed interface PartialInboxViewState {
    data class Dialog(val data: DialogConfig?): PartialInboxViewState
    data class LoadingIndicator(val data: Boolean): PartialInboxViewState
    data class InitialLoading(val data: Boolean): PartialInboxViewState
    data class LoadingMore(val data: Boolean): PartialInboxViewState
    /**
     * The models type is written with its full package because the nested ToolbarActions class
     * declared here would otherwise shadow it by name.
     */
    data class ToolbarActions(val data: ch.beekeeper.features.chat.ui.inbox.models.ToolbarActions?): PartialInboxViewState
    data class ChatsConnectionBarState(val data: ChatsConnectionBar): PartialInboxViewState
    data class SearchVisible(val data: Boolean): PartialInboxViewState
    data class FilterHeader(val visible: Boolean) : PartialInboxViewState
    data class Filters(val data: List<InboxFilter>) : PartialInboxViewState
    data class InboxItems(val data: List<InboxItemUIModel>): PartialInboxViewState
    /**
     * Visibility, title and subtitle come in one update, so the empty state's texts always arrive
     * together with its visibility.
     */
    data class EmptyState(
        val visible: Boolean,
        val title: Localizable,
        val subtitle: Localizable,
    ) : PartialInboxViewState
}

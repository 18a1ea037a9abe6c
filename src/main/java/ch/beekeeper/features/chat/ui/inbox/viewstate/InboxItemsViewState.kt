package ch.beekeeper.features.chat.ui.inbox.viewstate

import ch.beekeeper.features.chat.ui.inbox.models.ChatsConnectionBar
import ch.beekeeper.features.chat.ui.inbox.models.InboxItemUIModel
import ch.beekeeper.features.chat.xmpp.dto.ChatId

/**
 * The chats list: [initialLoading] until the store is first read, [syncActive] while the chats
 * sync, [reloadingData] while the list is made again for new filters, [loadingMore] while a page
 * is fetched.
 */
data class InboxItemsViewState(
    val initialLoading: Boolean = true,
    val syncActive: Boolean = false,
    val reloadingData: Boolean = false,
    val loadingMore: Boolean = false,
    val data: List<InboxItemUIModel> = emptyList(),
    val selectedChatIds: Set<ChatId> = emptySet(),
    val chatsConnectionBar: ChatsConnectionBar = ChatsConnectionBar.hidden(),
) {
    val emptyStateVisible: Boolean get() = !initialLoading && data.isEmpty()

    val isInSelectionMode: Boolean get() = selectedChatIds.isNotEmpty()

    val selectedInboxItems: List<InboxItemUIModel> get() = data.filter { it.isSelected }
}

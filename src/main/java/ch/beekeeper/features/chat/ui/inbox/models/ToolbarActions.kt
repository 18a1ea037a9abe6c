package ch.beekeeper.features.chat.ui.inbox.models

/**
 * The actions that the toolbar offers for the selected chats.
 */
data class ToolbarActions(
    val canArchive: Boolean,
    val canUnarchive: Boolean,
    val canMute: Boolean,
    val canUnmute: Boolean,
    val canMarkAsRead: Boolean,
    val canMarkAsUnread: Boolean,
)

/*
 * Holds what one chat row of the inbox list shows. Its derived flags are computed again on each
 * read.
 */
package ch.beekeeper.features.chat.ui.inbox.models

import android.net.Uri
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.ui.utils.localization.Localizable
import java.util.Date

/**
 * A chat as the chats list shows it.
 */
data class InboxItemUIModel(
    val chatId: ChatId,
    val userId: String?,
    val groupChatId: String?,
    val title: Localizable,
    val avatarUrl: Uri?,
    val badgeIconUrl: Uri?,
    val snippet: Localizable,
    val unreadMessageCount: Int,
    val mutedUntil: Date?,
    val lastMessageDate: Date,
    val isSelected: Boolean,
    val hasFailedMessages: Boolean,
    val isUserSuspended: Boolean,
    val isUserDeleted: Boolean,
    val hasUnreadMention: Boolean,
) {
    /**
     * A row is a group chat exactly when it has a group chat id.
     */
    val isGroupChat: Boolean get() = groupChatId != null

    /**
     * Compares with the current time on each read, so a chat stops counting as muted once
     * mutedUntil passes. A null mutedUntil means not muted.
     */
    val isMuted: Boolean get() = mutedUntil?.after(Date()) == true

    val isUnread: Boolean get() = unreadMessageCount > 0

    /** The chat's page, which the app's router opens. */
    val chatUrl: String get() = "/chats/$chatId"
}

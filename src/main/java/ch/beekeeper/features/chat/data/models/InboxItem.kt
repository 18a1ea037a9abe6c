package ch.beekeeper.features.chat.data.models

import ch.beekeeper.clients.shared.sdk.components.files.models.FileUsageType
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.features.chat.xmpp.dto.InboxItemDTO
import ch.beekeeper.sdk.core.utils.Clock
import java.util.Date
import kotlin.time.Duration

/**
 * A chat of the inbox or the archive: [updated] when its last message came, [snippetStanzaId]
 * and [snippetSenderUserId] the id and the sender of that message; the snippet's other fields
 * tell what that message was, [snippetEventMessage] an event of the chat.
 */
data class InboxItem(
    val chatId: ChatId,
    val updated: Date,
    val snippetStanzaId: String?,
    val snippetSenderUserId: String?,
    val unreadMessageCount: Int = 0,
    val mutedUntil: Date? = null,
    val snippetBody: String? = null,
    val snippetIsDeleted: Boolean = false,
    val snippetAttachmentUsageType: FileUsageType? = null,
    val snippetEventMessage: String? = null,
    val lastCurrentUserMention: Date? = null,
) {
    val isGroupChat: Boolean get() = chatId is ChatId.GroupChatId

    val userId: String? get() = (chatId as? ChatId.UserChatId)?.userId

    val groupChatId: String? get() = (chatId as? ChatId.GroupChatId)?.groupChatId

    /** Whether the chat was last updated longer than [maxAge] ago. */
    fun isOutdated(maxAge: Duration, clock: Clock): Boolean = clock.time() - updated.time > maxAge.inWholeMilliseconds
}

/** The users that the chats show: the other users of one-on-one chats, and the last messages' senders. */
val List<InboxItem>.userIds: Set<String> get() = flatMap { listOfNotNull(it.userId, it.snippetSenderUserId) }.toSet()

val List<InboxItem>.groupChatIds: Set<String> get() = mapNotNull { it.groupChatId }.toSet()

fun InboxItemDTO.toInboxItem() = InboxItem(ChatId.parse(chatId), updated, lastMessage?.stanzaId, lastMessage?.senderUserId)

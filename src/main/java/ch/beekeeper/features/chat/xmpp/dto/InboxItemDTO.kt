package ch.beekeeper.features.chat.xmpp.dto

import java.util.Date

/**
 * A chat of the inbox or the archive as the server sends it, with its last message.
 */
data class InboxItemDTO(
    val chatId: String,
    val updated: Date,
    val unreadMessageCount: Int,
    val mutedUntil: Date?,
    val lastMessage: MessageDTO?,
)

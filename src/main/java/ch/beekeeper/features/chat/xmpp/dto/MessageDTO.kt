package ch.beekeeper.features.chat.xmpp.dto

import java.util.Date

/**
 * A chat message as the server sends it.
 */
data class MessageDTO(
    val stanzaId: String,
    val created: Date,
    val body: String?,
    val senderUserId: String?,
)

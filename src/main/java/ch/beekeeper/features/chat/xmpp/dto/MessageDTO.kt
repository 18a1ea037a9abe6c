package ch.beekeeper.features.chat.xmpp.dto

import com.google.gson.JsonObject
import java.util.Date

/**
 * A chat message as the server sends it, with its file or medium as the sender attached it.
 */
data class MessageDTO(
    val stanzaId: String,
    val created: Date,
    val body: String?,
    val senderUserId: String?,
    val attachment: JsonObject?,
)

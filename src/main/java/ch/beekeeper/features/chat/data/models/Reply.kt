package ch.beekeeper.features.chat.data.models

/**
 * The message that a message replies to, and who sent it.
 */
data class Reply(val stanzaId: String, val senderUserId: String)

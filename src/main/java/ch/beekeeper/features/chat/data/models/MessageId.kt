package ch.beekeeper.features.chat.data.models

/**
 * A chat message's id: its stanza id.
 */
data class MessageId(val stanzaId: String?)

package ch.beekeeper.features.chat.xmpp.dto

import org.jxmpp.jid.Jid

/**
 * The message replied to: its stanza id and its sender's address.
 */
data class ReplyDTO(val stanzaId: String, val jid: Jid)

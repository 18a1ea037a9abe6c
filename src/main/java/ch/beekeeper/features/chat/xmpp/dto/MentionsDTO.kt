/*
 * Holds a message's mentioned users as a set, each with its user id and XMPP address.
 */
package ch.beekeeper.features.chat.xmpp.dto

import ch.beekeeper.features.chat.xmpp.JIDTranslator
import org.jxmpp.jid.Jid

/**
 * The users a message mentions.
 */
data class MentionsDTO(val users: Set<User>) {
    data class User(val userId: String, val jid: Jid) {
        /**
         * Fills in the address by looking the user id up in the translator.
         */
        constructor(userId: String, jidTranslator: JIDTranslator) : this(userId, jidTranslator.getJIDForUserId(userId))
    }
}

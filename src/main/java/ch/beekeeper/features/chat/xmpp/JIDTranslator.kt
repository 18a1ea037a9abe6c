package ch.beekeeper.features.chat.xmpp

import org.jxmpp.jid.EntityBareJid
import org.jxmpp.jid.impl.JidCreate

/**
 * The XMPP addresses of the users and group chats on the chats' XMPP server of [domain].
 */
class JIDTranslator(private val domain: String) {
    fun getJIDForUserId(userId: String): EntityBareJid = JidCreate.entityBareFrom("$userId@$domain")

    /** A group chat is a room of the server's conference service. */
    fun getJIDForGroupChatId(groupChatId: String): EntityBareJid = JidCreate.entityBareFrom("$groupChatId@$CONFERENCE.$domain")

    private companion object {
        const val CONFERENCE = "conference"
    }
}

package ch.beekeeper.features.chat.xmpp

import ch.beekeeper.features.chat.dagger.scopes.ChatScope
import org.jivesoftware.smack.SmackException
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import javax.inject.Inject

/**
 * What the chats do over the XMPP session: the session's connection, while it has one, sends
 * their stanzas.
 */
@ChatScope
class ChatActions @Inject constructor() {
    @Volatile
    var connection: XMPPTCPConnection? = null

    /**
     * An [XMPPException] when the session is not connected and signed in, or the stanza can't be
     * sent.
     */
    fun send(stanza: Stanza) {
        val connection = connection?.takeIf { it.isFullyConnected } ?: throw XMPPException("The XMPP session is not connected")
        try {
            connection.sendStanza(stanza)
        } catch (e: SmackException.NotConnectedException) {
            throw XMPPException("The XMPP session lost its connection", e)
        }
    }
}

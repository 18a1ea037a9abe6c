package ch.beekeeper.features.chat.xmpp.dto

import ch.beekeeper.features.chat.xmpp.stanzas.extensions.FileAttachment
import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.StandardExtensionElement
import org.jivesoftware.smack.packet.StanzaBuilder
import org.jxmpp.jid.Jid

/**
 * A message to send, with the extension elements of its chat state and message addons.
 */
data class OutgoingMessage(
    val stanzaId: String?,
    val body: String?,
    val reply: ReplyDTO?,
    val attachment: Attachment?,
    val chatStateAddons: List<ExtensionElement>,
    val messageAddons: List<ExtensionElement>,
    val mentions: MentionsDTO?,
) {
    /**
     * The message stanza to [to]: the reply as a message reply (XEP-0461), each mention as a
     * reference (XEP-0372), the attachment as a file attachment.
     */
    fun toStanza(to: Jid, type: Message.Type): Message {
        val message = StanzaBuilder.buildMessage(stanzaId).to(to).ofType(type)
        body?.let { message.setBody(it) }
        reply?.let { message.addExtension(element(REPLY, REPLY_NAMESPACE, "id" to it.stanzaId, "to" to it.jid.toString())) }
        mentions?.users?.forEach { message.addExtension(element(REFERENCE, REFERENCE_NAMESPACE, "type" to MENTION, "uri" to "xmpp:${it.jid}")) }
        attachment?.let { message.addExtension(FileAttachment(it.json)) }
        return message.addExtensions(chatStateAddons + messageAddons).build()
    }

    private fun element(name: String, namespace: String, vararg attributes: Pair<String, String>) =
        StandardExtensionElement.builder(name, namespace).addAttributes(attributes.toMap()).build()

    companion object {
        private const val REPLY = "reply"
        private const val REPLY_NAMESPACE = "urn:xmpp:reply:0"
        private const val REFERENCE = "reference"
        private const val REFERENCE_NAMESPACE = "urn:xmpp:reference:0"
        private const val MENTION = "mention"
    }
}

/*
 * Checks that a FileAttachment extension survives being written into a Smack message stanza and
 * parsed back from the XML. roundTrip builds the message, serializes it and reads the extension
 * from the parsed stanza.
 */
package ch.beekeeper.features.chat.xmpp.stanzas.extensions

import ch.beekeeper.clients.shared.sdk.components.files.models.FileUsageType
import com.google.gson.JsonParser
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.MessageBuilder
import org.jivesoftware.smack.util.PacketParserUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FileAttachmentTest {
    @Test
    fun anAttachmentRoundTripsThroughAMessageStanza() {
        // The key holds <, > and &, so an equal payload after parsing shows that the JSON was
        // escaped and unescaped correctly.
        val payload = JsonParser.parseString("""{"usage_type":"attachment_image","key":"a<b>&c","size":12}""")
        val received = roundTrip(FileAttachment(payload))
        assertEquals(payload, received.payload)
        assertEquals(FileUsageType.ATTACHMENT_IMAGE, received.getUsageType())

        // An unknown usage_type value still parses, and getUsageType returns null for it.
        assertNull(roundTrip(FileAttachment(JsonParser.parseString("""{"usage_type":"hologram"}"""))).getUsageType())
    }

    private fun roundTrip(attachment: FileAttachment): FileAttachment {
        val sent = MessageBuilder.buildMessage("m1").to("2@localhost").setBody("photo").addExtension(attachment).build()
        val xml = sent.toXML().toString()
        // The !! fails the test if from finds no attachment in the parsed message.
        return FileAttachment.from(PacketParserUtils.parseStanza<Message>(xml))!!
    }
}

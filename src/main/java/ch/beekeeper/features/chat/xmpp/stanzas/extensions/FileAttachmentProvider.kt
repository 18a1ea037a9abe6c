/*
 * Turns a received file attachment extension into a FileAttachment that holds the parsed JSON text
 * of its file child element.
 */
package ch.beekeeper.features.chat.xmpp.stanzas.extensions

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import org.jivesoftware.smack.packet.XmlEnvironment
import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.jivesoftware.smack.xml.XmlPullParser

/**
 * Reads a [FileAttachment] from a received stanza: the JSON payload of its file tag.
 */
class FileAttachmentProvider : ExtensionElementProvider<FileAttachment>() {
    override fun parse(parser: XmlPullParser, initialDepth: Int, xmlEnvironment: XmlEnvironment?): FileAttachment {
        // Stays JsonNull when the element has no file child.
        var payload: JsonElement = JsonNull.INSTANCE
        // Reads until the end tag at the depth where this element started, so the whole element is
        // consumed, nested children included.
        while (!(parser.next() == XmlPullParser.Event.END_ELEMENT && parser.depth == initialDepth)) {
            if (parser.eventType == XmlPullParser.Event.START_ELEMENT && parser.name == FileAttachment.TAG_FILE) {
                // A later file child replaces an earlier one; text that is not valid JSON makes
                // parseString throw.
                payload = JsonParser.parseString(parser.nextText())
            }
        }
        return FileAttachment(payload)
    }
}

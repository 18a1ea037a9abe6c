package ch.beekeeper.features.chat.xmpp.stanzas.extensions

import ch.beekeeper.clients.shared.sdk.components.files.models.FileUsageType
import ch.beekeeper.sdk.core.logging.Logging
import com.google.gson.JsonElement
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smack.packet.XmlEnvironment
import org.jivesoftware.smack.util.XmlStringBuilder

/**
 * File attachment metadata extension for XMPP stanzas.
 * This extension contains a file metadata payload placed inside the <file-attachment> extension element,
 * wrapped in a <file> tag.
 */
class FileAttachment(val payload: JsonElement) :
    BaseExtensionElement(ELEMENT, NAMESPACE) {

    override fun toXML(enclosingNamespace: XmlEnvironment): CharSequence {
        return XmlStringBuilder(this)
            .rightAngleBracket()
            .element(TAG_FILE, payload.toString())
            .closeElement(ELEMENT)
    }

    /**
     * Returns null rather than throwing when the payload is not an object, lacks usage_type, holds
     * a non-string value, or parse fails. Each such failure is logged.
     */
    fun getUsageType(): FileUsageType? =
        runCatching {
            payload.asJsonObject[PROPERTY_USAGE_TYPE]
                .asString.let(FileUsageType::parse)
        }.onFailure {
            Logging.exception(javaClass.name, it)
        }.getOrNull()

    companion object {
        const val NAMESPACE = "urn:bkpr:xmpp:files:0"
        const val ELEMENT = "file-attachment"
        private const val PROPERTY_USAGE_TYPE = "usage_type"

        /**
         * Parse the file attachment metadata from a stanza.
         *
         * @return the file attachment metadata from the stanza, or null if stanza doesn't contain a file
         * attachment metadata.
         */
        fun from(stanza: Stanza): FileAttachment? =
            stanza.getExtensionElement(ELEMENT, NAMESPACE) as? FileAttachment

        const val TAG_FILE = "file"
    }
}

package ch.beekeeper.features.chat.xmpp.stanzas.extensions

import org.jivesoftware.smack.packet.ExtensionElement

/**
 * An extension element of a stanza, named by its element and namespace.
 */
abstract class BaseExtensionElement(
    private val elementName: String,
    private val namespace: String,
) : ExtensionElement {
    override fun getElementName(): String = elementName

    override fun getNamespace(): String = namespace
}

/*
 * Holds a queued outgoing message in Realm as plain columns and rebuilds its typed parts on each
 * read. Status comes from a stored ordinal and the chat id is parsed from text. Gson decodes the
 * reply, and mentions come from a string list. The chat-state and message addons are parsed back
 * from stored XML fragments into Smack extension elements. Nothing is cached, so each getter call
 * parses again.
 */
package ch.beekeeper.features.chat.data.dbmodels

import ch.beekeeper.features.chat.data.models.Mentions
import ch.beekeeper.features.chat.data.models.Reply
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import com.google.gson.Gson
import io.realm.RealmList
import io.realm.RealmObject
import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.PacketParserUtils
import org.jivesoftware.smack.xml.XmlPullParser
import java.util.Date

/**
 * A message queued for sending as stored; the persisted fields are those of its realm proxy. The
 * reply is kept as JSON, the addons as the XML of their extension elements.
 */
open class OutgoingChatMessageRealmModel : RealmObject() {
    var serializedMessageId: String? = null
    var created: Date = Date()
    var serializedChatId: String? = null
    /**
     * Ordinal of Status, read and written through status; the default 0 means QUEUED.
     */
    var serializedStatus: Int = 0
    var queryId: String? = null
    var senderUserId: String? = null
    var serializedChatStateAddons: String? = null
    var serializedMessageAddons: String? = null
    var serializedReply: String? = null
    var fileUploadId: String? = null
    var body: String? = null
    var mentionList: RealmList<String> = RealmList()
    var attachment: AttachmentRealmModel? = null

    /**
     * Stored rows keep ordinals, so reordering or inserting constants changes what existing rows
     * mean.
     */
    enum class Status { QUEUED, FAILED }

    var status: Status
        get() = Status.entries[serializedStatus]
        set(value) {
            serializedStatus = value.ordinal
        }

    /**
     * Throws IllegalStateException when serializedChatId was never set.
     */
    val chatId: ChatId get() = ChatId.parse(checkNotNull(serializedChatId))

    val reply: Reply? get() = serializedReply?.let { Gson().fromJson(it, Reply::class.java) }

    /**
     * An empty list gives null, never an empty Mentions; toList copies the ids out of the
     * RealmList.
     */
    val mentions: Mentions? get() = mentionList.takeIf { it.isNotEmpty() }?.let { Mentions(it.toList()) }

    val outgoingChatStateAddons: List<ExtensionElement> get() = serializedChatStateAddons.toExtensionElements()

    val outgoingMessageAddons: List<ExtensionElement> get() = serializedMessageAddons.toExtensionElements()

    /**
     * Null and empty strings both yield an empty list without parsing.
     */
    private fun String?.toExtensionElements(): List<ExtensionElement> {
        if (isNullOrEmpty()) return emptyList()
        // Wrapping in one root element lets several sibling addon elements, stored back to back,
        // parse as a single document.
        val parser = PacketParserUtils.getParserFor("<addons>$this</addons>")
        return buildList {
            while (parser.next() != XmlPullParser.Event.END_DOCUMENT) {
                // Only element starts are collected; text and end events are stepped over until
                // the document ends.
                if (parser.eventType == XmlPullParser.Event.START_ELEMENT) {
                    add(PacketParserUtils.parseExtensionElement(parser.name, parser.namespace, parser, null))
                }
            }
        }
    }
}

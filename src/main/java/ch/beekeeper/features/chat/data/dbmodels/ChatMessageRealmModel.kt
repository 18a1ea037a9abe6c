/*
 * Stores a chat message in Realm under its stanza id as primary key, and serves it to readers
 * through the ChatMessage interface.
 */
package ch.beekeeper.features.chat.data.dbmodels

import ch.beekeeper.features.chat.data.models.MessageId
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * A chat message as stored.
 */
open class ChatMessageRealmModel : RealmObject(), ChatMessage {
    @PrimaryKey
    var stanzaId: String? = null
    var serializedChatId: String? = null
    override var created: Date = Date()
    override var body: String? = null
    override var senderUserId: String? = null
    override var attachment: AttachmentRealmModel? = null

    /**
     * Built anew on each read; an unset stanzaId gives a MessageId holding null.
     */
    override val id: MessageId get() = MessageId(stanzaId)
}

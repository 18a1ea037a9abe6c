package ch.beekeeper.features.chat.data.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * A chat message as stored.
 */
open class ChatMessageRealmModel : RealmObject() {
    @PrimaryKey
    var stanzaId: String? = null
    var serializedChatId: String? = null
    var created: Date = Date()
    var body: String? = null
    var senderUserId: String? = null
}

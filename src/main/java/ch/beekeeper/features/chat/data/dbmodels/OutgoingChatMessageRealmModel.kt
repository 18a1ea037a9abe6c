package ch.beekeeper.features.chat.data.dbmodels

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * A message queued for sending as stored; the persisted fields are those of its realm proxy.
 */
open class OutgoingChatMessageRealmModel : RealmObject() {
    var serializedMessageId: String? = null
    var created: Date = Date()
    var serializedChatId: String? = null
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
}

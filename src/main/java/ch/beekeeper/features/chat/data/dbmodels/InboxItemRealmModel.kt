package ch.beekeeper.features.chat.data.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * A chat of the inbox or the archive as stored; the persisted fields are those of its realm proxy.
 */
open class InboxItemRealmModel : RealmObject() {
    var cacheTimestamp: Long = 0
    @PrimaryKey
    var serializedChatId: String? = null
    var hasDirtyMetadata: Boolean = false
    var snippetStanzaId: String? = null
    var lastMessageStanzaId: String? = null
    var snippetBody: String? = null
    var snippetSenderUserId: String? = null
    var snippetIsDeleted: Boolean = false
    var unreadMessageCount: Int = 0
    var snippetAttachmentUsageTypeString: String? = null
    var unreadMarker: UnreadMarkerRealmModel? = null
    var updated: Date? = null
    var isArchived: Boolean = false
    var mutedUntil: Date? = null
    var serializedSnippetEventMessage: String? = null
    var lastCurrentUserMentionDate: Date? = null
}

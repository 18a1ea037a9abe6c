package ch.beekeeper.features.chat.data.dbmodels

import io.realm.RealmObject
import java.util.Date

/**
 * When the inbox was last synced.
 */
open class InboxSyncInfoRealmModel : RealmObject() {
    var lastSyncDate: Date? = null
}

package ch.beekeeper.features.chat.data.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A group chat as stored.
 */
open class GroupChatRealmModel : RealmObject() {
    @PrimaryKey
    var id: String = ""
    var name: String? = null
}

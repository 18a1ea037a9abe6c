package ch.beekeeper.sdk.core.domains.profiles.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A user's name, as chats show their members and senders.
 */
open class SimpleProfileRealmModel : RealmObject() {
    @PrimaryKey
    var userId: String = ""
    var name: String? = null
}

package ch.beekeeper.features.chat.data.dbmodels

import io.realm.RealmObject

/**
 * A chat message as stored.
 */
open class ChatMessageRealmModel : RealmObject() {
    var stanzaId: String? = null
}

package ch.beekeeper.features.chat.data.dbmodels

import io.realm.RealmObject
import java.util.Date

/**
 * A message's translation as stored, with the time it was made.
 */
open class ChatMessageTranslationRealmModel : RealmObject() {
    var created: Date = Date()
}

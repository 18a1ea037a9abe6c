package ch.beekeeper.features.chat.data.dbmodels

import io.realm.RealmObject

/**
 * One size of an attached medium's image.
 */
open class AttachmentVersionRealmModel : RealmObject() {
    var width: Int = 0
    var height: Int = 0
    var url: String? = null
}

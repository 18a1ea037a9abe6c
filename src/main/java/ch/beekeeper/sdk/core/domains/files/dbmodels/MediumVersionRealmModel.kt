package ch.beekeeper.sdk.core.domains.files.dbmodels

import io.realm.RealmObject

/**
 * One size of a medium's image.
 */
open class MediumVersionRealmModel : RealmObject() {
    var width: Int = 0
    var height: Int = 0
    var url: String? = null
}

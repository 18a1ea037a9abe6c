/*
 * A stored medium with a non-null URL, its image versions as a Realm list, and an optional id,
 * name, type, size, dimensions and duration.
 */
package ch.beekeeper.sdk.core.domains.files.dbmodels

import io.realm.RealmList
import io.realm.RealmObject

open class MediumRealmModel : RealmObject() {
    var id: String? = null
    var url: String = ""
    var versions: RealmList<MediumVersionRealmModel> = RealmList()
    var usageType: String? = null
    var name: String? = null
    var mediaType: String? = null
    var size: Long? = null
    var width: Int? = null
    var height: Int? = null
    var duration: Long? = null
}

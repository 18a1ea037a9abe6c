package ch.beekeeper.sdk.core.domains.files.dbmodels

import io.realm.RealmList
import io.realm.RealmObject

open class MediumRealmModel : RealmObject() {
    var id: String? = null
    var url: String = ""
    var versions: RealmList<MediumVersionRealmModel> = RealmList()
}

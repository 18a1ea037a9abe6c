package ch.beekeeper.sdk.core.domains.config.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The stored client config, as JSON; there is one.
 */
open class ClientConfigRealmModel : RealmObject() {
    @PrimaryKey
    var id: Int = ID

    var json: String = ""

    companion object {
        const val ID = 1
    }
}

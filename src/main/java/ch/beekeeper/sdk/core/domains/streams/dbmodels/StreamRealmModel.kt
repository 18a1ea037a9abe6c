package ch.beekeeper.sdk.core.domains.streams.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A stream as stored, with what it is to the signed-in user.
 */
open class StreamRealmModel : RealmObject() {
    @PrimaryKey
    var id: Int = 0
    var self: StreamSelfRealmModel? = null
}

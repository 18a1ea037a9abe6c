package ch.beekeeper.sdk.core.domains.streams.dbmodels

import io.realm.RealmObject

/**
 * The signed-in user's side of a stream: how many of its posts they have not read.
 */
open class StreamSelfRealmModel : RealmObject() {
    var unread: Int = 0
}

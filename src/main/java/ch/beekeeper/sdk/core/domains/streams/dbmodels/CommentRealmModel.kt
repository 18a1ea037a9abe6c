package ch.beekeeper.sdk.core.domains.streams.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CommentRealmModel : RealmObject() {
    @PrimaryKey
    var id: Int = 0
    var postId: Int = 0
}

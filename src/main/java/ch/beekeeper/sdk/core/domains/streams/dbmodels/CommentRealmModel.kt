/*
 * A post's comment as Realm stores it; postId keeps the post's id as a plain number rather than a
 * link to the post.
 */
package ch.beekeeper.sdk.core.domains.streams.dbmodels

import ch.beekeeper.sdk.core.domains.files.dbmodels.MediumRealmModel
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CommentRealmModel : RealmObject() {
    @PrimaryKey
    var id: Int = 0
    var postId: Int = 0
    var text: String? = null
    var media: RealmList<MediumRealmModel> = RealmList()
    var mentionDetails: RealmList<StreamMentionRealmModel> = RealmList()
}

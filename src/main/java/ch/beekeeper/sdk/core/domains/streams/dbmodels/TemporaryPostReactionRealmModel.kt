package ch.beekeeper.sdk.core.domains.streams.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The reaction the user just gave a post, kept until the post from the server has it.
 */
open class TemporaryPostReactionRealmModel : RealmObject() {
    @PrimaryKey
    var postId: Int = 0
    var emoji: String? = null
    var name: String? = null
    var cldrShortName: String? = null
}

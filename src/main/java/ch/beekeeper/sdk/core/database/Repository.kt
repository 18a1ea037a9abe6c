package ch.beekeeper.sdk.core.database

import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostRealmModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.StreamRealmModel
import io.realm.Realm
import io.realm.RealmQuery

/**
 * Queries of the stored streams and posts shared by the controllers.
 */
object Repository {
    fun getPostById(realm: Realm, postId: Int): PostRealmModel? =
        realm.where(PostRealmModel::class.java).equalTo("id", postId).findFirst()

    fun getStreamById(realm: Realm, streamId: Int): StreamRealmModel? =
        realm.where(StreamRealmModel::class.java).equalTo("id", streamId).findFirst()

    /**
     * Narrows the query to the posts that carry the label.
     */
    fun toPostLabelMatchQuery(query: RealmQuery<PostRealmModel>, label: String): RealmQuery<PostRealmModel> =
        query.equalTo("labels", label)
}

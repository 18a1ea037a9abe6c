/*
 * Builds unexecuted Realm queries for posts and temporary post reactions. Field names are taken
 * from the model properties, so renaming a property keeps the filter in sync.
 */
package ch.beekeeper.sdk.core.domains.streams.posts

import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostRealmModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.TemporaryPostReactionRealmModel
import io.realm.Realm
import io.realm.RealmQuery

internal object PostQueries {

    fun getAllPostsForStream(realm: Realm, streamId: Int): RealmQuery<PostRealmModel> = realm
        .where(PostRealmModel::class.java)
        .equalTo(PostRealmModel::streamId.name, streamId)

    fun getPostById(realm: Realm, postId: Int): RealmQuery<PostRealmModel> = realm
        .where(PostRealmModel::class.java)
        .equalTo(PostRealmModel::id.name, postId)

    fun getTemporaryPostReactions(
        realm: Realm,
        postId: Int? = null,
    ): RealmQuery<TemporaryPostReactionRealmModel> {
        val query = realm
            .where(TemporaryPostReactionRealmModel::class.java)

        // A null postId skips the filter, so the query matches every temporary reaction; for
        // example, postId 42 keeps only the rows whose postId is 42.
        if (postId != null) {
            return query.equalTo(
                TemporaryPostReactionRealmModel::postId.name,
                postId
            )
        }

        return query
    }
}

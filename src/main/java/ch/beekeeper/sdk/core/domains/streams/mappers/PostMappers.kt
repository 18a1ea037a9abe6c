package ch.beekeeper.sdk.core.domains.streams.mappers

import ch.beekeeper.clients.shared.sdk.components.posts.post.models.Post
import ch.beekeeper.sdk.core.domains.streams.dbmodels.CommentRealmModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostRealmModel
import io.realm.RealmList
import java.util.Date

fun Post.toDBModel() = PostRealmModel().also {
    it.id = id
    it.streamId = streamId
    it.status = status
    it.title = title
    it.text = text
    it.created = created?.let { instant -> Date(instant.toEpochMilliseconds()) }
    it.userId = userId
    it.likeCount = likeCount
    it.isLikedByUser = isLikedByUser
    it.isSubscribedByUser = isSubscribedByUser
    it.isReportedByUser = isReportedByUser
    it.isFavorite = isFavorite
    it.isSticky = isSticky
    it.isLocked = isLocked
    it.reactionsDisabled = reactionsDisabled
    it.commentCount = commentCount
    it.comments = comments.mapTo(RealmList()) { comment ->
        CommentRealmModel().also { model ->
            model.id = comment.id
            model.postId = comment.postId
            model.text = comment.text
        }
    }
}

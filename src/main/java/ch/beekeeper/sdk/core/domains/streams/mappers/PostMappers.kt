/*
 * Copies a shared Post into a new unmanaged PostRealmModel. Media, files, labels and mentions are
 * copied along with the scalars it sets. Poll options and reaction summaries keep only their
 * count, as blank realm objects. Comments and isFavorite go into fields realm does not persist,
 * and fields it never sets, such as cacheTimestamp or unread, keep their defaults.
 */
package ch.beekeeper.sdk.core.domains.streams.mappers

import ch.beekeeper.clients.shared.sdk.components.posts.post.models.Post
import ch.beekeeper.sdk.core.domains.files.mappers.toDBModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.CommentRealmModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PollOptionRealmModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostRealmModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.ReactionSummaryRealmModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.StreamMentionRealmModel
import io.realm.RealmList
import java.util.Date

fun Post.toDBModel() = PostRealmModel().also {
    it.id = id
    it.streamId = streamId
    it.status = status
    it.title = title
    it.text = text
    // Goes through epoch milliseconds, so finer precision is lost; a null created stays null.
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
    it.media = media.mapTo(RealmList()) { medium -> medium.toDBModel() }
    it.files = files.mapTo(RealmList()) { file -> file.toDBModel() }
    it.labels = labels.toCollection(RealmList())
    it.mentionDetails = mentionDetails.mapTo(RealmList()) { mention -> mention.toDBModel() }
    // Three options give three empty PollOptionRealmModel instances; nothing from each option is
    // copied.
    it.options = options.mapTo(RealmList()) { PollOptionRealmModel() }
    it.voteCount = voteCount
    it.isVoted = isVoted
    it.reactionSummary = reactionSummary.mapTo(RealmList()) { ReactionSummaryRealmModel() }
    // Each comment keeps the postId it came with rather than taking this post's id.
    it.comments = comments.mapTo(RealmList()) { comment ->
        CommentRealmModel().also { model ->
            model.id = comment.id
            model.postId = comment.postId
            model.text = comment.text
            model.media = comment.media.mapTo(RealmList()) { medium -> medium.toDBModel() }
            model.mentionDetails = comment.mentionDetails.mapTo(RealmList()) { mention -> mention.toDBModel() }
        }
    }
}

/**
 * Local mapping for mentions: key and displayName, in constructor order.
 */
private fun Post.Mention.toDBModel() = StreamMentionRealmModel(key, displayName)

package ch.beekeeper.clients.shared.sdk.components.posts.post.models

import ch.beekeeper.clients.shared.sdk.components.files.models.FileAttachment
import ch.beekeeper.clients.shared.sdk.components.files.models.Media
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * A stream's post as the API sends it, with its comments when asked for.
 */
@Serializable
data class Post(
    val id: Int,
    val streamId: Int,
    val status: String? = null,
    val title: String? = null,
    val text: String? = null,
    val created: Instant? = null,
    val userId: String? = null,
    val likeCount: Int = 0,
    val isLikedByUser: Boolean = false,
    val isSubscribedByUser: Boolean = false,
    val isReportedByUser: Boolean = false,
    val isFavorite: Boolean = false,
    val isSticky: Boolean = false,
    val isLocked: Boolean = false,
    val reactionsDisabled: Boolean = false,
    val commentCount: Int = 0,
    val media: List<Media> = emptyList(),
    val files: List<FileAttachment> = emptyList(),
    val labels: List<String> = emptyList(),
    val mentionDetails: List<Mention> = emptyList(),
    val options: List<PollOption> = emptyList(),
    val voteCount: Int = 0,
    val isVoted: Boolean = false,
    val reactionSummary: List<ReactionSummary> = emptyList(),
    val comments: List<Comment> = emptyList(),
) {
    @Serializable
    data class Comment(
        val id: Int,
        val postId: Int,
        val text: String? = null,
        val media: List<Media> = emptyList(),
        val mentionDetails: List<Mention> = emptyList(),
    )

    /** A mentioned user: the username as its key, and the name shown. */
    @Serializable
    data class Mention(val key: String? = null, val displayName: String? = null)

    /** A poll option; the store keeps none of its fields. */
    @Serializable
    class PollOption

    /** How many gave one reaction; the store keeps none of its fields. */
    @Serializable
    class ReactionSummary
}

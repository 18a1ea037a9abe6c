package ch.beekeeper.clients.shared.sdk.components.posts.post.models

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
    val comments: List<Comment> = emptyList(),
) {
    @Serializable
    data class Comment(val id: Int, val postId: Int, val text: String? = null)
}

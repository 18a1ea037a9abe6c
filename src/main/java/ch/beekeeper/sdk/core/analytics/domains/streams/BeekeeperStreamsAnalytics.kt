/*
 * Reports streams events through the Itly tracking plan. The only event here is an edited comment.
 */
package ch.beekeeper.sdk.core.analytics.domains.streams

import ch.beekeeper.sdk.core.domains.streams.posts.PostRepository
import javax.inject.Inject
import ly.iterative.itly.Itly

internal class BeekeeperStreamsAnalytics @Inject constructor(
    postRepository: PostRepository,
) : StreamsAnalytics {
    /**
     * The content length goes into the event's bodyLength; the other arguments pass by matching
     * names.
     */
    override fun trackCommentEdited(postId: Int, contentLength: Int, mentionCount: Int, streamId: Int, commentId: Int) =
        Itly.commentEdited(
            bodyLength = contentLength,
            commentId = commentId,
            mentionCount = mentionCount,
            postId = postId,
            streamId = streamId,
        )
}

package ch.beekeeper.sdk.core.analytics.domains.streams

/**
 * What the streams' screens report to analytics.
 */
interface StreamsAnalytics {
    fun trackCommentEdited(postId: Int, contentLength: Int, mentionCount: Int, streamId: Int, commentId: Int)
}

package ly.iterative.itly

/**
 * This event uses the same five keys as CommentEdited, CommentLiked, CommentReported and
 * CommentUnliked, and every ID here is an Int.
 */
class CommentDeleted(bodyLength: Int, commentId: Int, mentionCount: Int, postId: Int, streamId: Int) :
    Event(
        "Comment Deleted",
        mapOf(
            "Body Length" to bodyLength,
            "Comment ID" to commentId,
            "Mention Count" to mentionCount,
            "Post ID" to postId,
            "Stream ID" to streamId
        ),
        "be9f22d9-04bd-43be-a79d-04dcf6a10e70",
        "3.0.1"
    )

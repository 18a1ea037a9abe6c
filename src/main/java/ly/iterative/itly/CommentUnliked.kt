/*
 * Maps five Int arguments into a Comment Unliked event, one key each. It has the same key set as
 * CommentLiked.
 */
package ly.iterative.itly

class CommentUnliked(bodyLength: Int, commentId: Int, mentionCount: Int, postId: Int, streamId: Int) :
    Event(
        "Comment Unliked",
        mapOf(
            "Body Length" to bodyLength,
            "Comment ID" to commentId,
            "Mention Count" to mentionCount,
            "Post ID" to postId,
            "Stream ID" to streamId
        ),
        "e62a5cbe-28da-49ca-b88f-53d817fdb2f6",
        "3.0.1"
    )

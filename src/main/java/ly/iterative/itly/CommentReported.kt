/*
 * Maps five Int arguments into a Comment Reported event, one key each. No value is converted or
 * checked before storing.
 */
package ly.iterative.itly

class CommentReported(bodyLength: Int, commentId: Int, mentionCount: Int, postId: Int, streamId: Int) :
    Event(
        "Comment Reported",
        mapOf(
            "Body Length" to bodyLength,
            "Comment ID" to commentId,
            "Mention Count" to mentionCount,
            "Post ID" to postId,
            "Stream ID" to streamId
        ),
        "a431485d-9c44-4138-9e0b-e8c24adf2a77",
        "3.0.1"
    )

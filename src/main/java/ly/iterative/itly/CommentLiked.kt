/*
 * Maps five Int arguments into a Comment Liked event, one key each. All values are stored exactly
 * as passed.
 */
package ly.iterative.itly

class CommentLiked(bodyLength: Int, commentId: Int, mentionCount: Int, postId: Int, streamId: Int) :
    Event(
        "Comment Liked",
        mapOf(
            "Body Length" to bodyLength,
            "Comment ID" to commentId,
            "Mention Count" to mentionCount,
            "Post ID" to postId,
            "Stream ID" to streamId
        ),
        "333d2a9d-ba47-4905-a888-3be726ad3dd7",
        "3.0.1"
    )

/*
 * Maps five Int arguments, one per key, into a Comment Edited event. There is no enum here, so no
 * value is converted.
 */
package ly.iterative.itly

class CommentEdited(bodyLength: Int, commentId: Int, mentionCount: Int, postId: Int, streamId: Int) :
    Event(
        "Comment Edited",
        mapOf(
            "Body Length" to bodyLength,
            "Comment ID" to commentId,
            "Mention Count" to mentionCount,
            "Post ID" to postId,
            "Stream ID" to streamId
        ),
        "417a8dcf-9451-4ff8-87d3-a216efea8b6e",
        "3.0.1"
    )

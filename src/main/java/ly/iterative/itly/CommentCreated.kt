/*
 * Builds a Comment Created event from six values. Five Int values are stored as given, and the
 * formatting enum is stored as its value string.
 */
package ly.iterative.itly

class CommentCreated(bodyLength: Int, commentId: Int, mentionCount: Int, postFormattingType: PostFormattingType, postId: Int, streamId: Int) :
    Event(
        "Comment Created",
        mapOf(
            "Body Length" to bodyLength,
            "Comment ID" to commentId,
            "Mention Count" to mentionCount,
            "Post Formatting Type" to postFormattingType.value,
            "Post ID" to postId,
            "Stream ID" to streamId
        ),
        "170fa6ff-c39a-4994-b8d0-837abc6a854f",
        "4.0.1"
    ) {
    /**
     * These strings are lowercase, unlike the capitalized "Rich" and "Plain" of the chat
     * formatting enums.
     */
    enum class PostFormattingType(val value: String) {
        RICH("rich"),
        PLAIN("plain")
    }
}

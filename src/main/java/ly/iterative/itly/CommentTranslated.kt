/*
 * Maps five Int arguments plus a target language String into a Comment Translated event. The
 * String is stored without any check.
 */
package ly.iterative.itly

class CommentTranslated(bodyLength: Int, commentId: Int, mentionCount: Int, postId: Int, streamId: Int, targetLanguage: String) :
    Event(
        "Comment Translated",
        mapOf(
            "Body Length" to bodyLength,
            "Comment ID" to commentId,
            "Mention Count" to mentionCount,
            "Post ID" to postId,
            "Stream ID" to streamId,
            "Target Language" to targetLanguage
        ),
        "a87818d6-7762-4377-bf43-f4fa6ec96cfb",
        "3.0.1"
    )

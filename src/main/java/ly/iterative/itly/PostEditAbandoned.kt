/*
 * Reports an abandoned post edit as an Event of up to fourteen properties describing the post, its
 * counts and its stream.
 */
package ly.iterative.itly

/**
 * postId, last and defaulted to null, may be omitted; then the spread adds nothing and the map
 * holds 13 entries.
 */
class PostEditAbandoned(
    bodyLength: Int,
    fileCount: Int,
    hasPoll: Boolean,
    imageCount: Int,
    locked: Boolean,
    mentionCount: Int,
    pinned: Boolean,
    postFormattingType: PostFormattingType,
    reactionCount: Int,
    reactionsLocked: Boolean,
    streamId: Int,
    titleLength: Int,
    videoCount: Int,
    postId: Int? = null,
) : Event(
    name = "Post Edit Abandoned",
    properties = mapOf(
        "Body Length" to bodyLength,
        "File Count" to fileCount,
        "Has Poll" to hasPoll,
        "Image Count" to imageCount,
        "Locked" to locked,
        "Mention Count" to mentionCount,
        "Pinned" to pinned,
        "Post Formatting Type" to postFormattingType.value,
        *(if (postId != null) arrayOf("Post ID" to postId) else arrayOf()),
        "Reaction Count" to reactionCount,
        "Reactions Locked" to reactionsLocked,
        "Stream ID" to streamId,
        "Title Length" to titleLength,
        "Video Count" to videoCount,
    ),
    version = "4.0.0",
) {
    /**
     * Each constant's value is what gets stored, e.g. PLAIN becomes "Plain".
     */
    enum class PostFormattingType(val value: String) {
        PLAIN("Plain"),
        RICH("Rich"),
    }
}

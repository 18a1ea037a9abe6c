/*
 * Reports a new post as an Event carrying seventeen required attributes and six optional ones;
 * each optional argument that is null is left out of the map entirely, and enum arguments are
 * stored as their labels.
 */
package ly.iterative.itly

/**
 * Every nullable parameter uses the same spread pattern: non-null yields a one-pair array, null an
 * empty one. Example: with only aiJobId = "j1" set among the optionals the map has 18 entries, the
 * 17 required plus "AI Job ID"; with all six set there are 23.
 */
class PostCreated(
    bodyLength: Int,
    editorType: EditorType,
    fileCount: Int,
    hasPoll: Boolean,
    imageCount: Int,
    locked: Boolean,
    mentionCount: Int,
    pinned: Boolean,
    postFormattingType: PostFormattingType,
    reactionCount: Int,
    reactionsLocked: Boolean,
    scheduled: Boolean,
    streamCount: Int,
    streamId: Int,
    titleLength: Int,
    usedFormats: Array<String>,
    videoCount: Int,
    aiEmojisEnabled: Boolean? = null,
    aiJobId: String? = null,
    aiPostModificationOptions: String? = null,
    postContentOrigin: PostContentOrigin? = null,
    postId: Int? = null,
    postStatus: PostStatus? = null,
) : Event(
    name = "Post Created",
    properties = mapOf(
        *(if (aiEmojisEnabled != null) arrayOf("AI Emojis Enabled" to aiEmojisEnabled) else arrayOf()),
        *(if (aiJobId != null) arrayOf("AI Job ID" to aiJobId) else arrayOf()),
        *(if (aiPostModificationOptions != null) arrayOf("AI Post Modification Options" to aiPostModificationOptions) else arrayOf()),
        "Body Length" to bodyLength,
        "Editor Type" to editorType.value,
        "File Count" to fileCount,
        "Has Poll" to hasPoll,
        "Image Count" to imageCount,
        "Locked" to locked,
        "Mention Count" to mentionCount,
        "Pinned" to pinned,
        *(if (postContentOrigin != null) arrayOf("Post Content Origin" to postContentOrigin.value) else arrayOf()),
        "Post Formatting Type" to postFormattingType.value,
        *(if (postId != null) arrayOf("Post ID" to postId) else arrayOf()),
        *(if (postStatus != null) arrayOf("Post Status" to postStatus.value) else arrayOf()),
        "Reaction Count" to reactionCount,
        "Reactions Locked" to reactionsLocked,
        "Scheduled" to scheduled,
        "Stream Count" to streamCount,
        "Stream ID" to streamId,
        "Title Length" to titleLength,
        "Used Formats" to usedFormats,
        "Video Count" to videoCount,
    ),
    version = "9.0.0",
) {
    // Both editorType and postFormattingType have Plain and Rich, but are separate parameters with
    // separate keys.
    enum class EditorType(val value: String) {
        PLAIN("Plain"),
        RICH("Rich"),
    }

    // For an optional postContentOrigin, value is read only inside the non-null branch of the
    // spread.
    enum class PostContentOrigin(val value: String) {
        AI_GENERATED("AI Generated"),
        AI_GENERATED_AND_EDITED("AI Generated and Edited"),
        NO_AI_USED("No AI Used"),
    }

    enum class PostFormattingType(val value: String) {
        PLAIN("Plain"),
        RICH("Rich"),
    }

    // Like postContentOrigin, a null postStatus omits "Post Status" rather than storing a default
    // label.
    enum class PostStatus(val value: String) {
        WAITING_FOR_APPROVAL("Waiting for Approval"),
        APPROVED("Approved"),
        REJECTED("Rejected"),
    }
}

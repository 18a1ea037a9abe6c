/*
 * Keeps app-wide values in a private shared-preferences file: the posts the user blocked and the
 * file id of a draft comment's image.
 */
package ch.beekeeper.sdk.core.preferences

import android.content.Context
import javax.inject.Inject

/**
 * What the app keeps on the device.
 */
class AppPreferences @Inject constructor(
    context: Context,
    userPreferences: UserPreferences,
) {
    private val preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    /**
     * Shared preferences hold string sets but not int sets, so the ids are stored as strings and
     * parsed back on read. For example, {"7", "12"} reads as {7, 12}.
     */
    var blockedPosts: Set<Int>
        get() = preferences.getStringSet(BLOCKED_POSTS, emptySet()).orEmpty().map { it.toInt() }.toSet()
        set(value) = preferences.edit().putStringSet(BLOCKED_POSTS, value.map { it.toString() }.toSet()).apply()

    /**
     * The value is null until set, and setting null removes the key.
     */
    var draftCommentImageFileId: String?
        get() = preferences.getString(DRAFT_COMMENT_IMAGE_FILE_ID, null)
        set(value) = preferences.edit().putString(DRAFT_COMMENT_IMAGE_FILE_ID, value).apply()

    private companion object {
        const val BLOCKED_POSTS = "blocked_posts"
        const val DRAFT_COMMENT_IMAGE_FILE_ID = "draft_comment_image_file_id"
    }
}

package ch.beekeeper.sdk.core.utils.file

import android.net.Uri

interface FileUtils {
    /** The name of the file at [uri], as its provider tells it; null when it can't be read. */
    fun getFileName(uri: Uri?): String?

    /** The size in bytes of the file at [uri]; null when it can't be read. */
    fun getFileSize(uri: Uri): Long?

    fun getMimeType(uri: Uri): String?

    /** [size] in bytes, as a short text to show, such as "25 MB". */
    fun formatShortFileSize(size: Long): String?
}

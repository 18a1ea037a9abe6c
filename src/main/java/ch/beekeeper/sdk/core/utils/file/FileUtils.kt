package ch.beekeeper.sdk.core.utils.file

import android.net.Uri

interface FileUtils {
    /** The name of the file at [uri], as its provider tells it; null when it can't be read. */
    fun getFileName(uri: Uri): String?

    /** The size in bytes of the file at [uri]; null when it can't be read. */
    fun getFileSize(uri: Uri): Long?

    fun getMimeType(uri: Uri): String?
}

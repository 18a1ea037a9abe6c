package ch.beekeeper.sdk.core.utils

import android.content.ContentResolver
import android.net.Uri

object FileUtils {
    /**
     * Whether [uri] points at the device's own storage rather than the network.
     */
    fun isLocalFile(uri: Uri): Boolean =
        uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE || uri.scheme == ContentResolver.SCHEME_CONTENT
}

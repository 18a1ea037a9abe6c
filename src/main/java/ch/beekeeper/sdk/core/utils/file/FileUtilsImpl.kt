/*
 * Reads names, sizes and MIME types for Android URIs. Content URIs go through the context's
 * ContentResolver, which the private query helper asks for one OpenableColumns column. Other URIs
 * are read as filesystem paths.
 */
package ch.beekeeper.sdk.core.utils.file

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.text.format.Formatter
import android.webkit.MimeTypeMap
import java.io.File

class FileUtilsImpl(
    private val context: Context,
) : FileUtils {
    override fun getFileName(uri: Uri?): String? =
        if (uri?.scheme == ContentResolver.SCHEME_CONTENT) query(uri, OpenableColumns.DISPLAY_NAME) else uri?.path?.let { File(it).name }

    /**
     * A non-numeric provider value, or a path that is missing or a directory, gives null.
     */
    override fun getFileSize(uri: Uri): Long? =
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) query(uri, OpenableColumns.SIZE)?.toLongOrNull()
        else uri.path?.let(::File)?.takeIf { it.isFile }?.length()

    /**
     * Guesses from the extension in the URI text when the resolver knows no type.
     */
    override fun getMimeType(uri: Uri): String? = context.contentResolver.getType(uri)
        ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))

    override fun formatShortFileSize(size: Long): String? = Formatter.formatShortFileSize(context, size)

    /**
     * Returns the first row's first column; no rows or a null cursor give null, and use closes the
     * cursor.
     */
    private fun query(uri: Uri, column: String): String? =
        context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
}

package ch.beekeeper.sdk.core.domains.files.extensions

import android.content.Context
import android.provider.OpenableColumns
import ch.beekeeper.sdk.core.domains.files.models.FileUpload

/**
 * The size in bytes of what is uploaded: the processed file if there is one, else the original.
 */
fun FileUpload.getFileSize(context: Context): Long = processedFile?.length()
    ?: context.contentResolver.query(originalFileUri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) cursor.getLong(0) else null
    }
    ?: 0

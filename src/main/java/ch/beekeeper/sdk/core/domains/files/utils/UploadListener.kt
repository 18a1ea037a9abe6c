package ch.beekeeper.sdk.core.domains.files.utils

import ch.beekeeper.sdk.core.domains.files.models.FileUpload

/**
 * Told about the uploads of the whole app.
 */
interface UploadListener {
    /**
     * [fileUpload] is uploaded and registered, with its key and its medium or file attachment.
     */
    suspend fun onUploadCompleted(fileUpload: FileUpload)
}

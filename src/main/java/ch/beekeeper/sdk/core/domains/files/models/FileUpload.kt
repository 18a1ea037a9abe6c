/*
 * Holds the state of one file upload: the source URI, size and pixel limits, status, progress, and
 * the resulting media or attachment. Status and ErrorType carry the strings used when stored, and
 * fromValue maps those strings back with a fallback entry. The derived properties only read
 * status, errorType, usageType and the nested objects. processedFilePath, progressPercentage, key
 * and errorType are var, so they can change on an existing instance.
 */
package ch.beekeeper.sdk.core.domains.files.models

import android.net.Uri
import ch.beekeeper.clients.shared.sdk.components.files.models.FileAttachment
import ch.beekeeper.clients.shared.sdk.components.files.models.FileUsageType
import ch.beekeeper.clients.shared.sdk.components.files.models.Media
import ch.beekeeper.sdk.core.utils.UUIDUtils
import ch.beekeeper.sdk.core.utils.extensions.toUri
import java.io.File

data class FileUpload(
    val id: String = UUIDUtils.createUUID(),
    val originalFileUri: Uri = Uri.EMPTY,
    val fileName: String? = null,
    val mimeType: String? = null,
    val maxFileSize: Long? = null,
    val maxPixelSize: Int? = null,
    val mediaDuration: Long? = null,
    val mediaWidth: Int? = null,
    val mediaHeight: Int? = null,
    val usageType: FileUsageType = FileUsageType.ATTACHMENT_FILE,
    val originUrl: String? = null,
    val status: Status = Status.PENDING,
    val sequence: Int = 0,
    val media: Media? = null,
    val fileAttachment: FileAttachment? = null,
    var processedFilePath: String? = null,
    var progressPercentage: Int = 0,
    var key: String? = null,
    var errorType: ErrorType = ErrorType.UNSPECIFIED,
) {
    /**
     * Backed only by processedFilePath. Each read builds a new File, and assigning null clears the
     * path.
     */
    var processedFile: File?
        get() = processedFilePath?.let(::File)
        set(value) {
            processedFilePath = value?.path
        }

    val isPreProcessing: Boolean
        get() = status == Status.PRE_PROCESSING

    val isImage: Boolean
        get() = usageType.isImage()

    val isVideo: Boolean
        get() = usageType.isVideo()

    /**
     * Prefers the attachment URL and falls back to the media URL. It is null when neither is set.
     */
    val uploadedUrl: Uri?
        get() = (fileAttachment?.url ?: media?.url)?.toUri()

    /**
     * CANCELLED and PRE_PROCESSING count as neither ongoing, successful nor failed.
     */
    val isOngoing: Boolean
        get() = status == Status.PENDING || status == Status.UPLOADING

    val isSuccessful: Boolean
        get() = status == Status.DONE

    val isFailed: Boolean
        get() = status == Status.FAILED

    val isMedium: Boolean
        get() = usageType.isMedium()

    enum class Status(val value: String) {
        PENDING(value = "pending"),
        UPLOADING(value = "uploading"),
        DONE(value = "done"),
        FAILED(value = "failed"),
        CANCELLED(value = "cancelled"),
        PRE_PROCESSING(value = "pre_processing");

        companion object {
            /**
             * A string matching no entry falls back to PENDING, so a stored "paused" would read as
             * PENDING.
             */
            fun fromValue(value: String) = entries.find { it.value == value } ?: PENDING
        }
    }

    enum class ErrorType(val value: String) {
        UNSPECIFIED("unspecified"),
        FILE_TOO_BIG("file_too_big"),
        FREEMIUM_UPLOAD_QUOTA_REACHED("freemium_upload_quota_reached"),
        /**
         * The "cancelled" string also appears in Status.CANCELLED, so a stored "cancelled" maps to
         * the matching entry in each enum.
         */
        CANCELLED("cancelled");

        companion object {
            /**
             * A string matching no entry falls back to UNSPECIFIED.
             */
            fun fromValue(value: String) = entries.find { it.value == value } ?: UNSPECIFIED
        }
    }

    /**
     * Same check as isFailed.
     */
    val hasFailed: Boolean
        get() = status == Status.FAILED

    val hasReachedFreemiumUploadQuota: Boolean
        get() = errorType == ErrorType.FREEMIUM_UPLOAD_QUOTA_REACHED
}

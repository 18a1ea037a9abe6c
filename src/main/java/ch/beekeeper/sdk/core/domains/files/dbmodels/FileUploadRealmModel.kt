/*
 * One stored upload. Its constructor arguments become fields, while originalUri and usageType are
 * computed properties that parse or format their string columns on every access, with no cache.
 */
package ch.beekeeper.sdk.core.domains.files.dbmodels

import android.net.Uri
import ch.beekeeper.clients.shared.sdk.components.files.models.FileUsageType
import ch.beekeeper.sdk.core.utils.UUIDUtils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A queued upload as stored; the persisted fields are those of its realm proxy. The URI and the
 * usage type are kept as strings.
 */
open class FileUploadRealmModel(
    originalUri: Uri = Uri.EMPTY,
    var processedFilePath: String? = null,
    var fileName: String? = null,
    var mimeType: String? = null,
    var maxFileSize: Long? = null,
    var maxPixelSize: Int? = null,
    var mediaDuration: Long? = null,
    var mediaWidth: Int? = null,
    var mediaHeight: Int? = null,
    usageType: FileUsageType = FileUsageType.ATTACHMENT_FILE,
    var originUrl: String? = null,
) : RealmObject() {
    /**
     * Each new object gets a fresh UUID as primary key, so objects built from the same arguments
     * still make distinct rows.
     */
    @PrimaryKey
    var id: String = UUIDUtils.createUUID()
    var originalFileUri: String = originalUri.toString()
    var key: String? = null
    var sequence: Int = 0
    var usageTypeString: String = usageType.value
    /**
     * Status and error type start as empty strings, not as any named state.
     */
    var status: String = ""
    var progressPercentage: Int = 0
    var medium: MediumRealmModel? = null
    var errorType: String = ""
    var fileAttachment: FileAttachmentRealmModel? = null

    var originalUri: Uri
        get() = Uri.parse(originalFileUri)
        set(value) {
            originalFileUri = value.toString()
        }

    /**
     * Reading maps the stored string through FileUsageType.fromValue; writing stores the type's
     * value string.
     */
    var usageType: FileUsageType
        get() = FileUsageType.fromValue(usageTypeString)
        set(value) {
            usageTypeString = value.value
        }
}

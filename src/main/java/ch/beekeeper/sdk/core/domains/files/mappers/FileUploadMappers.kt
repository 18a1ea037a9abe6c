/*
 * Converts stored upload records into FileUpload domain objects and back. Status and errorType are
 * stored as strings: they are written via each enum's value and read back via fromValue, so an
 * unrecognised string becomes PENDING or UNSPECIFIED. The nested medium and fileAttachment go
 * through their own converters, and a null stays null.
 */
package ch.beekeeper.sdk.core.domains.files.mappers

import ch.beekeeper.sdk.core.domains.files.dbmodels.FileUploadRealmModel
import ch.beekeeper.sdk.core.domains.files.models.FileUpload

fun List<FileUploadRealmModel>.toDomainModels(): List<FileUpload> =
    map(FileUploadRealmModel::toDomainModel)

fun FileUploadRealmModel.toDomainModel() = FileUpload(
    id = id,
    originalFileUri = originalUri,
    fileName = fileName,
    mimeType = mimeType,
    maxFileSize = maxFileSize,
    maxPixelSize = maxPixelSize,
    mediaDuration = mediaDuration,
    mediaWidth = mediaWidth,
    mediaHeight = mediaHeight,
    usageType = usageType,
    originUrl = originUrl,
    status = FileUpload.Status.fromValue(status),
    sequence = sequence,
    media = medium?.toDomainModel(),
    fileAttachment = fileAttachment?.toDomainModel(),
    processedFilePath = processedFilePath,
    progressPercentage = progressPercentage,
    key = key,
    errorType = FileUpload.ErrorType.fromValue(errorType),
)

/**
 * Only the file, limit and media fields go through the record constructor. The remaining fields
 * are assigned afterwards in apply.
 */
fun FileUpload.toDbModel() = FileUploadRealmModel(
    originalUri = originalFileUri,
    processedFilePath = processedFilePath,
    fileName = fileName,
    mimeType = mimeType,
    maxFileSize = maxFileSize,
    maxPixelSize = maxPixelSize,
    mediaDuration = mediaDuration,
    mediaWidth = mediaWidth,
    mediaHeight = mediaHeight,
    usageType = usageType,
    originUrl = originUrl,
).apply {
    id = this@toDbModel.id
    status = this@toDbModel.status.value
    sequence = this@toDbModel.sequence
    medium = media?.toDBModel()
    fileAttachment = this@toDbModel.fileAttachment?.toDBModel()
    progressPercentage = this@toDbModel.progressPercentage
    key = this@toDbModel.key
    errorType = this@toDbModel.errorType.value
}

/*
 * Turns upload work into store and network calls. Queue state goes through FileDAO, with mappers
 * converting between FileUpload and its stored form. Token and registration requests go through
 * FileServiceProvider, and file bytes through UploadServiceProvider. Store operations return Rx
 * types for the caller to subscribe to. The token, upload and register calls run synchronously,
 * and the register calls catch their failures into a Result.
 */
package ch.beekeeper.sdk.core.domains.files

import ch.beekeeper.clients.shared.sdk.components.files.models.FileUsageType
import ch.beekeeper.sdk.core.client.v2.services.FileService
import ch.beekeeper.sdk.core.domains.files.mappers.toDBModel
import ch.beekeeper.sdk.core.domains.files.mappers.toDbModel
import ch.beekeeper.sdk.core.domains.files.mappers.toDomainModel
import ch.beekeeper.sdk.core.domains.files.mappers.toDomainModels
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File

class FileRepository(
    private val fileDAO: FileDAO,
    private val fileServiceProvider: FileServiceProvider,
    private val uploadServiceProvider: UploadServiceProvider,
) {
    fun getFileUpload(id: String): Single<FileUpload> = fileDAO.getFileUpload(id).map { it.toDomainModel() }

    /**
     * The upload as it goes, one state after the other.
     */
    fun getObservableFileUpload(id: String): Observable<FileUpload> =
        fileDAO.getObservableFileUpload(id).map { it.toDomainModel() }.distinctUntilChanged()

    /**
     * Queues [fileUpload] behind the uploads queued before it.
     */
    fun createFileUpload(fileUpload: FileUpload): Completable = fileDAO.createFileUpload(fileUpload.toDbModel())

    fun getPendingFileUploads(): Single<List<FileUpload>> =
        fileDAO.getFileUploadsWithStatus(FileUpload.Status.PENDING.value).map { it.toDomainModels() }

    /**
     * Changes only what is given.
     */
    fun updateFileUpload(
        id: String,
        status: FileUpload.Status? = null,
        progressPercentage: Int? = null,
        key: String? = null,
        processedFilePath: String? = null,
        errorType: FileUpload.ErrorType? = null,
    ): Completable = fileDAO.updateFileUpload(id) { model ->
        status?.let { model.status = it.value }
        // Each let runs only for a non-null argument, so null means unchanged and no field can be
        // reset to null here. For example, updateFileUpload(id, progressPercentage = 40) writes
        // only the progress.
        progressPercentage?.let { model.progressPercentage = it }
        key?.let { model.key = it }
        processedFilePath?.let { model.processedFilePath = it }
        errorType?.let { model.errorType = it.value }
    }

    /**
     * Returns the token itself rather than an Rx type, so the API call finishes before this
     * returns.
     */
    fun getUploadToken(fileUpload: FileUpload): FileService.UploadToken = fileServiceProvider.getUploadToken(
        FileService.UploadTokenRequest(fileUpload.fileName, fileUpload.mimeType, fileUpload.usageType.value)
    )

    /**
     * Throws IOException on a non-success status; onProgress gets the percentage sent as the
     * upload goes.
     */
    fun uploadFile(uploadUrl: String, file: File, mimeType: String, onProgress: (Int) -> Unit) =
        uploadServiceProvider.upload(uploadUrl, file, mimeType, onProgress)

    fun registerUploadedMedium(
        id: String,
        name: String?,
        remoteFilePath: String,
        mimeType: String,
        size: Long,
        usageType: FileUsageType,
        duration: Long?,
        width: Int?,
        height: Int?,
    ): Result<Unit> = runCatching {
        // The API register comes first; if it throws, the store write never runs and the upload
        // keeps no medium.
        val medium = fileServiceProvider.registerMedium(
            FileService.RegisterFileRequest(id, name, remoteFilePath, mimeType, size, usageType.value, duration, width, height)
        )
        // blockingAwait waits for the write inside runCatching, so a failed write also ends up in
        // this Result.
        fileDAO.updateFileUpload(id) { it.medium = medium.toDBModel() }.blockingAwait()
    }

    fun registerUploadedFile(
        id: String,
        name: String?,
        remoteFilePath: String,
        mimeType: String,
        size: Long,
        usageType: FileUsageType,
    ): Result<Unit> = runCatching {
        // Same flow without duration, width or height, and the result is saved as the file
        // attachment.
        val attachment = fileServiceProvider.registerFile(
            FileService.RegisterFileRequest(id, name, remoteFilePath, mimeType, size, usageType.value)
        )
        fileDAO.updateFileUpload(id) { it.fileAttachment = attachment.toDBModel() }.blockingAwait()
    }
}

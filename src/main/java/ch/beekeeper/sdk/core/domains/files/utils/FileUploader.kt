package ch.beekeeper.sdk.core.domains.files.utils

import android.content.Context
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.domains.files.usecases.CleanProcessedFileFromUploadUseCase
import ch.beekeeper.sdk.core.domains.files.usecases.GetFileUploadTokenUseCase
import ch.beekeeper.sdk.core.domains.files.usecases.GetFileUploadUseCase
import ch.beekeeper.sdk.core.domains.files.usecases.MarkFileForDeletionForFreemiumAccount
import ch.beekeeper.sdk.core.domains.files.usecases.MarkFileUploadAsFailedUseCase
import ch.beekeeper.sdk.core.domains.files.usecases.ProcessImageForUploadUseCase
import ch.beekeeper.sdk.core.domains.files.usecases.RegisterUploadedFileUseCase
import ch.beekeeper.sdk.core.domains.files.usecases.UpdateFileUploadProgressUseCase
import ch.beekeeper.sdk.core.domains.files.usecases.UpdateFileUploadStatusUseCase
import ch.beekeeper.sdk.core.domains.files.usecases.UploadFileToS3UseCase
import kotlinx.coroutines.CancellationException

/**
 * Uploads one queued file: processes it, puts its bytes in storage and registers it with the
 * API. A failed upload is marked failed, with why.
 */
class FileUploader(
    context: Context,
    private val getFileUpload: GetFileUploadUseCase,
    private val getFileUploadToken: GetFileUploadTokenUseCase,
    private val processImageForUpload: ProcessImageForUploadUseCase,
    private val registerUploadedFile: RegisterUploadedFileUseCase,
    private val cleanProcessedFileFromUpload: CleanProcessedFileFromUploadUseCase,
    markFileForDeletionForFreemiumAccount: MarkFileForDeletionForFreemiumAccount,
    private val markFileUploadAsFailed: MarkFileUploadAsFailedUseCase,
    private val uploadFileToS3: UploadFileToS3UseCase,
    private val updateFileUploadStatus: UpdateFileUploadStatusUseCase,
    private val updateFileUploadProgress: UpdateFileUploadProgressUseCase,
    uploadListeners: Set<UploadListener>,
) {
    suspend fun upload(fileUploadId: String) {
        try {
            updateFileUploadStatus(UpdateFileUploadStatusUseCase.Params(fileUploadId, FileUpload.Status.UPLOADING))
            val fileUpload = getFileUpload(fileUploadId)
            val file = processImageForUpload(fileUpload)
            val token = getFileUploadToken(fileUpload)
            val mimeType = fileUpload.mimeType ?: fileUpload.usageType.defaultMimeType ?: DEFAULT_MIME_TYPE
            uploadFileToS3(UploadFileToS3UseCase.Params(token.uploadUrl, file, mimeType))
            updateFileUploadProgress(UpdateFileUploadProgressUseCase.Params(fileUploadId, COMPLETE))
            registerUploadedFile(RegisterUploadedFileUseCase.Params(fileUploadId, token.key))
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Exception) {
            val errorType = if (error is RegisterUploadedFileUseCase.FreemiumUploadQuotaReachedException) {
                FileUpload.ErrorType.FREEMIUM_UPLOAD_QUOTA_REACHED
            } else {
                FileUpload.ErrorType.UNSPECIFIED
            }
            markFileUploadAsFailed(MarkFileUploadAsFailedUseCase.Params(fileUploadId, errorType))
            cleanProcessedFileFromUpload(fileUploadId)
        }
    }

    private companion object {
        const val COMPLETE = 100
        const val DEFAULT_MIME_TYPE = "application/octet-stream"
    }
}

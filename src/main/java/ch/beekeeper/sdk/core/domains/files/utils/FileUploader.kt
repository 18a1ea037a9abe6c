/*
 * Runs one upload through fixed steps: set status UPLOADING, load it, make the processed file,
 * fetch a token, send the bytes while forwarding progress, then register with the token's key. The
 * upload is then reloaded, so listeners get it as stored after registering. Any failure other than
 * cancellation marks it failed and deletes the processed copy. Listeners hear only of successes.
 */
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
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Uploads one queued file: processes it, puts its bytes in storage and registers it with the
 * API, then tells the upload listeners. A failed upload is marked failed, with why.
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
    private val uploadListeners: Set<UploadListener>,
) {
    /**
     * [onProgress] gets the percentage sent, as it is stored.
     */
    suspend fun upload(fileUploadId: String, onProgress: (Int) -> Unit) {
        val uploaded = try {
            // Set first, so the stored status is UPLOADING throughout processing and sending.
            updateFileUploadStatus(UpdateFileUploadStatusUseCase.Params(fileUploadId, FileUpload.Status.UPLOADING))
            val fileUpload = getFileUpload(fileUploadId)
            val file = processImageForUpload(fileUpload)
            val token = getFileUploadToken(fileUpload)
            // The upload's own MIME type wins, then the usage type's default, then a generic
            // binary type.
            val mimeType = fileUpload.mimeType ?: fileUpload.usageType.defaultMimeType ?: DEFAULT_MIME_TYPE
            coroutineScope {
                // Conflated: when progress arrives faster than it is stored, only the latest
                // unsent percentage is kept, so older ones are dropped and the sender never waits.
                val progress = Channel<Int>(Channel.CONFLATED)
                launch {
                    for (percentage in progress) {
                        updateFileUploadProgress(UpdateFileUploadProgressUseCase.Params(fileUploadId, percentage))
                        onProgress(percentage)
                    }
                }
                // trySend never suspends inside the progress callback; on a conflated channel it
                // fails only once the channel is closed.
                uploadFileToS3(UploadFileToS3UseCase.Params(token.uploadUrl, file, mimeType) { progress.trySend(it) })
                // Closing lets the consumer's loop end after the last value. coroutineScope then
                // waits for that loop, so the final progress is stored before registration.
                progress.close()
            }
            registerUploadedFile(RegisterUploadedFileUseCase.Params(fileUploadId, token.key))
            getFileUpload(fileUploadId)
        } catch (cancellation: CancellationException) {
            // Cancellation is rethrown ahead of the general catch, so a cancelled upload is not
            // recorded as failed.
            throw cancellation
        } catch (error: Exception) {
            // Only the quota exception gets its own error type; any other error is UNSPECIFIED.
            val errorType = if (error is RegisterUploadedFileUseCase.FreemiumUploadQuotaReachedException) {
                FileUpload.ErrorType.FREEMIUM_UPLOAD_QUOTA_REACHED
            } else {
                FileUpload.ErrorType.UNSPECIFIED
            }
            markFileUploadAsFailed(MarkFileUploadAsFailedUseCase.Params(fileUploadId, errorType))
            cleanProcessedFileFromUpload(fileUploadId)
            return
        }
        uploadListeners.forEach { it.onUploadCompleted(uploaded) }
    }

    private companion object {
        const val DEFAULT_MIME_TYPE = "application/octet-stream"
    }
}

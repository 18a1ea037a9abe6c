/*
 * Registers an upload with the server once its file is in remote storage, then marks the local
 * upload record done. It loads the record, picks a MIME type, and sends either a media
 * registration or a plain file registration. The processed local copy is deleted both when
 * registration throws and when it returns, before the result is inspected. A failed result whose
 * message contains the quota text becomes FreemiumUploadQuotaReachedException, and any other
 * failure is rethrown, so the record is updated only on success.
 */
package ch.beekeeper.sdk.core.domains.files.usecases

import android.content.Context
import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.domains.files.extensions.getFileSize
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.usecases.SuspendParamsUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await

class RegisterUploadedFileUseCase @Inject constructor(
    private val context: Context,
    dispatcher: CoroutineDispatcher,
    private val fileRepository: FileRepository,
) : SuspendParamsUseCase<RegisterUploadedFileUseCase.Params, Unit>(dispatcher) {

    override suspend fun buildUseCase(params: Params) {
        val fileUpload = fileRepository.getFileUpload(params.fileUploadId).await()

        val result = try {
            // The MIME type falls back from the upload's own type, to the usage type's default, to
            // generic binary.
            val mimeType = fileUpload.mimeType ?: fileUpload.usageType.defaultMimeType ?: "application/octet-stream"
            // Media uploads also send duration, width and height. Both branches return a Result,
            // which is checked below.
            if (fileUpload.isMedium) {
                fileRepository.registerUploadedMedium(
                    id = fileUpload.id,
                    name = fileUpload.fileName,
                    remoteFilePath = params.key,
                    mimeType = mimeType,
                    size = fileUpload.getFileSize(context),
                    usageType = fileUpload.usageType,
                    duration = fileUpload.mediaDuration,
                    width = fileUpload.mediaWidth,
                    height = fileUpload.mediaHeight,
                )
            } else {
                fileRepository.registerUploadedFile(
                    id = fileUpload.id,
                    name = fileUpload.fileName,
                    remoteFilePath = params.key,
                    mimeType = mimeType,
                    size = fileUpload.getFileSize(context),
                    usageType = fileUpload.usageType,
                )
            }
        } catch (t: Throwable) {
            // Make sure that we delete the processed file if registration fails
            fileUpload.processedFile?.delete()
            // Rethrowing after cleanup means thrown errors skip the status update below, just as
            // failed results do.
            throw t
        }

        // This runs before the result is checked, so the processed copy is removed even when
        // registration returned a failure.
        fileUpload.processedFile?.delete()

        if (result.isFailure) {
            val exception = result.exceptionOrNull()
            // Quota detection matches a substring of the server message, so it depends on that
            // exact wording. Other failures are rethrown, so the upload is not marked DONE.
            if (exception?.message?.contains(FREEMIUM_UPLOAD_QUOTA_REACHED_SERVER_ERROR_MESSAGE) == true) {
                throw FreemiumUploadQuotaReachedException()
            }
            // If the result is a failure, getOrThrow rethrows its exception unchanged.
            result.getOrThrow()
        }

        // DONE and the remote key are stored together, and only after registration succeeded.
        fileRepository.updateFileUpload(
            id = params.fileUploadId,
            status = FileUpload.Status.DONE,
            key = params.key,
        ).await()
    }

    data class Params(
        val fileUploadId: String,
        val key: String,
    )

    companion object {
        const val FREEMIUM_UPLOAD_QUOTA_REACHED_SERVER_ERROR_MESSAGE = "Maximum number of attachments reached today"
    }

    class FreemiumUploadQuotaReachedException : RuntimeException()
}

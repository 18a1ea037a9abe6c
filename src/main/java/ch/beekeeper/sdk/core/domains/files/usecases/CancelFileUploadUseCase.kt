/*
 * Reads the upload by id and, only if it is still ongoing, writes status CANCELLED with error type
 * CANCELLED.
 */
package ch.beekeeper.sdk.core.domains.files.usecases

import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.usecases.SuspendParamsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await

/**
 * Takes an upload that has not finished out of the queue: the uploads skip it.
 */
class CancelFileUploadUseCase(
    dispatcher: CoroutineDispatcher,
    private val fileRepository: FileRepository,
) : SuspendParamsUseCase<CancelFileUploadUseCase.Params, Unit>(dispatcher) {
    override suspend fun buildUseCase(params: Params) {
        // An upload that is not ongoing keeps its status and error type; the read and the write
        // are separate repository calls, not one transaction.
        if (!fileRepository.getFileUpload(params.fileUploadId).await().isOngoing) return
        fileRepository.updateFileUpload(params.fileUploadId, FileUpload.Status.CANCELLED, errorType = FileUpload.ErrorType.CANCELLED).await()
    }

    data class Params(val fileUploadId: String)
}

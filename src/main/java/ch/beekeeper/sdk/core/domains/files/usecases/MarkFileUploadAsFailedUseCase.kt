/*
 * Writes status FAILED with the given error type for one upload and waits for the write to finish.
 * Unlike cancelling, it does not first check whether the upload is still ongoing, so any earlier
 * status is overwritten.
 */
package ch.beekeeper.sdk.core.domains.files.usecases

import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.usecases.SuspendParamsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await

class MarkFileUploadAsFailedUseCase(
    dispatcher: CoroutineDispatcher,
    private val fileRepository: FileRepository,
) : SuspendParamsUseCase<MarkFileUploadAsFailedUseCase.Params, Unit>(dispatcher) {
    override suspend fun buildUseCase(params: Params) {
        fileRepository.updateFileUpload(
            id = params.fileUploadId,
            status = FileUpload.Status.FAILED,
            errorType = params.errorType,
        ).await()
    }

    data class Params(
        val fileUploadId: String,
        val errorType: FileUpload.ErrorType,
    )
}

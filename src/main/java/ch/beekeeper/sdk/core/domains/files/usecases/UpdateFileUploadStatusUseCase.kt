/*
 * Sets the status of a stored upload record by id and awaits the repository's Rx result, so the
 * suspend call returns only after the update finishes.
 */
package ch.beekeeper.sdk.core.domains.files.usecases

import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.usecases.SuspendParamsUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await

class UpdateFileUploadStatusUseCase @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val fileRepository: FileRepository,
) : SuspendParamsUseCase<UpdateFileUploadStatusUseCase.Params, Unit>(dispatcher) {

    override suspend fun buildUseCase(params: Params) {
        fileRepository.updateFileUpload(
            id = params.fileUploadId,
            status = params.status
        ).await()
    }

    /**
     * Only the status is changed here. RegisterUploadedFileUseCase also stores the remote key when
     * it sets DONE.
     */
    data class Params(
        val fileUploadId: String,
        val status: FileUpload.Status,
    )
}

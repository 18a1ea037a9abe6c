/*
 * Writes an upload's progress percentage to the repository and suspends until the Rx write
 * completes, so callers resume only after it is stored.
 */
package ch.beekeeper.sdk.core.domains.files.usecases

import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.usecases.SuspendParamsUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await

class UpdateFileUploadProgressUseCase @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val fileRepository: FileRepository
) : SuspendParamsUseCase<UpdateFileUploadProgressUseCase.Params, Unit>(dispatcher) {
    override suspend fun buildUseCase(params: Params) {
        fileRepository.updateFileUpload(
            id = params.fileUploadId,
            progressPercentage = params.progressPercentage,
        ).await()
    }

    /**
     * No range check is made on progressPercentage here. The value is passed to the repository as
     * given.
     */
    data class Params(
        val fileUploadId: String,
        val progressPercentage: Int,
    )
}

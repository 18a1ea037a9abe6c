package ch.beekeeper.sdk.core.domains.files.usecases

import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.usecases.SuspendParamsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await

/**
 * Deletes the processed copy of an upload, if it is still there.
 */
class CleanProcessedFileFromUploadUseCase(
    dispatcher: CoroutineDispatcher,
    private val fileRepository: FileRepository,
) : SuspendParamsUseCase<String, Unit>(dispatcher) {
    override suspend fun buildUseCase(params: String) {
        fileRepository.getFileUpload(params).await().processedFile?.delete()
    }
}

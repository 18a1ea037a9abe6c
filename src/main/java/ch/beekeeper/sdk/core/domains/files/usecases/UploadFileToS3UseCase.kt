package ch.beekeeper.sdk.core.domains.files.usecases

import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.usecases.SuspendParamsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import java.io.File

/**
 * Puts the processed file's bytes at the storage URL the API gave, reporting the percentage sent.
 */
class UploadFileToS3UseCase(
    dispatcher: CoroutineDispatcher,
    private val fileRepository: FileRepository,
) : SuspendParamsUseCase<UploadFileToS3UseCase.Params, Unit>(dispatcher) {
    override suspend fun buildUseCase(params: Params) =
        fileRepository.uploadFile(params.uploadUrl, params.file, params.mimeType, params.onProgress)

    data class Params(
        val uploadUrl: String,
        val file: File,
        val mimeType: String,
        val onProgress: (Int) -> Unit,
    )
}

package ch.beekeeper.clients.shared.sdk.components.files.usecases

import ch.beekeeper.clients.shared.sdk.components.network.services.FileService
import com.github.kittinunf.result.Result

interface MarkUploadedFileForDeletionUseCaseType {
    /**
     * Tells the API that the uploaded file [fileId] is no longer used and may be deleted.
     */
    suspend operator fun invoke(fileId: String): Result<Unit, Throwable>
}

internal class MarkUploadedFileForDeletionUseCase(
    private val fileService: FileService,
) : MarkUploadedFileForDeletionUseCaseType {
    override suspend fun invoke(fileId: String): Result<Unit, Throwable> = try {
        Result.success(fileService.markFileForDeletion(fileId))
    } catch (error: Exception) {
        Result.failure(error)
    }
}

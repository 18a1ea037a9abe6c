/*
 * Hands a file upload to the repository's getUploadToken and returns the token as is; FileUploader
 * takes the token's uploadUrl for sending the bytes and its key for registering the file.
 */
package ch.beekeeper.sdk.core.domains.files.usecases

import ch.beekeeper.sdk.core.client.v2.services.FileService
import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.usecases.SuspendParamsUseCase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Asks the API where to put the file's bytes.
 */
class GetFileUploadTokenUseCase(
    dispatcher: CoroutineDispatcher,
    private val fileRepository: FileRepository,
) : SuspendParamsUseCase<FileUpload, FileService.UploadToken>(dispatcher) {
    override suspend fun buildUseCase(params: FileUpload) = fileRepository.getUploadToken(params)
}

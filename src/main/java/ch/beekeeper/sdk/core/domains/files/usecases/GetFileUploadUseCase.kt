/*
 * Loads one file upload by id from the repository, suspending until the Rx result arrives; callers
 * invoke it like a function.
 */
package ch.beekeeper.sdk.core.domains.files.usecases

import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import kotlinx.coroutines.rx2.await

class GetFileUploadUseCase(private val fileRepository: FileRepository) {
    suspend operator fun invoke(fileUploadId: String): FileUpload = fileRepository.getFileUpload(fileUploadId).await()
}

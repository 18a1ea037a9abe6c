/*
 * Watches one file upload: the use case hands the id in its params to the file repository and
 * returns that repository's observable as it is.
 */
package ch.beekeeper.sdk.ui.domains.files.usecases

import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import io.reactivex.Observable
import javax.inject.Inject

class ObserveFileUploadUseCase @Inject constructor(private val fileRepository: FileRepository) {
    operator fun invoke(params: Params): Observable<FileUpload> = fileRepository.getObservableFileUpload(params.fileUploadId)

    data class Params(val fileUploadId: String)
}

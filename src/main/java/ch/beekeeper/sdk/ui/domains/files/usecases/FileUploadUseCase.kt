package ch.beekeeper.sdk.ui.domains.files.usecases

import android.net.Uri
import ch.beekeeper.clients.shared.sdk.components.files.models.FileUsageType
import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.domains.files.workers.FileUploadManager
import io.reactivex.Single
import javax.inject.Inject

/**
 * Queues a file for upload and starts the uploads; emits the queued upload, whose progress the
 * store then follows.
 */
class FileUploadUseCase @Inject constructor(
    private val fileRepository: FileRepository,
    private val fileUploadStarter: FileUploadManager.Starter,
) {
    operator fun invoke(params: Params): Single<FileUpload> = Single.defer {
        val fileUpload = FileUpload(
            originalFileUri = params.fileUri,
            fileName = params.fileUri.lastPathSegment,
            maxPixelSize = params.compressSizeInPixels,
            usageType = params.usageType,
        )
        fileRepository.createFileUpload(fileUpload)
            .doOnComplete(fileUploadStarter::start)
            .toSingleDefault(fileUpload)
    }

    /**
     * An image larger than [compressSizeInPixels] on its longer side is scaled down to it first.
     */
    data class Params(
        val fileUri: Uri,
        val usageType: FileUsageType,
        val compressSizeInPixels: Int?,
        val isForFreemiumAccount: Boolean,
    )
}

/*
 * Builds a stream of preview states for a photo waiting to be sent in chat. With no uri, one empty
 * state is emitted. Otherwise the file size is checked first, and its result decides an optional
 * too-big error. When there is no upload id, that state is emitted once. When there is one, a new
 * state is emitted for each change of that file upload. Work after the size check runs on the io
 * scheduler, and states reach subscribers on the main thread.
 */
package ch.beekeeper.features.chat.ui.sendconfirmation.photos.usecases

import android.net.Uri

import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.ui.sendconfirmation.files.usecases.CheckFileSizeUseCase
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.models.PhotoError
import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import ch.beekeeper.sdk.core.utils.file.FileUtils
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Update the preview displayed in the UI.
 * Will emit a new instance of [OutputParams] for each update, for example:
 *  - switching the preview displayed
 *  - the upload status of that preview changing
 */
internal class UpdateActivePreviewUseCase @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val checkFileSizeUseCase: CheckFileSizeUseCase,
    private val fileUtils: FileUtils,
    private val fileRepository: FileRepository
) : ParamsUseCase<UpdateActivePreviewUseCase.Params, Observable<UpdateActivePreviewUseCase.OutputParams>>() {

    /**
     * The distinctUntilChanged below is chained onto the whole if expression, so it covers both
     * branches. It relies on data class equality to drop repeated upload events that produce an
     * identical state.
     */
    override fun buildUseCase(params: Params) = if (params.uri == null) {
        Observable.just(OutputParams(null, false, null))
    } else {
        checkFileSizeUseCase(CheckFileSizeUseCase.Params(params.uri))
            .observeOn(schedulerProvider.io())
            .flatMapObservable { sizeCheckResult -> createOutputParams(params.uri, params.fileUploadId, sizeCheckResult) }
    }
        .distinctUntilChanged()
        .observeOn(schedulerProvider.mainThread())

    private fun createOutputParams(
        uri: Uri?,
        fileUploadId: String?,
        sizeCheckResult: CheckFileSizeUseCase.OutputParams
    ): Observable<OutputParams> {
        // The subtitle shows the formatted maximum size, or an empty string when formatting
        // returns null.
        val sizeError = if (sizeCheckResult.isTooBig) {
            PhotoError(
                title = fileUtils.getFileName(uri),
                text = StringResLocalizable(R.string.error_send_photo_confirmation_too_big),
                subtitle = StringResLocalizable(R.string.subtitle_max_image_size, fileUtils.formatShortFileSize(sizeCheckResult.maxSize) ?: ""),
            )
        } else {
            null
        }
        return if (fileUploadId != null) {
            observeFileUpload(uri, fileUploadId, sizeError)
        } else {
            Observable.just(OutputParams(uri, false, sizeError))
        }
    }

    private fun observeFileUpload(
        uri: Uri?,
        fileUploadId: String,
        sizeError: PhotoError?
    ) = fileRepository
        .getObservableFileUpload(fileUploadId)
        .map { fileUpload ->
            val photoError = when {
                // An upload failure replaces any size error, so a file that is both too big and
                // failed shows only the upload failure.
                fileUpload.isFailed -> PhotoError(
                    title = fileUtils.getFileName(uri),
                    text = StringResLocalizable(R.string.error_send_photo_confirmation_upload_failed),
                    subtitle = StringResLocalizable(R.string.subtitle_send_photo_confirmation_unknown_error),
                )
                else -> sizeError
            }
            // A failed upload clears the uri. For example, an ongoing upload under the limit gives
            // (uri, true, null), while a failed one gives (null, isOngoing, upload-failed error).
            OutputParams(
                uri = if (fileUpload.isFailed) null else uri,
                isLoading = fileUpload.isOngoing,
                photoError = photoError
            )
        }

    internal data class Params(
        val uri: Uri?,
        val fileUploadId: String?
    )

    internal data class OutputParams(
        val uri: Uri?,
        val isLoading: Boolean,
        val photoError: PhotoError?
    )
}

/*
 * Rebuilds the photo list of the send confirmation screen from the current list and the uris being
 * added or removed. It then follows each photo's upload, so the list, the selection, the send
 * button and the error label update as uploads progress. Added photos are size-checked and
 * uploaded one after another before any list is emitted. After that, every photo's upload stream
 * is combined, and each combined list becomes one output, with repeats skipped and delivery on the
 * main thread.
 */
package ch.beekeeper.features.chat.ui.sendconfirmation.photos.usecases

import android.net.Uri
import ch.beekeeper.clients.shared.sdk.components.files.models.FileUsageType
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.ui.chat.models.SendButtonState
import ch.beekeeper.features.chat.ui.sendconfirmation.files.usecases.CheckFileSizeUseCase
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.models.PhotoPreviewData
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.ui.domains.files.usecases.FileUploadUseCase
import ch.beekeeper.sdk.ui.domains.files.usecases.ObserveFileUploadUseCase
import ch.beekeeper.sdk.ui.utils.localization.Localizable
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * The photos to send after a change: the removed ones left out, the added ones queued for upload
 * (unless too big), one of them selected. Emits the list again as the uploads go.
 */
internal class UpdatePhotosListUseCase @Inject constructor(
    private val checkFileSizeUseCase: CheckFileSizeUseCase,
    private val fileUploadUseCase: FileUploadUseCase,
    private val observeFileUploadUseCase: ObserveFileUploadUseCase,
    private val featureFlags: FeatureFlags,
    private val schedulerProvider: SchedulerProvider,
) : ParamsUseCase<UpdatePhotosListUseCase.Params, Observable<UpdatePhotosListUseCase.OutputParams>>() {

    override fun buildUseCase(params: Params): Observable<OutputParams> {
        // Null removals keep every photo. For example, current [a, b, c] with removals [b] keeps
        // [a, c].
        val kept = params.currentList.filter { params.itemsToRemoveUris?.contains(it.uri) != true }
        // Duplicate uris and photos already kept are dropped, so adding a again to [a, c] starts
        // no new upload.
        val added = params.itemsToAddUris.orEmpty().distinct().filter { uri -> kept.none { it.uri == uri } }
        // concatMapSingle checks and starts uploads one uri at a time, in order, and toList waits
        // for all of them. An error in any check or upload therefore fails the whole stream.
        return Observable.fromIterable(added).concatMapSingle(::addPhoto).toList()
            .flatMapObservable { photos ->
                if (kept.isEmpty() && photos.isEmpty()) {
                    // combineLatest over no sources would emit nothing, so an empty list is
                    // emitted directly, and it disables sending.
                    Observable.just(emptyList())
                } else {
                    // Emits once every photo's stream has a value and again on each upload change.
                    // Kept photos come first, then the added ones. The cast restores the element
                    // type that the array-based combiner loses.
                    Observable.combineLatest((kept + photos).map(::observeUpload)) { it.map { photo -> photo as PhotoPreviewData } }
                }
            }
            .map { photos -> createOutputParams(photos, params.selectedPhotoUri) }
            .distinctUntilChanged()
            .observeOn(schedulerProvider.mainThread())
    }

    /**
     * A photo over the size limit gets a size error and is never uploaded.
     */
    private fun addPhoto(uri: Uri): Single<PhotoPreviewData> = checkFileSizeUseCase(CheckFileSizeUseCase.Params(uri)).flatMap {
        if (it.isTooBig) {
            Single.just(PhotoPreviewData(uri, hasSizeError = true))
        } else {
            // Starts an attachment upload with IMAGE_SIZE_IN_PIXELS and the freemium flag; the
            // photo keeps the upload id and starts out loading.
            fileUploadUseCase(FileUploadUseCase.Params(uri, FileUsageType.ATTACHMENT_IMAGE, IMAGE_SIZE_IN_PIXELS, featureFlags.isFreemium()))
                .map { upload -> PhotoPreviewData(uri, upload.id, isLoading = true) }
        }
    }

    /**
     * Photos without an upload id, such as oversized ones, emit once unchanged; the others are
     * refreshed on every upload update. A failed upload counts as a quota error when the freemium
     * quota was reached, and as a plain upload error otherwise.
     */
    private fun observeUpload(photo: PhotoPreviewData): Observable<PhotoPreviewData> = photo.fileUploadId?.let { id ->
        observeFileUploadUseCase(ObserveFileUploadUseCase.Params(id)).map { upload ->
            photo.copy(
                isLoading = upload.isOngoing,
                hasUploadError = upload.isFailed && !upload.hasReachedFreemiumUploadQuota,
                hasFreemiumUploadQuotaReachedError = upload.isFailed && upload.hasReachedFreemiumUploadQuota,
            )
        }
    } ?: Observable.just(photo)

    /**
     * The selected photo stays selected while it is in the list; else the first one is. Sending
     * waits for every upload, and photos with errors must be removed first.
     */
    private fun createOutputParams(photos: List<PhotoPreviewData>, selectedPhotoUri: Uri?): OutputParams {
        // For example, with [a, b] and b selected, b stays selected; if b was removed, a is
        // selected instead; an empty list selects nothing.
        val selected = photos.firstOrNull { it.uri == selectedPhotoUri } ?: photos.firstOrNull()
        val hasErrors = photos.any { it.hasError }
        // The list is visible only with two or more photos. Sending is enabled only when the list
        // is non-empty, no photo has an error, and none is still loading.
        return OutputParams(
            photoListVisible = photos.size > 1,
            photoList = photos.map { it.copy(isSelected = it.uri == selected?.uri) },
            sendButtonState = if (photos.isEmpty() || hasErrors || photos.any { it.isLoading }) SendButtonState.SEND_DISABLED else SendButtonState.SEND_ENABLED,
            photoListErrorLabel = if (hasErrors) StringResLocalizable(R.string.error_send_photo_confirmation_photo_list) else null,
        )
    }

    /**
     * A null add or remove list means nothing is added or removed.
     */
    data class Params(
        val currentList: List<PhotoPreviewData>,
        val selectedPhotoUri: Uri?,
        val itemsToAddUris: List<Uri>?,
        val itemsToRemoveUris: List<Uri>?,
    )

    data class OutputParams(
        val photoListVisible: Boolean,
        val photoList: List<PhotoPreviewData>,
        val sendButtonState: SendButtonState,
        val photoListErrorLabel: Localizable?,
    )

    private companion object {
        const val IMAGE_SIZE_IN_PIXELS = 2048
    }
}

/*
 * Backs a post detail screen where the user writes a comment with an optional image. Text edits,
 * the image preview and a blocking loading flag reach the screen as partial view-state updates. An
 * image goes through uploadFile, then observeFileStatus keeps each observed upload state in
 * wrapper so addComment can attach its medium. clearMedia resets fileUri, wrapper and the observer
 * together after a sent comment or image removal.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.details.viewmodels

import android.app.Application
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope

import ch.beekeeper.clients.shared.sdk.components.files.models.FileUsageType
import ch.beekeeper.sdk.core.domains.files.mappers.toDBModel
import ch.beekeeper.sdk.core.domains.files.mappers.toDbModel
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.domains.files.usecases.MarkFileForDeletionForFreemiumAccount
import ch.beekeeper.sdk.core.domains.streams.dbmodels.MediumWrapperRealmModel
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.domains.files.usecases.FileUploadUseCase
import ch.beekeeper.sdk.ui.domains.files.usecases.ObserveFileUploadUseCase
import ch.beekeeper.sdk.ui.domains.streams.comments.usecases.CreateCommentUseCase
import ch.beekeeper.sdk.ui.domains.streams.posts.details.events.StreamPostEvent
import ch.beekeeper.sdk.ui.domains.streams.posts.details.viewstate.PartialStreamPostViewState
import ch.beekeeper.sdk.ui.domains.streams.posts.details.viewstate.StreamPostViewState
import ch.beekeeper.sdk.ui.domains.streams.posts.details.viewstate.StreamPostViewStateReducer
import ch.beekeeper.sdk.ui.utils.LoadingIndicator
import ch.beekeeper.sdk.ui.utils.MentionUtils
import ch.beekeeper.sdk.ui.utils.extensions.bindLoadingIndicator
import ch.beekeeper.sdk.ui.utils.resources.ResourceUtils
import ch.beekeeper.sdk.ui.viewmodels.BaseActivityViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class StreamPostViewModel @Inject constructor(
    application: Application,
    private val schedulerProvider: SchedulerProvider,
    private val network: ConnectivityService,
    private val createCommentUseCase: CreateCommentUseCase,
    private val fileUploadUseCase: FileUploadUseCase,
    private val resourceUtils: ResourceUtils,
    private val markFileForDeletionForFreemiumAccount: MarkFileForDeletionForFreemiumAccount,
    private val observeFileUploadUseCase: ObserveFileUploadUseCase,
) : BaseActivityViewModel<StreamPostViewState, PartialStreamPostViewState>(application) {

    override val viewStateReducer: StreamPostViewStateReducer
        get() = StreamPostViewStateReducer

    override fun initNewViewState(): StreamPostViewState = StreamPostViewState()

    /**
     * Last picked Uri, kept for onRetryUploadClick; once clearMedia nulls it, retry does nothing.
     */
    private var fileUri: Uri? = null
    private var fileUploadObserverJob: Destroyable? = null
    /**
     * Latest observed upload state; its medium goes into the next comment, and its upload id
     * drives image removal.
     */
    private var wrapper: MediumWrapperRealmModel? = null

    private val blockingLoadingIndicator = LoadingIndicator()

    /**
     * Each change of the blocking indicator becomes a BlockingLoading view-state update until
     * destroyer disposes the subscription.
     */
    init {
        blockingLoadingIndicator.onChanged
            .subscribe(::setLoading)
            .ownedBy(destroyer)
    }

    internal fun setLoading(loading: Boolean) {
        updatePartialViewState(PartialStreamPostViewState.BlockingLoading(loading))
    }

    fun uploadFile(fileUri: Uri) {
        // The Uri is stored before the request, so a failed upload can still be retried; success
        // hands the upload record to observeFileStatus.
        this.fileUri = fileUri
        // The pixel limit comes from resources and is passed as compressSizeInPixels for the attachment image.
        val size = resourceUtils.getIntegerValue(R.integer.message_photo_compress_size_in_pixels)
        fileUploadUseCase(FileUploadUseCase.Params(fileUri = fileUri, usageType = FileUsageType.ATTACHMENT_IMAGE, compressSizeInPixels = size, isForFreemiumAccount = false))
            .observeOn(schedulerProvider.mainThread())
            .subscribe(
                { fileData -> observeFileStatus(fileData) },
                { showErrorSnackbar(R.string.error_photo_upload) }
            ).ownedBy(destroyer)
    }

    // The subscription is kept so that clearMedia() or the next upload can stop observing the upload.
    private fun observeFileStatus(fileUpload: FileUpload) {
        // Stopping the previous observer keeps an earlier upload's updates from overwriting the
        // current wrapper.
        fileUploadObserverJob?.destroy()
        fileUploadObserverJob = observeFileUploadUseCase(ObserveFileUploadUseCase.Params(fileUpload.id))
            .observeOn(schedulerProvider.mainThread())
            .subscribe { item ->
                wrapper = MediumWrapperRealmModel(item.media?.toDBModel(), item.toDbModel())
                // Each emission rebuilds the wrapper from the upload's media, which may be null,
                // and the upload itself, then refreshes the preview.
                updatePartialViewState(PartialStreamPostViewState.CommentImage(wrapper))
            }.ownedBy(destroyer)
    }

    fun onRemoveImageClick() {
        // Without a wrapper or upload id nothing happens; otherwise the preview is cleared only
        // after the deletion call returns.
        wrapper?.fileUpload?.id?.let {
            viewModelScope.launch {
                markFileForDeletionForFreemiumAccount(MarkFileForDeletionForFreemiumAccount.Params(it))
                clearMedia()
            }
        }
    }

    fun onRetryUploadClick() {
        fileUri?.let { uploadFile(it) }
    }

    fun onCommentTextChanged(text: String) {
        updatePartialViewState(PartialStreamPostViewState.CommentText(text))
    }

    fun addComment(postId: Int, streamId: Int) {
        val text = currentViewState.commentText.data

        // Mention spacing is fixed on a Spannable copy of the stored text, which is then sent as a
        // plain string.
        val transformed: Spannable = MentionUtils.ensureMentionSpacing(SpannableString.valueOf(text))

        // The medium is null when no image is attached; bindLoadingIndicator drives
        // blockingLoadingIndicator, which reaches the screen through the init subscription.
        createCommentUseCase(CreateCommentUseCase.Params(postId, streamId, transformed.toString(), wrapper?.medium))
            .bindLoadingIndicator(blockingLoadingIndicator)
            .observeOn(schedulerProvider.mainThread())
            .subscribe(
                { commentId ->
                    clearMedia()
                    // Media is cleared before the event, but the comment text in the view state is
                    // left unchanged.
                    emitEvent(StreamPostEvent.OnCommentSent(commentId = commentId))
                },
                { showErrorSnackbar(R.string.error_failed_save_comment) }
            ).ownedBy(destroyer)
    }

    /**
     * Offline always shows the no-connection message; online shows the given message, or nothing
     * when stringRes is null.
     */
    private fun showErrorSnackbar(@StringRes stringRes: Int? = null) {
        if (network.isConnected() && stringRes != null) {
            showSnackbar(stringRes)
        } else if (!network.isConnected()) {
            showSnackbar(R.string.error_no_connection)
        }
    }

    private fun clearMedia() {
        // The observer is destroyed first so a late upload emission cannot put the image back
        // after the reset.
        fileUploadObserverJob?.destroy()
        wrapper = null
        fileUri = null
        updatePartialViewState(PartialStreamPostViewState.CommentImage(null))
    }
}

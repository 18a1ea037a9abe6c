/*
 * Runs a screen that edits the text and single image of an existing stream comment. initialize
 * loads the comment once, keeps its text and first medium as a baseline, and pushes image state
 * and a text event to the view. Text edits, mention additions and image uploads then change
 * private fields, and each upload's status stream replaces the shown media wrapper. Saving writes
 * the comment, reads it back for analytics, then clears media and closes. Back navigation compares
 * the current state with the baseline to choose between closing and a discard dialog.
 */
package ch.beekeeper.sdk.ui.domains.streams.comments.viewmodels

import android.app.Application
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import ch.beekeeper.clients.shared.sdk.components.files.models.FileUsageType
import ch.beekeeper.sdk.core.analytics.domains.streams.StreamsAnalytics
import ch.beekeeper.sdk.core.domains.files.dbmodels.MediumRealmModel
import ch.beekeeper.sdk.core.domains.files.mappers.toDbModel
import ch.beekeeper.sdk.core.domains.files.mappers.toDBModel
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.domains.files.usecases.MarkFileForDeletionForFreemiumAccount
import ch.beekeeper.sdk.core.domains.streams.comments.CommentRepository
import ch.beekeeper.sdk.core.domains.streams.dbmodels.MediumWrapperRealmModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.StreamMentionRealmModel
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.core.utils.extensions.detachFromRealm
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.dialogs.events.AlertDialogButtonClicked
import ch.beekeeper.sdk.ui.domains.files.usecases.FileUploadUseCase
import ch.beekeeper.sdk.ui.domains.files.usecases.ObserveFileUploadUseCase
import ch.beekeeper.sdk.ui.domains.streams.comments.events.CommentEditorEvent
import ch.beekeeper.sdk.ui.domains.streams.comments.viewstate.CommentEditorViewState
import ch.beekeeper.sdk.ui.domains.streams.comments.viewstate.CommentEditorViewStateReducer
import ch.beekeeper.sdk.ui.domains.streams.comments.viewstate.PartialCommentEditorViewState
import ch.beekeeper.sdk.ui.usecases.dialog.GetDiscardWarningDialogUseCase
import ch.beekeeper.sdk.ui.utils.LoadingIndicator
import ch.beekeeper.sdk.ui.utils.MentionUtils
import ch.beekeeper.sdk.ui.utils.extensions.bindLoadingIndicator
import ch.beekeeper.sdk.ui.utils.resources.ResourceUtils
import ch.beekeeper.sdk.ui.viewmodels.BaseActivityViewModel
import ch.beekeeper.sdk.ui.viewmodels.WithDialog
import javax.inject.Inject
import kotlinx.coroutines.launch

class CommentEditorViewModel @Inject constructor(
    application:                        Application,
    private val schedulerProvider:      SchedulerProvider,
    private val network:                ConnectivityService,
    private val commentRepository:      CommentRepository,
    private val streamsAnalytics:       StreamsAnalytics,
    private val getDiscardWarningDialogUseCase: GetDiscardWarningDialogUseCase,
    private val fileUploadUseCase:      FileUploadUseCase,
    private val resourceUtils:          ResourceUtils,
    private val observeFileUploadUseCase: ObserveFileUploadUseCase,
    private val markFileForDeletionForFreemiumAccount: MarkFileForDeletionForFreemiumAccount,
) : BaseActivityViewModel<CommentEditorViewState, PartialCommentEditorViewState>(application), WithDialog {

    override val viewStateReducer = CommentEditorViewStateReducer

    private var commentId: Int = 0
    private var streamId: Int = 0
    private var text: Spannable = SpannableString("")
    private var mentions: List<StreamMentionRealmModel> = listOf()
    private var fileUri: Uri? = null
    /**
     * Subscription to the current upload's status; it is destroyed before a new upload is followed
     * and in clearMedia, so an older upload cannot overwrite wrapper.
     */
    private var fileUploadObserverJob: Destroyable? = null
    /**
     * Medium shown in the editor, plus the upload record once a file was uploaded here; null means
     * no image.
     */
    private var wrapper: MediumWrapperRealmModel? = null
    /**
     * Baseline taken from the loaded comment; hasChanges and the discard path compare against it.
     */
    private var originalText: Spannable? = null
    private var originalMedia: MediumRealmModel? = null
    private var postId: Int = 0

    private val blockingLoadingIndicator = LoadingIndicator()
    /**
     * Guards initialize so a repeated call does not reload the comment or subscribe to the loading
     * indicator twice.
     */
    private var initialized = false

    override fun initNewViewState(): CommentEditorViewState {
        return CommentEditorViewState(
            PartialCommentEditorViewState.BlockingLoading(false),
            PartialCommentEditorViewState.Dialog(null),
            PartialCommentEditorViewState.CommentImage(null, true),
            PartialCommentEditorViewState.CommentText(""),
        )
    }

    fun initialize(commentId: Int, streamId: Int) {
        if(initialized) return
        this.commentId = commentId
        this.streamId = streamId
        initialized = true
        initializeViewState()
        // Mirrors the loading indicator into BlockingLoading, which onBackPressed reads to ignore
        // back while a save runs.
        blockingLoadingIndicator.onChanged
            .subscribe { updatePartialViewState(PartialCommentEditorViewState.BlockingLoading(it)) }
            .ownedBy(destroyer)
    }

    private fun initializeViewState() {
        commentRepository
            .getCommentById(commentId)
            .subscribe({ comment ->
                postId = comment.postId
                // A null comment text becomes empty, so an untouched empty comment compares equal
                // in hasChanges.
                text = SpannableString(comment.text ?: "")
                originalText = text
                // Only the first medium of the comment is kept; it is detached from Realm before
                // use.
                originalMedia = comment.media?.detachFromRealm()?.firstOrNull()
                mentions = comment.mentionDetails
                // The wrapper is built even without media, but the view gets null in that case so
                // no image is shown.
                wrapper = MediumWrapperRealmModel(originalMedia)
                updatePartialViewState(PartialCommentEditorViewState.CommentImage(if(originalMedia != null) wrapper else null, true))
                emitEvent(CommentEditorEvent.UpdateCommentText(comment.text ?: "", comment.mentionDetails))
            }, {
                // A failed load closes the screen and reports the error.
                hideWindow()
                showSnackbar(R.string.error_action_failed)
            })
            .ownedBy(destroyer)
    }

    private fun hasChanges() : Boolean {
        // Compares string contents and media URLs; e.g. same text with the original image removed
        // gives wrapper null, so null differs from the original URL and the result is true.
        return text.toString() != originalText.toString() || wrapper?.medium?.url != originalMedia?.url
    }

    fun uploadFile(fileUri: Uri) {
        this.fileUri = fileUri

        // The compression target comes from an integer resource.
        val fileUploadSize = resourceUtils.getIntegerValue(R.integer.message_photo_compress_size_in_pixels)
        fileUploadUseCase(
            FileUploadUseCase.Params(
                fileUri,
                FileUsageType.ATTACHMENT_IMAGE,
                compressSizeInPixels = fileUploadSize,
                isForFreemiumAccount = false,
            )
        ).observeOn(schedulerProvider.mainThread())
            .subscribe({ fileUpload ->
                commentRepository.setDraftCommentImageFileId(fileUpload.id)
                // After the draft comment records the upload's file id, its status stream is
                // followed.
                observeFileStatus(fileUpload)
            }, {
                // With no connection the no-connection message replaces this one.
                showErrorSnackbar(R.string.error_photo_upload)
            })
            .ownedBy(destroyer)
    }

    private fun observeFileStatus(fileUpload: FileUpload) {
        fileUploadObserverJob?.destroy()
        fileUploadObserverJob = observeFileUploadUseCase(ObserveFileUploadUseCase.Params(fileUpload.id))
            .observeOn(schedulerProvider.mainThread())
            .subscribe {
                // Each status emission rebuilds the wrapper from the mapped media and upload
                // record, and the image state is sent with its second flag false, unlike the
                // loaded and cleared states.
                wrapper = MediumWrapperRealmModel(it.media?.toDBModel(), it.toDbModel())
                updatePartialViewState(PartialCommentEditorViewState.CommentImage(wrapper, false))
            }.ownedBy(destroyer)
    }

    fun onRemoveImageClick() {
        markMediaAsDeleted()
        clearMedia()
    }

    private fun markMediaAsDeleted() {
        // Returns without action when there is no upload record, so media that came with the
        // loaded comment is not marked here.
        val fileId = wrapper?.fileUpload?.id ?: return
        viewModelScope.launch {
            markFileForDeletionForFreemiumAccount(MarkFileForDeletionForFreemiumAccount.Params(fileId))
        }
    }

    fun onRetryUploadClick() {
        // Retries with the last picked URI; does nothing once clearMedia has reset it.
        uploadFile(fileUri ?: return)
    }

    private fun showErrorSnackbar(@StringRes message: Int? = null) {
        // Connectivity is checked first, so offline always shows the no-connection message; online
        // with a null message shows nothing.
        when {
            !network.isConnected() -> showSnackbar(R.string.error_no_connection)
            message != null -> showSnackbar(message)
        }
    }

    private fun clearMedia() {
        // Stops the status stream first so a late emission cannot bring the cleared image back,
        // then resets the draft file id and the view.
        fileUploadObserverJob?.destroy()
        wrapper = null
        fileUri = null
        commentRepository.setDraftCommentImageFileId(null)
        updatePartialViewState(PartialCommentEditorViewState.CommentImage(wrapper, true))
    }

    fun onCommentTextChanged(text: Spannable) {
        this.text = text
        updatePartialViewState(PartialCommentEditorViewState.CommentText(text.toString()))
    }

    fun onSaveButtonClicked() {
        saveComment()
    }

    private fun saveComment() {
        // Mention spacing is applied before the text is turned into a plain string for saving.
        val text = MentionUtils.ensureMentionSpacing(text).toString()
        val medium = wrapper?.medium
        // Sends the single medium or an empty list; andThen re-reads the comment so analytics uses
        // the saved values.
        commentRepository.updateComment(commentId, text, listOfNotNull(medium))
            .andThen(commentRepository.getCommentById(commentId))
            .bindLoadingIndicator(blockingLoadingIndicator)
            .subscribe({
                streamsAnalytics.trackCommentEdited(
                    postId = it.postId,
                    contentLength = it.text?.count() ?: 0,
                    mentionCount = it.mentionDetails.count(),
                    streamId = streamId,
                    commentId = it.id,
                )
                // The draft image id is reset only after a successful save, before the window
                // closes.
                clearMedia()
                hideWindow()
            }, {
                // On failure the screen stays open with the edits kept.
                showSnackbar(R.string.error_failed_save_comment)
            }).ownedBy(destroyer)
    }

    fun onMentionAdded(username: String, displayName: String) {
        // Mentions are unique by key; adding the same username twice keeps the first display name.
        val mentionAlreadyExists = mentions.any { it.key == username }
        if (mentionAlreadyExists) return
        mentions = mentions.plus(StreamMentionRealmModel(username, displayName))
    }

    fun onBackPressed() {
        // Back is ignored while the blocking indicator is on.
        if(currentViewState.blockingLoading.data) return
        if(hasChanges()) showDiscardWarningDialog()
        else hideWindow()
    }

    override fun onDialogCancelled(dialogId: String) {
        dismissDialog()
    }

    private fun dismissDialog() {
        updatePartialViewState(PartialCommentEditorViewState.Dialog(null))
    }

    override fun onDialogEvent(dialogId: String, event: WithDialog.DialogEvent) {
        // The dialog is dismissed before any button is handled, so a failed save leaves no dialog
        // open.
        dismissDialog()
        when(event) {
            is AlertDialogButtonClicked -> {
                when(event.button) {
                    // Positive saves the edits; the window closes only if that save succeeds.
                    AlertDialogButtonClicked.Button.POSITIVE -> saveComment()
                    AlertDialogButtonClicked.Button.NEGATIVE -> {
                        val mediaUrl = wrapper?.medium?.url
                        // On discard, an image uploaded in this session is marked for deletion
                        // when its URL differs from the original.
                        if(mediaUrl != originalMedia?.url) markMediaAsDeleted()
                        hideWindow()
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun showDiscardWarningDialog() {
        updatePartialViewState(PartialCommentEditorViewState.Dialog(getDiscardWarningDialogUseCase()))
    }

    fun onStart() {
        // Re-sends the current text and mentions so the view can restore the editor content when
        // it starts again.
        emitEvent(CommentEditorEvent.UpdateCommentText(text.toString(), mentions))
    }
}

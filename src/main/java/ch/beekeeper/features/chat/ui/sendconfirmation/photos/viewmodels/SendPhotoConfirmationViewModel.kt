/*
 * Drives a screen where the user confirms photos, with an optional caption and reply, before they
 * are sent to a chat. `initialize` sets the chat id and starts everything else: the toolbar title,
 * the admin check, the first photo list, the reply, and the mention child view models. All later
 * handlers depend on that chat id. Each change is published as a partial view state, and
 * `SendPhotoConfirmationViewStateReducer` folds these into the full state. Text edits go to the
 * typing-mention child, whose view state feeds back into the caption and the mention query.
 * Sending packs the upload ids and the HTML caption into a result intent and finishes the
 * activity.
 */
package ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewmodels

import android.app.Application
import android.net.Uri
import android.text.Spanned

import androidx.lifecycle.viewModelScope

import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.ui.chat.models.HyperlinkState
import ch.beekeeper.features.chat.ui.chat.models.MessageBarState
import ch.beekeeper.features.chat.ui.chat.models.SendButtonState
import ch.beekeeper.features.chat.ui.chat.usecases.ChatMetaLookupUseCase
import ch.beekeeper.features.chat.ui.chat.utils.ReplyingStateManager
import ch.beekeeper.features.chat.ui.chat.validator.MessageLengthValidator
import ch.beekeeper.features.chat.ui.mentions.viewmodels.MentionSuggestionsChildViewModel
import ch.beekeeper.features.chat.ui.mentions.viewmodels.TypingMentionChildViewModel
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.SendPhotoConfirmationActivity
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.events.SendPhotoConfirmationEvent
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.events.toSendPhotoConfirmationEvent
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.models.PhotoPreviewData
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.usecases.UpdateActivePreviewUseCase
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.usecases.UpdatePhotosListUseCase
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate.PartialSendPhotoConfirmationViewState
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate.PartialSendPhotoConfirmationViewState.ActivePreview
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate.PartialSendPhotoConfirmationViewState.Dialog
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate.PartialSendPhotoConfirmationViewState.MentionsSuggestions
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate.PartialSendPhotoConfirmationViewState.MessageBarViewState
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate.PartialSendPhotoConfirmationViewState.PhotoListErrorState
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate.PartialSendPhotoConfirmationViewState.RemovePhotoButton
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate.PartialSendPhotoConfirmationViewState.Replying
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate.PartialSendPhotoConfirmationViewState.SendButton
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate.PartialSendPhotoConfirmationViewState.Toolbar
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate.SendPhotoConfirmationViewState
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate.SendPhotoConfirmationViewStateReducer
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.domains.files.usecases.CancelFileUploadUseCase
import ch.beekeeper.sdk.core.domains.files.usecases.MarkFileForDeletionForFreemiumAccount
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.Optional
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.core.utils.html.utils.asRichText
import ch.beekeeper.sdk.core.utils.html.utils.htmlSpanned
import ch.beekeeper.sdk.core.utils.html.utils.toHtmlString
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.dialogs.events.AlertDialogButtonClicked
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetFreemiumUploadQuotaReachedDialogUseCase
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase
import ch.beekeeper.sdk.ui.utils.LinkHandler
import ch.beekeeper.sdk.ui.utils.localization.Localizable
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable
import ch.beekeeper.sdk.ui.viewmodels.BaseActivityViewModel
import ch.beekeeper.sdk.ui.viewmodels.WithDialog
import ch.beekeeper.sdk.ui.viewmodels.WithPagination

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import javax.inject.Inject

import kotlin.time.Duration.Companion.milliseconds
import kotlin.ranges.IntRange

/**
 * Children from the providers and every subscription are owned by `destroyer`, so they all end
 * with this view model.
 */
internal class SendPhotoConfirmationViewModel @Inject constructor(
    application: Application,
    typingMentionChildViewModelProvider: TypingMentionChildViewModel.Provider,
    mentionSuggestionsChildViewModelProvider: MentionSuggestionsChildViewModel.Provider,
    chatMetaLookupUseCaseProvider: ChatMetaLookupUseCase.Provider,
    private val featureFlags: FeatureFlags,
    private val updatePhotosListUseCase: UpdatePhotosListUseCase,
    private val cancelFileUploadUseCase: CancelFileUploadUseCase,
    private val updateActivePreviewUseCase: UpdateActivePreviewUseCase,
    private val markFileForDeletionForFreemiumAccount: MarkFileForDeletionForFreemiumAccount,
    private val getFreemiumUploadQuotaReachedDialogUseCase: GetFreemiumUploadQuotaReachedDialogUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val messageLengthValidator: MessageLengthValidator,
    private val replyingStateManager: ReplyingStateManager,
    private val ioDispatcher: CoroutineDispatcher,
) : BaseActivityViewModel<SendPhotoConfirmationViewState, PartialSendPhotoConfirmationViewState>(application), WithDialog {

    /**
     * Merges each partial state published through `updatePartialViewState` into the current
     * `SendPhotoConfirmationViewState`.
     */
    override val viewStateReducer = SendPhotoConfirmationViewStateReducer

    /**
     * Exposes the suggestions child directly, so the suggestion list can request further pages
     * without going through this class.
     */
    val mentionSuggestionPaginationListener: WithPagination
        get() = mentionSuggestionsChildViewModel

    private val typingMentionChildViewModel: TypingMentionChildViewModel
    private val mentionSuggestionsChildViewModel: MentionSuggestionsChildViewModel
    private val chatMetaLookupUseCase: ChatMetaLookupUseCase

    /**
     * Filled in asynchronously by `checkIfGlobalAdmin`. Until the current user arrives it stays
     * false, so a quota dialog built before then uses the non-admin variant.
     */
    private var isGlobalAdmin: Boolean = false

    /**
     * Only the typing-mention view state calls this. The equality check skips revalidation when
     * the child re-emits unchanged text.
     */
    private fun setMessageText(value: Spanned) {
        if (messageText != value) {
            messageText = value
            messageLengthError = messageLengthValidator.validateWithMessage(value.toString())
        }
    }

    /**
     * The setter publishes `MessageErrorState` only when the value changes, so repeated
     * validations with the same result push no extra partial states.
     */
    private var messageLengthError: Localizable? = null
        set(value) {
            if (field != value) {
                field = value
                updatePartialViewState(PartialSendPhotoConfirmationViewState.MessageErrorState(value))
            }
        }

    /**
     * The active preview. It is passed into the photo list use case and is the only photo that
     * `onDeleteButtonClicked` removes.
     */
    private var selectedPhotoUri: Uri? = null
    /**
     * Starts as empty rich text, so sending with no caption converts an empty span to HTML.
     */
    private var messageText: Spanned = "".asRichText()
    /**
     * Null means `initialize` has not yet run. It also serves as the guard against initializing
     * twice.
     */
    private var chatId: ChatId? = null
    /**
     * Copied into the result intent on send. `onReplyDismissed` clears it.
     */
    private var hasReply: Boolean = false

    /**
     * Each child is tied to `destroyer`, so its subscriptions end when this view model is
     * destroyed.
     */
    init {
        typingMentionChildViewModel = typingMentionChildViewModelProvider.get(destroyer)
        mentionSuggestionsChildViewModel = mentionSuggestionsChildViewModelProvider.get(destroyer)
        chatMetaLookupUseCase = chatMetaLookupUseCaseProvider.get(destroyer)
    }

    /**
     * Starting state: send is disabled, remove is hidden, the active preview is loading with no
     * URI, there are no previews or suggestions, and the message bar shows formatting with no
     * hyperlink editor.
     */
    override fun initNewViewState() = SendPhotoConfirmationViewState(
        Toolbar(null),
        SendButton(SendButtonState.SEND_DISABLED),
        RemovePhotoButton(false),
        PhotoListErrorState(null),
        ActivePreview(null, true, null),
        PartialSendPhotoConfirmationViewState.PhotoPreviews(false, emptyList()),
        PartialSendPhotoConfirmationViewState.MessageErrorState(null),
        MessageBarViewState(MessageBarState.FullWithFormatting(HyperlinkState.Hidden)),
        Replying(null),
        MentionsSuggestions(emptyList(), false, false),
    )

    /**
     * Calling again with the same chat id does nothing, which allows repeated calls such as after
     * re-creation. A different chat id throws instead. The chat id must be stored first, because
     * `initializeMentionSuggestion` requires it.
     */
    fun initialize(chatId: ChatId, photoUrls: List<Uri>, caption: String?, replyStanzaId: String?) {
        if (this.chatId != null) {
            if (this.chatId != chatId) throw IllegalStateException("Already initialized")
            return
        }
        this.chatId = chatId
        // Only whether a reply id exists is kept here; the id itself goes only to `applyReply`.
        hasReply = replyStanzaId != null
        fetchChatMetaInformation(chatId)
        checkIfGlobalAdmin()
        updatePhotoList(photoUrls)
        if (hasReply) {
            // The observer is attached before `applyReply` runs, so the reply applied next reaches
            // the screen as a `Replying` partial state.
            replyingStateManager.observe(chatId)
                .subscribe {
                    updatePartialViewState(Replying(it.value))
                }
                .ownedBy(destroyer)
            replyingStateManager.applyReply(replyStanzaId)
        }
        observeTypingMentions()
        initializeMentionSuggestion()
        // The caption is parsed from HTML into spans with clickable links. It is passed through
        // `onMessageTextChanged` so the typing-mention child processes it and echoes it back into
        // `messageText`. The `SetMessageText` event then places it in the input field.
        caption?.let {
            val richText = caption.htmlSpanned(urlClickableSpanFactory = LinkHandler.handleUrlAction)

            onMessageTextChanged(richText)

            emitEvent(SendPhotoConfirmationEvent.SetMessageText(richText))
        }
    }

    private fun observeTypingMentions() {
        typingMentionChildViewModel.initialize()

        // Each emission carries the current text and any mention being typed. The query is wrapped
        // in `Optional`, so a null query is still forwarded when no mention is in progress.
        typingMentionChildViewModel.viewState
            .subscribe { vs ->
                setMessageText(vs.messageText)
                mentionSuggestionsChildViewModel.onQueryChanged(Optional(vs.typingMention?.query))
            }
            .ownedBy(destroyer)

        // Child events are converted to this screen's event type before being emitted.
        typingMentionChildViewModel
            .events
            .map { it.toSendPhotoConfirmationEvent() }
            .subscribe { emitEvent(it) }
            .ownedBy(destroyer)
    }

    /**
     * The selection is updated first, so the following `updatePhotoList` passes the new
     * `selectedPhotoUri` into the use case.
     */
    fun onAdapterPhotoClicked(uri: Uri) {
        updateSelectedPhoto(uri)
        updatePhotoList()
    }

    fun onSendButtonClicked() {
        // Previews without an upload id are dropped. For example, three previews where one has no
        // id yield two ids in the result.
        val fileUploadIds = currentViewState.photoPreviews.data.mapNotNull { it.fileUploadId }
        // The span-based caption is converted back to HTML for the result.
        val messageHtml = messageText.toHtmlString()
        val intent = SendPhotoConfirmationActivity.ResultIntentBuilder(fileUploadIds, messageHtml, hasReply).build()
        emitEvent(BaseActivityEvent.FinishWithResult(resultIntent = intent))
    }

    /**
     * The subscription stays active, so later user emissions also update `isGlobalAdmin`.
     */
    private fun checkIfGlobalAdmin() {
        getCurrentUserUseCase().subscribe { user ->
            isGlobalAdmin = user.isGlobalAdmin
        }.ownedBy(destroyer)
    }

    fun onMessageTextChanged(text: Spanned) {
        typingMentionChildViewModel.onMessageTextChanged(text)
    }

    fun onSelectionRangeChanged(range: IntRange) {
        typingMentionChildViewModel.onSelectionRangeChanged(range)
    }

    fun onMentionSuggestionSelected(profileId: String, displayName: String) {
        typingMentionChildViewModel.onMentionSuggestionSelected(profileId, displayName)
    }

    /**
     * Removes only the selected photo, and does nothing while no photo is selected.
     */
    fun onDeleteButtonClicked() {
        selectedPhotoUri?.let { updatePhotoList(itemsToRemoveUris = listOf(it)) }
    }

    fun onSelectAttachmentButtonClicked() {
        emitEvent(SendPhotoConfirmationEvent.OpenImageGallery)
    }

    fun onImagesPicked(files: List<Uri>) {
        updatePhotoList(itemsToAddUris = files)
    }

    /**
     * Sets the toolbar title from the chat title. On failure the error is only logged and the
     * title stays null.
     */
    private fun fetchChatMetaInformation(chatId: ChatId) {
        chatMetaLookupUseCase.invoke(ChatMetaLookupUseCase.Params(chatId)).subscribe({ meta ->
            updatePartialViewState(Toolbar(StringResLocalizable(R.string.title_send_attachment_confirmation_screen, meta.title)))
        }, {
            logException(it)
        }).ownedBy(destroyer)
    }

    private fun initializeMentionSuggestion() {
        // `requireNotNull` throws if this runs before `chatId` is set, which `initialize` prevents
        // by storing it first.
        mentionSuggestionsChildViewModel.initialize(requireNotNull(chatId))
        mentionSuggestionsChildViewModel.viewState.subscribe {
            updatePartialViewState(
                MentionsSuggestions(
                    it.suggestions,
                    it.isLoadingItems,
                    it.isLoadingMoreItems,
                ),
            )
        }.ownedBy(destroyer)

        // Events from the suggestions child are forwarded unchanged.
        mentionSuggestionsChildViewModel.events.subscribe {
            emitEvent(it)
        }.ownedBy(destroyer)
    }

    /**
     * All photo list changes funnel through here: initial load, selection, additions and removals.
     * Any previous subscription is destroyed first, so an older, slower result cannot overwrite a
     * newer one. The list is captured before the use case runs, so the removal side effects below
     * still see the removed entries and their upload ids.
     */
    private fun updatePhotoList(
        itemsToAddUris: List<Uri>? = null,
        itemsToRemoveUris: List<Uri>? = null,
    ) {
        updatePhotoListDestroyable?.destroy()

        val currentList = currentViewState.photoPreviews.data

        updatePhotosListUseCase(
            UpdatePhotosListUseCase.Params(
                currentList,
                selectedPhotoUri,
                itemsToAddUris,
                itemsToRemoveUris,
            ),
        ).subscribe({
            // Publishes the previews and then syncs the selection. This may start a new active
            // preview load or hide the window.
            updatePhotosPreviews(
                visible = it.photoListVisible,
                photos = it.photoList,
            )
            updateSendButton(sendButtonState = it.sendButtonState)
            updatePhotoListErrorLabel(title = it.photoListErrorLabel)

            // The quota dialog is shown only under the freemium flag, and only when at least one
            // photo carries the quota error.
            if (featureFlags.isFreemium()) {
                if (it.photoList.any { photo -> photo.hasFreemiumUploadQuotaReachedError }) {
                    showFreemiumUploadQuotaReachedError()
                }
            }
        }, {
            logException(it)
        }).ownedBy(destroyer).also {
            // Stored so that the next call can cancel this subscription.
            updatePhotoListDestroyable = it
        }

        // Both side effects filter the captured list by the URIs being removed. With no removals,
        // both act on an empty list.
        markRemovedItemsForDeletion(currentList, itemsToRemoveUris)
        cancelRemovedUploads(currentList, itemsToRemoveUris)
    }

    private fun markRemovedItemsForDeletion(currentList: List<PhotoPreviewData>, itemsToRemoveUris: List<Uri>?) {
        // A null removal list matches nothing, because `contains` yields null rather than true.
        currentList.filter {
            itemsToRemoveUris?.contains(it.uri) == true
        }.also {
            // Marking runs on `ioDispatcher` inside `viewModelScope`, one call per removed
            // preview.
            viewModelScope.launch(ioDispatcher) {
                it.forEach { fileToRemove ->
                    markFileForDeletionForFreemiumAccount(MarkFileForDeletionForFreemiumAccount.Params(fileToRemove.fileUploadId))
                }
            }
        }
    }

    /**
     * The dialog content depends on `isGlobalAdmin` as it stands when the dialog is built.
     */
    private fun showFreemiumUploadQuotaReachedError() {
        getFreemiumUploadQuotaReachedDialogUseCase.invoke(GetFreemiumUploadQuotaReachedDialogUseCase.Params(isGlobalAdmin)).let { dialogUiModel ->
            updatePartialViewState(Dialog(dialogUiModel))
        }
    }

    /**
     * Cancelling the quota dialog drops the photos that hit the quota. Cancelling any dialog
     * clears the `Dialog` state.
     */
    override fun onDialogCancelled(dialogId: String) {
        if (dialogId == "upload_quota_reached_dialog") {
            removeUploadsFailedDueToQuotaReached()
        }

        dismissDialog()
    }

    /**
     * Reads the current previews, collects the URIs flagged with the quota error, and removes them
     * through `updatePhotoList`. That path also marks them for deletion and cancels their uploads.
     */
    private fun removeUploadsFailedDueToQuotaReached() {
        updatePhotoList(
            itemsToRemoveUris = currentViewState.photoPreviews.data.filter {
                it.hasFreemiumUploadQuotaReachedError
            }.map { it.uri },
        )
    }

    private fun dismissDialog() {
        updatePartialViewState(Dialog(null))
    }

    /**
     * The dialog is cleared for every event. Only button clicks from the quota dialog get further
     * handling.
     */
    override fun onDialogEvent(
        dialogId: String,
        event: WithDialog.DialogEvent,
    ) {
        dismissDialog()

        if (event is AlertDialogButtonClicked && dialogId == "upload_quota_reached_dialog") {
            handleUploadQuotaReachedDialogEvent(event)
        }
    }

    /**
     * Every button first removes the uploads that failed on quota. Positive and neutral clicks
     * open links only for global admins. A non-admin positive click just dismisses the dialog
     * again.
     */
    private fun handleUploadQuotaReachedDialogEvent(event: AlertDialogButtonClicked) {
        removeUploadsFailedDueToQuotaReached()

        // Buttons other than positive and neutral do nothing beyond that removal.
        when (event.button) {
            AlertDialogButtonClicked.Button.POSITIVE -> {
                if (isGlobalAdmin) {
                    // TODO Should we pull this from somewhere?
                    val link = "https://pricing.example"
                    emitEvent(BaseActivityEvent.HandleLink(Uri.parse(link)))
                } else dismissDialog()
            }
            AlertDialogButtonClicked.Button.NEUTRAL -> {
                if (isGlobalAdmin) {
                    // TODO Should we pull this from somewhere?
                    val link = "https://scheduling.example/#/schedule"
                    emitEvent(BaseActivityEvent.HandleLink(Uri.parse(link)))
                }
            }
            else -> Unit
        }
    }

    /**
     * Runs on `viewModelScope`, so it is cancelled if the scope ends during the delay. After the
     * delay, only removed entries that have an upload id get a cancel call.
     */
    private fun cancelRemovedUploads(
        currentList: List<PhotoPreviewData>,
        itemsToCancel: List<Uri>?,
    ) = viewModelScope.launch {
        delay(duration = UPLOAD_CANCELLATION_DELAY)
        currentList.filter { itemsToCancel?.contains(it.uri) == true }.mapNotNull { it.fileUploadId }.forEach {
            cancelFileUploadUseCase(CancelFileUploadUseCase.Params(it))
        }
    }

    private fun updatePhotosPreviews(visible: Boolean, photos: List<PhotoPreviewData>) {
        updatePartialViewState(PartialSendPhotoConfirmationViewState.PhotoPreviews(visible, photos))

        // The selection follows the use case result: the first photo marked `isSelected`. If none
        // is marked, the URI is null, which clears `selectedPhotoUri` and reloads the active
        // preview with no URI.
        val uriToUpdate = photos.firstOrNull { it.isSelected }?.uri
        updateSelectedPhoto(uri = uriToUpdate)

        // An empty list, for example after deleting the last photo, hides the window.
        if (photos.isEmpty()) {
            emitEvent(BaseActivityEvent.HideWindow)
        }
    }

    private fun updateSendButton(sendButtonState: SendButtonState) {
        updatePartialViewState(SendButton(sendButtonState))
    }

    private fun updatePhotoListErrorLabel(title: Localizable?) {
        updatePartialViewState(PhotoListErrorState(title))
    }

    /**
     * Does nothing when the URI is unchanged. Otherwise the previous preview subscription is
     * destroyed, so a slow load for an earlier photo cannot replace the new one.
     */
    private fun updateSelectedPhoto(uri: Uri?) {
        if (selectedPhotoUri != uri) {
            selectedPhotoUri = uri
            updateActivePreviewDestroyable?.destroy()
            // The upload id comes from the previews in the current state. It is null when the URI
            // is null or not in the list.
            val fileUploadId = currentViewState.photoPreviews.data.firstOrNull { it.uri == uri }?.fileUploadId
            updateActivePreviewUseCase(UpdateActivePreviewUseCase.Params(uri, fileUploadId)).subscribe({
                updateActivePreview(it)
            }, {
                logException(it)
            }).ownedBy(destroyer).also {
                updateActivePreviewDestroyable = it
            }
        }
    }

    /**
     * Copies the use case output (URI, loading flag and error) into the `ActivePreview` partial.
     */
    private fun updateActivePreview(params: UpdateActivePreviewUseCase.OutputParams) {
        updatePartialViewState(ActivePreview(params.uri, params.isLoading, params.photoError))
    }

    /**
     * Handle to the newest active-preview subscription, destroyed by `updateSelectedPhoto` before
     * it starts another.
     */
    private var updateActivePreviewDestroyable: Destroyable? = null

    /**
     * Handle to the newest photo list subscription, destroyed at the start of each
     * `updatePhotoList`.
     */
    private var updatePhotoListDestroyable: Destroyable? = null

    /**
     * Shows the link for the given text range in preview mode.
     */
    fun onPreviewLink(link: String, range: IntRange) {
        onHyperlinkFormatting(true, link, range)
    }

    /**
     * Opens the link in edit mode for the given text range.
     */
    fun onAddHyperlink(link: String, range: IntRange) {
        onHyperlinkFormatting(false, link, range)
    }

    /**
     * The `preview` flag picks between the `Preview` and `Edit` hyperlink states. Both keep the
     * message bar in full formatting mode.
     */
    private fun onHyperlinkFormatting(preview: Boolean, pattern: String, range: IntRange) {
        updatePartialViewState(
            MessageBarViewState(
                MessageBarState.FullWithFormatting(
                    if (preview) {
                        HyperlinkState.Preview(pattern, range)
                    } else {
                        HyperlinkState.Edit(pattern, range)
                    },
                ),
            ),
        )
    }

    /**
     * Returns the hyperlink area to hidden, the same state as initially.
     */
    fun discardLinkEdit() {
        updatePartialViewState(MessageBarViewState(MessageBarState.FullWithFormatting(HyperlinkState.Hidden)))
    }

    /**
     * Clears the flag, so the result intent reports no reply. Applying null removes the reply, and
     * the observer set up in `initialize` reports that change.
     */
    fun onReplyDismissed() {
        hasReply = false
        replyingStateManager.applyReply(null)
    }

    companion object {
        /**
         * The wait before removed photos' uploads are cancelled in `cancelRemovedUploads`.
         */
        private val UPLOAD_CANCELLATION_DELAY = 500.milliseconds
    }
}

/*
 * Keeps the support form in a MutableStateFlow exposed as viewState. One-off UI events go through
 * a buffered channel read as viewEvents. Every form or attachment change replaces the state
 * through update. submitRequest takes a snapshot of a valid state, marks it in progress, and sends
 * the fields and the attachment bytes as a multipart request on ioDispatcher. Success resets the
 * form and fills in the name again; failure marks the submission failed. The caller must run the
 * suspending initialLoad to fill in the name at first.
 */
package ch.beekeeper.sdk.ui.domains.support

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import ch.beekeeper.clients.shared.sdk.ViewEvent
import ch.beekeeper.clients.shared.sdk.components.support.models.FormType
import ch.beekeeper.clients.shared.sdk.components.support.models.SupportAttachment
import ch.beekeeper.clients.shared.sdk.components.support.models.SupportFormOption
import ch.beekeeper.clients.shared.sdk.components.support.view.RequestSubmissionState
import ch.beekeeper.clients.shared.sdk.components.support.view.SupportViewEvent
import ch.beekeeper.clients.shared.sdk.components.support.view.SupportViewState
import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.domains.config.usecases.GetClientConfigFromCacheUseCase
import ch.beekeeper.sdk.core.utils.extensions.logException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import javax.inject.Inject

/**
 * A support request: its fields, its attachments up to the size the backend takes, and its
 * submission.
 */
class HelpAndSupportViewModel @Inject internal constructor(
    application: Application,
    private val getClientConfigFromCacheUseCase: GetClientConfigFromCacheUseCase,
    client: BeekeeperClient,
    private val apiManager: APIManager,
    private val ioDispatcher: CoroutineDispatcher,
) : AndroidViewModel(application) {
    /**
     * Created once per view model; send builds each submission call from it.
     */
    private val service = client.createService(SupportService::class.java)
    private val state = MutableStateFlow(SupportViewState())
    /**
     * Buffered so the non-suspending trySend calls succeed while no one collects, up to the
     * buffer's capacity; beyond that trySend drops the event.
     */
    private val events = Channel<ViewEvent>(Channel.BUFFERED)

    val viewState: StateFlow<SupportViewState> = state.asStateFlow()

    /**
     * receiveAsFlow hands each event to one collector only, and events sent while none is active
     * wait in the buffer.
     */
    val viewEvents: Flow<ViewEvent> = events.receiveAsFlow()

    /** Fills in the user's name from the stored client config. */
    suspend fun initialLoad() {
        // Any exception while reading the cache, or a missing user or name, leaves the form as it
        // is.
        runCatching { getClientConfigFromCacheUseCase() }.getOrNull()?.user?.name?.let { updateFormOption(FormType.NAME, it) }
    }

    fun updateFormOption(type: FormType, text: String) = state.update {
        // Adding a pair to a map overwrites an existing key, so a second NAME edit replaces the
        // first and each FormType appears at most once.
        it.copy(options = SupportViewState.Options(it.options.data + (type to SupportFormOption(text = text, type = type))))
    }

    fun onAddAttachmentClicked() {
        // trySend does not suspend; the picker request is lost if the buffer is full.
        events.trySend(SupportViewEvent.PickAttachment)
    }

    /** Attaches new files; those larger than the backend takes are left out, and the user is told. */
    fun addNewAttachments(attachments: List<SupportAttachment>) {
        // The bound is inclusive: a file whose size equals MAX_ATTACHMENT_SIZE is kept, and one
        // unit more is rejected.
        val (fitting, tooLarge) = attachments.partition { it.size <= MAX_ATTACHMENT_SIZE }
        // A single InvalidAttachments event covers every rejected file in the batch, however many
        // there are.
        if (tooLarge.isNotEmpty()) events.trySend(SupportViewEvent.InvalidAttachments)
        state.update { current ->
            val attached = current.attachments.data
            // New files are checked against the attachments already in state, and those whose id
            // is already there are skipped, so picking an attached file again does not add it
            // twice.
            current.copy(attachments = SupportViewState.Attachments(attached + fitting.filter { new -> attached.none { it.id == new.id } }))
        }
    }

    fun deleteAttachment(id: String) = state.update {
        // An id that is not attached leaves the list unchanged.
        it.copy(attachments = SupportViewState.Attachments(it.attachments.data.filterNot { attachment -> attachment.id == id }))
    }

    /** Sends the request with its attachments; once sent, the form starts anew. */
    fun submitRequest() {
        // Returns at once if the form is invalid or a submission is already running, so a double
        // tap sends one request. The snapshot fixes what is sent; edits made during the send are
        // not included.
        val request = state.value.takeIf { it.isFormValid.data && it.requestSubmissionState != RequestSubmissionState.IN_PROGRESS } ?: return
        // Set before the coroutine starts, so a call made meanwhile is turned away by the check
        // above.
        state.update { it.copy(requestSubmissionState = RequestSubmissionState.IN_PROGRESS) }
        viewModelScope.launch {
            // send blocks on file reads and the network, so it runs on ioDispatcher. Any exception
            // it throws, including one for an unreadable attachment, ends in onFailure.
            runCatching { withContext(ioDispatcher) { send(request) } }
                .onSuccess {
                    // Replaces the whole state, which drops the fields, the attachments, the
                    // in-progress flag and any edits made while sending. The name is then filled
                    // in again.
                    state.value = SupportViewState()
                    initialLoad()
                    // Unlike trySend, send suspends while the buffer is full instead of dropping
                    // the event.
                    events.send(SupportViewEvent.RequestSubmitted)
                }
                .onFailure { error ->
                    logException(error)
                    // Only the submission state changes; the fields and attachments stay, so the
                    // same request can be sent again.
                    state.update { it.copy(requestSubmissionState = RequestSubmissionState.FAILED) }
                }
        }
    }

    /**
     * Resets only the flag. A send already running is not stopped, and its outcome still updates
     * the state afterwards.
     */
    fun cancelRequestSubmission() = state.update { it.copy(requestSubmissionState = RequestSubmissionState.NONE) }

    private fun send(request: SupportViewState) {
        val resolver = getApplication<Application>().contentResolver
        // Each option becomes a part named after its FormType in lower case: FormType.NAME gives
        // "name".
        val fields = request.options.data.entries.associate { (type, option) -> type.name.lowercase() to option.text.toRequestBody() }
        val files = request.attachments.data.map { attachment ->
            val bytes = checkNotNull(resolver.openInputStream(Uri.parse(attachment.id))) { "Can't read ${attachment.name}" }.use { it.readBytes() }
            // Every file goes under the same part name, each with its own file name and media
            // type.
            MultipartBody.Part.createFormData(ATTACHMENTS, attachment.name, bytes.toRequestBody(attachment.mimeType.toMediaType()))
        }
        // send returns only after this call returns, so reaching onSuccess means the call finished
        // without throwing.
        apiManager.execute(service.submitRequest(fields, files))
    }

    internal companion object {
        /**
         * Inclusive upper bound on an attachment's size, checked in addNewAttachments.
         */
        const val MAX_ATTACHMENT_SIZE = 52428800L
        /**
         * Multipart part name shared by every attached file.
         */
        const val ATTACHMENTS = "attachments"
    }
}

/*
 * Shows a help-and-support form as a Compose screen whose state mirrors HelpAndSupportViewModel.
 * Text edits, attachment changes and submission go to the view model, and its one-off events come
 * back as dialogs and snackbars. Attachments come from the camera, gallery, video or file pickers.
 * Picker results arrive through the GalleryPicker callback or onActivityResult, are turned into
 * SupportAttachment objects and are handed to the view model. initialLoad starts in onCreate, but
 * state and events are collected only once the view exists. The camera opens only after
 * PermissionManager reports a granted response.
 */
package ch.beekeeper.sdk.ui.domains.support

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import ch.beekeeper.clients.shared.sdk.ViewEvent
import ch.beekeeper.clients.shared.sdk.components.support.models.FormType
import ch.beekeeper.clients.shared.sdk.components.support.models.SupportAttachment
import ch.beekeeper.clients.shared.sdk.components.support.models.SupportFormOption
import ch.beekeeper.clients.shared.sdk.components.support.models.isValid
import ch.beekeeper.clients.shared.sdk.components.support.view.RequestSubmissionState
import ch.beekeeper.clients.shared.sdk.components.support.view.SupportViewEvent
import ch.beekeeper.clients.shared.sdk.components.support.view.SupportViewState
import ch.beekeeper.clients.shared.sdk.utils.formattedSize
import ch.beekeeper.sdk.core.utils.extensions.logWarn
import ch.beekeeper.sdk.core.utils.file.FileUtils
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.domains.support.dialog.SupportErrorDialogConfig
import ch.beekeeper.sdk.ui.domains.support.dialog.SupportPickAttachmentDialogConfig
import ch.beekeeper.sdk.ui.domains.support.mappers.toSupportAttachment
import ch.beekeeper.sdk.ui.domains.support.mappers.toUiModels
import ch.beekeeper.sdk.ui.fragments.BaseComposeFragment
import ch.beekeeper.sdk.ui.fragments.FragmentBuilder
import ch.beekeeper.sdk.ui.fragments.setBlockingLoading
import ch.beekeeper.sdk.ui.utils.LazyWithTarget
import ch.beekeeper.sdk.ui.utils.PermissionManager
import ch.beekeeper.sdk.ui.utils.compose.MutableTextFieldState
import ch.beekeeper.sdk.ui.utils.compose.rememberTextFieldState
import ch.beekeeper.sdk.ui.utils.extensions.observe
import ch.beekeeper.sdk.ui.utils.extensions.provideUIFragmentSubcomponent
import ch.beekeeper.sdk.ui.utils.extensions.startActivity
import ch.beekeeper.sdk.ui.utils.intent.FilePickerIntent
import ch.beekeeper.sdk.ui.utils.intent.GalleryPicker
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable
import javax.inject.Inject
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch

class HelpAndSupportFragment : BaseComposeFragment() {

    companion object {
        /**
         * These codes are matched again in onActivityResult, and REQUEST_CAMERA also serves as the
         * permission request code, so the values must stay distinct.
         */
        private const val REQUEST_CAMERA = 1
        private const val REQUEST_VIDEO_PICKER = 3
        private const val REQUEST_FILE_PICKER = 4
    }

    @Inject
    lateinit var fileUtils: FileUtils

    /**
     * A Compose-observable copy of the view model state; each assignment in collectState
     * recomposes content, and until the first emission the defaults of SupportViewState are shown.
     */
    internal var viewState: SupportViewState by mutableStateOf(SupportViewState())

    private val permissionManager = PermissionManager()

    private var galleryPicker: GalleryPicker? = null

    /**
     * Holds the raw attachment list from the previous mapping; it is read and replaced only inside
     * the remember block in content.
     */
    private var previousAttachmentList: List<SupportAttachment>? = null

    override val useModernStyle: Boolean
        get() = true

    /**
     * The view model is created on first access through viewModelFactory and scoped to this
     * fragment, so it survives configuration changes.
     */
    internal val viewModel: HelpAndSupportViewModel by LazyWithTarget { _: Fragment, _: KProperty<*> ->
        ViewModelProvider(this, viewModelFactory)[HelpAndSupportViewModel::class.java]
    }

    /**
     * The callbacks are wrapped in remember so the same lambda instances reach
     * HelpAndSupportScreen on every recomposition.
     */
    override val content: (@Composable () -> Unit) = {
        val toggleAddAttachment = remember { { viewModel.onAddAttachmentClicked() } }
        val submitRequest = remember { { viewModel.submitRequest() } }
        val deleteAttachment = remember { { attachmentId: String -> viewModel.deleteAttachment(attachmentId) } }

        val nameFormText = getFormTextFieldState(type = FormType.NAME)
        val emailFormText = getFormTextFieldState(type = FormType.EMAIL)
        val subjectFormText = getFormTextFieldState(type = FormType.SUBJECT)
        val descriptionFormText = getFormTextFieldState(type = FormType.DESCRIPTION)

        // The previous list is kept so the mapping can tell which attachments are new
        val attachments = remember(key1 = viewState.attachments.data) {
            // Runs only when the attachment data changes. For example, going from [a] to [a, b]
            // maps with previous [a] and then stores [a, b] for the next change.
            viewState.attachments.data.toUiModels(previousAttachmentList).also {
                previousAttachmentList = viewState.attachments.data
            }
        }
        val isSubmitButtonEnabled = viewState.isFormValid.data

        HelpAndSupportScreen(
            nameFormText = nameFormText,
            emailFormText = emailFormText,
            subjectFormText = subjectFormText,
            descriptionFormText = descriptionFormText,
            attachments = attachments,
            isSubmitButtonEnabled = isSubmitButtonEnabled,
            onToggleAddAttachment = toggleAddAttachment,
            onSubmitClicked = submitRequest,
            onDeleteAttachmentClicked = deleteAttachment
        )
    }

    /**
     * Reads the option for the type from the current viewState, flags an error when it is invalid,
     * and sends edits to updateFormOption, whose new state flows back through collectState.
     */
    @Composable
    private fun getFormTextFieldState(type: FormType): MutableTextFieldState {
        val option = getSupportFormOptionByType(type)
        return rememberTextFieldState(
            text = option.text,
            isError = !option.isValid(),
            onTextChanged = { text -> viewModel.updateFormOption(type, text) },
        )
    }

    private fun getSupportFormOptionByType(formType: FormType): SupportFormOption {
        // A missing option falls back to an empty-text option after a warning, so the field still
        // renders instead of failing.
        return viewState.options.data[formType] ?: run {
            logWarn("No SupportFormOption found for $formType")
            SupportFormOption(text = "", type = formType)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gallery picks skip onActivityResult; this callback feeds the picked URIs straight into
        // addNewAttachments.
        galleryPicker = GalleryPicker(this) {
            addNewAttachments(it)
        }
        // This is launched in the fragment's scope rather than the view's, so it runs once per
        // fragment creation and not on every view recreation.
        lifecycleScope.launch {
            viewModel.initialLoad()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both collectors run in viewLifecycleOwner's scope, so they stop when the view is
        // destroyed and start again on the next onViewCreated.
        collectState()
        subscribeToEvents()
        observePermissionsRequests()
    }

    private fun observePermissionsRequests() {
        // Only a granted camera response acts; a denial or any other request code is ignored.
        permissionManager.permissionResponses.observe(viewLifecycleOwner) { response ->
            if (response.isGranted && response.requestCode == REQUEST_CAMERA) {
                openCamera()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Forwarding the result is what makes permissionResponses emit for
        // observePermissionsRequests.
        permissionManager.handle(requestCode, permissions, grantResults)
    }

    private fun collectState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission replaces the Compose state and then reapplies the submission state, so
            // the loader and error dialog follow every update.
            viewModel.viewState.collect { state ->
                viewState = state
                handleSubmissionState(state.requestSubmissionState)
            }
        }
    }

    /**
     * The blocking loader shows only while IN_PROGRESS. FAILED opens the error dialog. Any other
     * state closes a dialog only if its id is the support error dialog, so an open attachment
     * picker dialog is left alone.
     */
    internal fun handleSubmissionState(requestSubmissionState: RequestSubmissionState) {
        setBlockingLoading(requestSubmissionState == RequestSubmissionState.IN_PROGRESS)
        if (requestSubmissionState == RequestSubmissionState.FAILED) {
            updateErrorDialogState(show = true)
        } else {
            if (getDialogConfig()?.dialogId == "support_error_dialog") {
                updateErrorDialogState(show = false)
            }
        }
    }

    private fun subscribeToEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewEvents.collect(::handleSharedEvent)
        }
    }

    override fun handleSharedEvent(event: ViewEvent) {
        when (event) {
            is SupportViewEvent.PickAttachment -> showPickAttachmentDialog()
            is SupportViewEvent.RequestSubmitted -> showSnackbar(R.string.message_help_support_snackbar_confirmation)
            is SupportViewEvent.InvalidAttachments -> showSnackbar(
                StringResLocalizable(R.string.message_help_support_snackbar_invalid_attachments, HelpAndSupportViewModel.MAX_ATTACHMENT_SIZE.formattedSize()).localize(requireContext())
            )

            else -> super.handleSharedEvent(event)
        }
    }

    private fun updateErrorDialogState(show: Boolean) {
        // A null config hides the dialog. Retry calls submitRequest again, and Cancel calls
        // cancelRequestSubmission.
        updateDialogState(
            dialogConfig = if (show) SupportErrorDialogConfig.create() else null,
            actionListener = SupportErrorDialogConfig.getActionListener(
                fragment = this,
                onRetryClicked = { viewModel.submitRequest() },
                onCancelClicked = { viewModel.cancelRequestSubmission() }
            )
        )
    }

    private fun showPickAttachmentDialog() {
        updateDialogState(
            dialogConfig = SupportPickAttachmentDialogConfig.create(),
            actionListener = SupportPickAttachmentDialogConfig.getActionListener(this) { option ->
                val pickerType = SupportPickAttachmentDialogConfig.FilePickerType.fromId(option.id) ?: return@getActionListener
                when (pickerType) {
                    SupportPickAttachmentDialogConfig.FilePickerType.CAMERA -> requestPermissionAndOpenCamera()
                    SupportPickAttachmentDialogConfig.FilePickerType.IMAGE -> galleryPicker?.pick()
                    SupportPickAttachmentDialogConfig.FilePickerType.VIDEO -> openVideoPicker()
                    SupportPickAttachmentDialogConfig.FilePickerType.FILE -> openFilePicker()
                }
            }
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Results other than RESULT_OK are dropped. All three request codes are parsed the same
        // way, because the camera, video and file intents are all built with FilePickerIntent.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CAMERA, REQUEST_VIDEO_PICKER, REQUEST_FILE_PICKER -> {
                    val files = FilePickerIntent.Parser().getFiles(requireContext(), intent)
                    addNewAttachments(files)
                }
            }
        }
    }

    private fun addNewAttachments(uris: List<Uri>) {
        // URIs that cannot become a SupportAttachment are dropped, so the view model may get fewer
        // items than were picked, or an empty list.
        val attachments = uris.mapNotNull { it.toSupportAttachment(fileUtils) }
        viewModel.addNewAttachments(attachments)
    }

    private fun requestPermissionAndOpenCamera() {
        // The camera is not opened here; openCamera runs only when the granted response reaches
        // observePermissionsRequests.
        permissionManager.requestCamera(this, REQUEST_CAMERA)
    }

    /**
     * Captures with the camera only, with storage browsing disabled, and allows several results.
     */
    private fun openCamera() {
        startActivity(
            FilePickerIntent.Builder(requireContext())
                .title(R.string.title_select_picture)
                .includeCamera(true)
                .includeStorage(false)
                .multiple(true)
                .build(),
            this,
            REQUEST_CAMERA
        )
    }

    private fun openVideoPicker() {
        // Lets the user choose videos from storage only, with the camera disabled.
        startActivity(
            FilePickerIntent.Builder(requireContext())
                .title(R.string.title_select_video)
                .videos()
                .includeCamera(false)
                .includeStorage(true)
                .multiple(true)
                .build(),
            this,
            REQUEST_VIDEO_PICKER
        )
    }

    private fun openFilePicker() {
        // Lets the user choose any files from storage, with the camera disabled.
        startActivity(
            FilePickerIntent.Builder(requireContext())
                .title(R.string.title_select_file)
                .includeCamera(false)
                .includeStorage(true)
                .files()
                .multiple(true)
                .build(),
            this,
            REQUEST_FILE_PICKER
        )
    }

    /**
     * Fills the injected fields such as fileUtils, which addNewAttachments needs to convert picked
     * URIs.
     */
    override fun inject() {
        provideUIFragmentSubcomponent(requireContext())
            .inject(this)
    }

    /**
     * Builds the fragment with no arguments, because all of its data comes from the view model.
     */
    class Builder : FragmentBuilder<HelpAndSupportFragment> {
        override fun build() = HelpAndSupportFragment()
    }
}

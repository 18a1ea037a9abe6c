/*
 * Tests the help and support form under Robolectric against a local backend. Before each test,
 * start() launches the backend and waits for the client config. It then shows
 * HelpAndSupportFragment in MainActivity, waits for the account's name to be prefilled, and fills
 * in email, subject and description. Tests act through the fragment's view model, read its current
 * view state through state, and check the requests the backend received.
 */
package ch.beekeeper.sdk.ui.domains.support

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.FileProvider
import ch.beekeeper.clients.shared.sdk.components.support.models.FormType
import ch.beekeeper.clients.shared.sdk.components.support.models.SupportAttachment
import ch.beekeeper.clients.shared.sdk.components.support.view.RequestSubmissionState
import ch.beekeeper.sdk.ui.dialogs.ui.OptionsBottomSheetDialogTestTags
import ch.beekeeper.sdk.ui.domains.support.dialog.SupportPickAttachmentDialogConfig.FilePickerType
import host.HostEnvironment
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import standins.BackendStandIn
import standins.StandInAccount
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HelpAndSupportFragmentTest {
    private lateinit var backend: BackendStandIn
    private lateinit var fragment: HelpAndSupportFragment
    /**
     * A getter, so each read sees the view model's latest state rather than a copy taken at setup.
     */
    private val state get() = fragment.viewModel.viewState.value

    @Before
    fun start() {
        backend = HostEnvironment.start()
        // getClientConfig fails until the config is loaded. runCatching turns each failure into
        // another turn of the wait.
        HostEnvironment.idleUntil("the client config") { runCatching { HostEnvironment.coreComponent.configRepository().getClientConfig().blockingGet() }.isSuccess }
        fragment = HostEnvironment.show(HelpAndSupportFragment.Builder().build())
        // The name is filled in asynchronously. Waiting for it ensures the form has loaded before
        // the other fields are set.
        HostEnvironment.idleUntil("the user's name") { state.options.data[FormType.NAME]?.text == StandInAccount.USER_NAME }
        fragment.viewModel.updateFormOption(FormType.EMAIL, "sam@example.com")
        fragment.viewModel.updateFormOption(FormType.SUBJECT, "Login")
        fragment.viewModel.updateFormOption(FormType.DESCRIPTION, "I can't sign in.")
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun aRequestIsSentWithAPhotoFromTheGalleryButNotWithAFileTooLarge() {
        fragment.viewModel.onAddAttachmentClicked()
        HostEnvironment.idle()
        // The attachment picker is a Compose bottom sheet inside a dialog. Its image item is found
        // by test tag among the merged semantics nodes and clicked through its OnClick action.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView.findViewRoot()
        sheet.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .single { it.config.getOrNull(SemanticsProperties.TestTag) == OptionsBottomSheetDialogTestTags.item(FilePickerType.IMAGE.id) }
            .config[SemanticsActions.OnClick].action!!()
        HostEnvironment.idle()
        // The file is created under the cache directory, so the app's ".files" FileProvider
        // authority can give it a content URI.
        val photo = File(HostEnvironment.context.cacheDir, "camera/photo.png").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }
        val activity = shadowOf(fragment.requireActivity())
        val uri = FileProvider.getUriForFile(HostEnvironment.context, "${HostEnvironment.context.packageName}.files", photo)
        // Answers the picker intent the fragment started with that URI, as a gallery app would.
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        // The large video is handed straight to the view model. The assertion on names below shows
        // it is not kept.
        fragment.viewModel.addNewAttachments(listOf(SupportAttachment("content://big", "big.mov", 52428801L, "video/quicktime")))
        HostEnvironment.idle()
        assertEquals(listOf("photo.png"), state.attachments.data.map { it.name })

        fragment.viewModel.submitRequest()
        HostEnvironment.idleUntil("the request") { backend.supportRequests.isNotEmpty() }
        val request = backend.supportRequests.single()
        assertEquals(mapOf("name" to StandInAccount.USER_NAME, "email" to "sam@example.com", "subject" to "Login", "description" to "I can't sign in."), request.fields)
        assertArrayEquals(byteArrayOf(1, 2, 3), request.attachments["photo.png"])
        // After a successful request the form resets: no attachments and a blank subject.
        HostEnvironment.idleUntil("a new form") { state.attachments.data.isEmpty() && state.options.data[FormType.SUBJECT]?.text == "" }
    }

    @Test
    fun aFailedRequestShowsTheErrorDialogWhoseRetrySendsItAgain() {
        // Refusing makes the submission fail, which sets the FAILED state and shows the error
        // dialog.
        backend.refusesSupportRequests = true
        fragment.viewModel.submitRequest()
        HostEnvironment.idleUntil("the error dialog") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals(RequestSubmissionState.FAILED, state.requestSubmissionState)

        backend.refusesSupportRequests = false
        // The dialog's positive button sends the request again, and this time the backend accepts
        // it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        HostEnvironment.idleUntil("the request") { backend.supportRequests.isNotEmpty() }
        HostEnvironment.idleUntil("the form's reset") { state.requestSubmissionState == RequestSubmissionState.NONE }
    }

    /**
     * Searches depth first for the Compose root under a view. A child that is neither a root nor a
     * group fails the cast, and runCatching skips it. firstNotNullOf throws if no child leads to a
     * root.
     */
    private fun android.view.View.findViewRoot(): ViewRootForTest =
        this as? ViewRootForTest ?: (this as android.view.ViewGroup).let { group -> (0 until group.childCount).firstNotNullOf { runCatching { group.getChildAt(it).findViewRoot() }.getOrNull() } }
}

/*
 * Drives the comment editor and the post's comment composer under Robolectric against a local
 * backend, checking what reaches the backend, the repository, the view state and the one-shot
 * events. For each test, the field initializers run in declaration order: they start the backend,
 * launch MainActivity, and add a stream holding one post. The backend is stopped after each test.
 * View states and events are collected into lists through record(), and HostEnvironment.idleUntil
 * runs the main looper until the asynchronous work has produced what a step checks. comment(id)
 * reads the backend's copy of a comment, so it can be compared with the repository's copy.
 */
package ch.beekeeper.sdk.ui.domains.streams

import android.app.job.JobScheduler
import android.net.ConnectivityManager
import android.net.Uri
import android.text.Spanned
import android.text.SpannableString
import androidx.lifecycle.ViewModelProvider
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.utils.workers.JobId
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.activities.MainActivity
import ch.beekeeper.sdk.ui.dialogs.configs.AlertDialogConfig
import ch.beekeeper.sdk.ui.dialogs.events.AlertDialogButtonClicked
import ch.beekeeper.sdk.ui.domains.streams.comments.events.CommentEditorEvent
import ch.beekeeper.sdk.ui.domains.streams.comments.viewmodels.CommentEditorViewModel
import ch.beekeeper.sdk.ui.domains.streams.posts.details.StreamPostViewModelProvider
import ch.beekeeper.sdk.ui.domains.streams.posts.details.events.StreamPostEvent
import host.HostEnvironment
import io.reactivex.Observable
import ly.iterative.itly.DestinationsOptions
import ly.iterative.itly.Event
import ly.iterative.itly.Itly
import ly.iterative.itly.Options
import ly.iterative.itly.Plugin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class CommentsTest {
    /**
     * The backend starts first, with a network, so the activity launched two fields below finds
     * both ready.
     */
    private val backend = HostEnvironment.start()
    private val core = HostEnvironment.coreComponent
    private val activity = HostEnvironment.launch(MainActivity::class.java).get()
    /**
     * The backend answers with JSON objects, whose ids are read as ints. The stream id is used for
     * the post and later for the editor and the tracked event.
     */
    private val stream = backend.addStream("News")["id"].asInt
    private val post = backend.addPost(stream)["id"].asInt

    @After
    fun stopBackend() = backend.stop()

    /**
     * Subscribes at once and appends every emission. CopyOnWriteArrayList lets the test read the
     * list while emissions may arrive from other threads.
     */
    private fun <T : Any> Observable<T>.record() = CopyOnWriteArrayList<T>().also { list -> subscribe { list += it } }

    /**
     * Finds the comment in the backend's copy of the post. single throws if the id is absent or
     * appears twice, and getValue throws once the posts have been cleared.
     */
    private fun comment(id: Int) = backend.posts.getValue(post)["comments"].asJsonArray.map { it.asJsonObject }.single { it["id"].asInt == id }

    @Test
    fun aCommentIsEditedAndSavedThroughTheDiscardDialogOrFailsToSave() {
        // The comment is created through the repository, so it exists in the backend and in the
        // app before the editor loads it.
        val id = core.commentRepository().createComment(post, "Hello", emptyList()).blockingGet().id
        val tracked = CopyOnWriteArrayList<Event>()
        // Loads the analytics library with only a recording plugin, so every tracked event lands
        // in tracked. The final assertion can then expect exactly one.
        Itly.load(DestinationsOptions(), Options(plugins = listOf(object : Plugin("recording") {
            override fun track(userId: String?, event: Event) { tracked += event }
        })))
        val viewModel = ViewModelProvider(activity, activity.viewModelFactory)[CommentEditorViewModel::class.java]
        val states = viewModel.viewState.record()
        val events = viewModel.events.record()

        viewModel.initialize(id, stream)
        // Loading is asynchronous, and the first event carries the text to show: "Hello" with no
        // mentions.
        HostEnvironment.idleUntil("the comment") { events.isNotEmpty() }
        assertEquals(CommentEditorEvent.UpdateCommentText("Hello", emptyList()), events.single())
        // The mention typed right after a word is set apart from it when saved.
        viewModel.onCommentTextChanged(SpannableString("Hello@ann").apply { setSpan(Any(), 5, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) })
        // The span covers indexes 5 to 9, the "@ann" after "Hello". Once the mention is named,
        // saving yields "Hello @ann": 10 characters, the Body Length checked below.
        viewModel.onMentionAdded("ann", "Ann")
        // There are unsaved changes, so back asks whether to save or discard instead of leaving.
        viewModel.onBackPressed()
        val dialog = states.last().dialog.data as AlertDialogConfig
        assertEquals(R.string.action_save to R.string.action_discard, dialog.positiveButton to dialog.negativeButton)
        // Discarding hides the window without saving, so the backend still holds "Hello".
        viewModel.onDialogEvent(dialog.dialogId, AlertDialogButtonClicked(AlertDialogButtonClicked.Button.NEGATIVE))
        assertEquals(BaseActivityEvent.HideWindow, events.last())
        assertEquals("Hello", comment(id)["text"].asString)

        // The second back press is answered through the dialog id captured from the first dialog.
        viewModel.onBackPressed()
        viewModel.onDialogEvent(dialog.dialogId, AlertDialogButtonClicked(AlertDialogButtonClicked.Button.POSITIVE))
        // A successful save ends in a second HideWindow, so counting them tells it apart from the
        // discard's.
        HostEnvironment.idleUntil("the saved comment") { events.count { it == BaseActivityEvent.HideWindow } == 2 }
        assertEquals("Hello @ann", comment(id)["text"].asString)
        assertEquals("Hello @ann", core.commentRepository().getCommentById(id).blockingGet().text)
        // The blocking loader shows once, for the save. Adjacent duplicates are collapsed, so
        // repeated states do not change the result.
        assertEquals(listOf(false, true, false), states.map { it.blockingLoading.data }.distinctUntilChanged())
        assertNull(states.last().dialog.data)
        // Exactly one event was tracked: the save, with the ids of the comment, post and stream.
        assertEquals(mapOf("Body Length" to 10, "Comment ID" to id, "Mention Count" to 0, "Post ID" to post, "Stream ID" to stream), tracked.single().properties)

        // With the backend's posts emptied, the next save fails, and the failure shows as the
        // save-error snackbar.
        backend.posts.clear()
        viewModel.onSaveButtonClicked()
        HostEnvironment.idleUntil("the error") { events.last() == BaseActivityEvent.ShowSnackbar(R.string.error_failed_save_comment) }
    }

    @Test
    fun aCommentWithAnUploadedPhotoIsSentOrTheErrorShown() {
        // The post view model is built through the provider. Its states and events are recorded
        // before any action.
        val viewModel = StreamPostViewModelProvider(activity)(activity, ::backend)
        val states = viewModel.viewState.record()
        val events = viewModel.events.record()

        // The photo file is written first, so the upload has content to read.
        viewModel.uploadFile(Uri.fromFile(File(activity.filesDir, "photo.jpg").apply { writeText("photo") }))
        // Uploads run as a scheduled job. The test waits until the job is pending, then starts it
        // itself, as the system would.
        HostEnvironment.idleUntil("the upload job") { activity.getSystemService(JobScheduler::class.java)!!.getPendingJob(JobId.FILE_UPLOAD.id) != null }
        HostEnvironment.startScheduledJob(JobId.FILE_UPLOAD.id)
        // The image state gets its medium only after the upload job has finished.
        HostEnvironment.idleUntil("the uploaded photo") { states.last().commentImage.data?.medium != null }
        val medium = states.last().commentImage.data!!.medium!!
        viewModel.onCommentTextChanged("Nice")
        viewModel.addComment(post, stream)
        HostEnvironment.idleUntil("the sent comment") { events.isNotEmpty() }

        // The only event is the sent notice, and its id locates the comment in the backend.
        val id = (events.single() as StreamPostEvent.OnCommentSent).commentId
        assertEquals("Nice", comment(id)["text"].asString)
        assertEquals(medium.url, comment(id)["media"].asJsonArray.single().asJsonObject["url"].asString)
        assertEquals(medium.url, core.commentRepository().getCommentById(id).blockingGet().media.single().url)
        // After sending, the attached image is cleared, and the blocking loader was shown once.
        assertNull(states.last().commentImage.data)
        assertEquals(listOf(false, true, false), states.map { it.blockingLoading.isVisible }.distinctUntilChanged())

        // A post id 1000 past the real one is unknown to the backend, so saving fails with the
        // generic save error.
        viewModel.addComment(post + 1000, stream)
        HostEnvironment.idleUntil("the failed save") { events.last() == BaseActivityEvent.ShowSnackbar(R.string.error_failed_save_comment) }
        // Without a network, that is what the failure is put down to.
        val connectivityManager = activity.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivityManager.activeNetwork!!
        // Removing the INTERNET capability and calling onLost on every registered callback takes
        // away the network that HostEnvironment.start gave.
        shadowOf(connectivityManager).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance())
        shadowOf(connectivityManager).networkCallbacks.forEach { it.onLost(network) }
        viewModel.addComment(post + 1000, stream)
        // The same failing save now reports a missing connection instead.
        HostEnvironment.idleUntil("the connection error") { events.last() == BaseActivityEvent.ShowSnackbar(R.string.error_no_connection) }
    }

    @Test
    fun aPhotoRemovedAfterASecondUploadIsNotBroughtBackByTheFirst() {
        val viewModel = StreamPostViewModelProvider(activity)(activity, ::backend)
        val states = viewModel.viewState.record()
        // Each file holds its own name, so the two uploads are distinct and get different ids.
        val (first, second) = listOf("a.jpg", "b.jpg").map { Uri.fromFile(File(activity.filesDir, it).apply { writeText(it) }) }

        viewModel.uploadFile(first)
        HostEnvironment.idleUntil("the first upload") { states.last().commentImage.data != null }
        val firstId = states.last().commentImage.data!!.fileUpload!!.id
        viewModel.uploadFile(second)
        // The second upload replaces the first in the image state. The wait ends when the state's
        // upload id changes.
        HostEnvironment.idleUntil("the second upload") { states.last().commentImage.data!!.fileUpload!!.id != firstId }
        // The photo is removed while the first upload has still not run.
        viewModel.onRemoveImageClick()
        HostEnvironment.idleUntil("the removed photo") { states.last().commentImage.data == null }

        HostEnvironment.idleUntil("the upload job") { activity.getSystemService(JobScheduler::class.java)!!.getPendingJob(JobId.FILE_UPLOAD.id) != null }
        HostEnvironment.startScheduledJob(JobId.FILE_UPLOAD.id)
        // The first upload finishes only now. Idling once more lets any late state arrive before
        // checking that the photo stays removed.
        HostEnvironment.idleUntil("the first photo's upload") { core.fileRepository().getFileUpload(firstId).blockingGet().status == FileUpload.Status.DONE }
        HostEnvironment.idle()
        assertNull(states.last().commentImage.data)
    }

    /**
     * Keeps the first item and each item that differs from the one before it. For example, [false,
     * false, true, true, false] becomes [false, true, false].
     */
    private fun <T> List<T>.distinctUntilChanged() = filterIndexed { index, value -> index == 0 || value != this[index - 1] }
}

package ch.beekeeper.features.chat.ui.sendconfirmation.photos

import android.app.job.JobScheduler
import android.net.Uri
import android.text.SpannableStringBuilder
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.dagger.components.ChatComponentProvider
import ch.beekeeper.features.chat.ui.chat.models.SendButtonState
import ch.beekeeper.features.chat.ui.sendconfirmation.files.usecases.CheckFileSizeUseCase
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.SendPhotoConfirmationActivity.Companion.EXTRA_FILE_UPLOAD_IDS
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.SendPhotoConfirmationActivity.Companion.EXTRA_HAS_REPLY
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.SendPhotoConfirmationActivity.Companion.EXTRA_MESSAGE_HTML
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.events.SendPhotoConfirmationEvent
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.models.PhotoError
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewmodels.SendPhotoConfirmationViewModel
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewstate.PartialSendPhotoConfirmationViewState.ActivePreview
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.utils.workers.JobId
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.dialogs.configs.AlertDialogConfig
import ch.beekeeper.sdk.ui.dialogs.events.AlertDialogButtonClicked
import ch.beekeeper.sdk.ui.utils.localization.Localizable
import host.HostEnvironment
import io.reactivex.Observable
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standins.StandInAccount
import java.io.File
import java.io.RandomAccessFile
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class SendPhotoConfirmationTest {
    /**
     * JUnit creates one instance per test, so these properties start a new backend and view model
     * for every test method.
     */
    private val backend = HostEnvironment.start()
    private val context = HostEnvironment.context
    private val core = HostEnvironment.coreComponent
    private val store = ViewModelStore()
    private val alice = ChatId.UserChatId("2")
    private val viewModel = ViewModelProvider(store, (context as ChatComponentProvider).chatComponent.viewModelFactory())[SendPhotoConfirmationViewModel::class.java]
    /**
     * Both recorders subscribe as the instance is built, before any call on the view model, so no
     * emission is missed.
     */
    private val states = viewModel.viewState.record()
    private val events = viewModel.events.record()
    /**
     * Always reads the photos of the latest recorded state.
     */
    private val photos get() = states.last().photoPreviews.data

    init {
        backend.addProfile("2", "Alice")
    }

    @After
    fun stop() {
        store.clear()
        backend.stop()
    }

    /**
     * A CopyOnWriteArrayList lets emissions arrive on other threads while the test reads the list.
     */
    private fun <T : Any> Observable<T>.record() = CopyOnWriteArrayList<T>().also { list -> subscribe { list += it } }

    private fun Localizable?.text() = this?.localize(context)

    /**
     * Writes the name as the file's content, so the file exists and is not empty.
     */
    private fun photo(name: String) = Uri.fromFile(File(context.filesDir, name).apply { writeText(name) })

    /** Plays the system's part: runs the upload job once the photos are queued. */
    private fun uploadPhotos(count: Int) {
        // The steps follow a fixed order: the photos must be queued, then the upload job must be
        // pending, and only then is the job started and awaited.
        HostEnvironment.idleUntil("the queued photos") { photos.size == count }
        HostEnvironment.idleUntil("the upload job") { context.getSystemService(JobScheduler::class.java)!!.getPendingJob(JobId.FILE_UPLOAD.id) != null }
        val job = HostEnvironment.startScheduledJob(JobId.FILE_UPLOAD.id)
        HostEnvironment.idleUntil("the uploads") { shadowOf(job).isJobFinished }
    }

    @Test
    fun twoUploadedPhotosAreSentWithTheCaptionAndAMention() {
        // Alice's profile is fetched and stored first. The toolbar title and the mention
        // suggestion below both expect her name.
        core.profileRepository().fetchAndStoreSimpleProfilesIfNeeded(setOf("2"), true).blockingAwait()
        val (first, second) = listOf(photo("a.jpg"), photo("b.jpg"))
        viewModel.initialize(alice, listOf(first, second), "Look at <b>these</b>", "m1")
        uploadPhotos(2)
        HostEnvironment.idleUntil("the uploaded photos") {
            states.last().sendButtonState == SendButtonState.SEND_ENABLED && states.last().toolbar.title.text() == "Send to Alice"
        }
        // Initially only the first photo is selected.
        assertEquals(listOf(true, false), photos.map { it.isSelected })
        viewModel.onAdapterPhotoClicked(second)
        HostEnvironment.idleUntil("the second preview") { states.last().activePreview == ActivePreview(second, false, null) }

        // At this point the only event is the caption being set. Its text comes from the HTML
        // caption, and its plain form has no tags.
        val caption = (events.single() as SendPhotoConfirmationEvent.SetMessageText).text
        // Appending " for @al" starts a mention, which should bring up Alice as the single
        // suggestion.
        viewModel.onMessageTextChanged(SpannableStringBuilder(caption).append(" for @al"))
        HostEnvironment.idleUntil("the suggestions") { states.last().mentionsSuggestions.suggestions.isNotEmpty() }
        val suggestion = states.last().mentionsSuggestions.suggestions.single()
        viewModel.onMentionSuggestionSelected(suggestion.userId, suggestion.name!!)
        // Selecting the suggestion replaces "@al" with "@Alice" followed by a space.
        assertEquals("Look at these for @Alice ", (events.last() as SendPhotoConfirmationEvent.SetMessageText).text.toString())
        // Dismissing the reply makes EXTRA_HAS_REPLY false. The default of true in the check below
        // proves the extra was actually written.
        viewModel.onReplyDismissed()
        viewModel.onSendButtonClicked()

        val result = (events.last() as BaseActivityEvent.FinishWithResult).resultIntent
        // The upload ids are expected in the order of the photo list.
        assertEquals(photos.map { it.fileUploadId }, result.getStringArrayListExtra(EXTRA_FILE_UPLOAD_IDS))
        // The bold markup is kept, the mention becomes a link to /profiles/2, and the text is
        // wrapped in a left-to-right paragraph.
        assertEquals("""<p dir="ltr">Look at <b>these</b> for <a href="/profiles/2">@Alice</a> </p>""", result.getStringExtra(EXTRA_MESSAGE_HTML))
        assertFalse(result.getBooleanExtra(EXTRA_HAS_REPLY, true))
    }

    @Test
    fun aTooBigPhotoIsNotUploadedAndAFailedUploadShowsItsError() {
        // setLength makes the file one byte over the limit without writing any content.
        val big = Uri.fromFile(File(context.filesDir, "big.jpg").apply { RandomAccessFile(this, "rw").use { it.setLength(CheckFileSizeUseCase.MAX_FILE_SIZE + 1) } })
        // This file is never created, so its upload fails.
        val missing = Uri.fromFile(File(context.filesDir, "missing.jpg"))
        viewModel.initialize(alice, listOf(big, missing), null, null)
        uploadPhotos(2)
        HostEnvironment.idleUntil("the failed upload") { photos[1].hasUploadError && states.last().activePreview.photoError != null }

        val sizeError = states.last().activePreview.photoError!!
        assertEquals(listOf("big.jpg", "This photo is too big", "Photos can be up to 25 MB."), listOf(sizeError.title, sizeError.text.text(), sizeError.subtitle.text()))
        // Each pair is whether the photo has an upload id and whether it has a size error. The big
        // photo gets no upload id but a size error. The missing photo gets an upload id and no
        // size error.
        assertEquals(listOf(null to true, true to false), photos.map { it.fileUploadId?.let { true } to it.hasSizeError })
        // One photo that can't be sent is enough to disable sending.
        assertEquals(SendButtonState.SEND_DISABLED, states.last().sendButtonState)
        assertEquals("Remove the photos that can't be sent.", states.last().photoListErrorState.error.text())

        viewModel.onAdapterPhotoClicked(missing)
        HostEnvironment.idleUntil("the upload error") { states.last().activePreview.photoError?.title == "missing.jpg" }
        val uploadError = states.last().activePreview.photoError!!
        assertEquals(listOf("This photo could not be uploaded", "Something went wrong. Remove the photo and add it again."), listOf(uploadError.text.text(), uploadError.subtitle.text()))
        // The preview of the photo that failed to upload has no URI.
        assertNull(states.last().activePreview.uri)
    }

    @Test
    fun onAFreemiumTenantAPhotoOverTheDailyQuotaShowsTheDialogAndRemovedPhotosAreMarkedForDeletion() {
        // The flags are changed only after the first tenant config has been stored.
        HostEnvironment.idleUntil("the tenant config") { core.userPreferences().tenantConfig.featureFlags != null }
        // A freemium tenant, with the account as a global admin and a daily quota of one upload,
        // makes the second photo go over the quota.
        backend.featureFlags.addProperty("freemium", true)
        backend.globalAdmins += StandInAccount.USER_ID
        backend.dailyUploadQuota = 1
        // The client config is fetched again and the cached flags are cleared, so the new freemium
        // flag is read.
        runBlocking { core.fetchAndStoreClientConfigUseCase()().getOrThrow() }
        core.featureFlags().clearCachedFlags()
        val (first, second) = listOf(photo("a.jpg"), photo("b.jpg"))
        viewModel.initialize(alice, listOf(first, second), null, null)
        uploadPhotos(2)
        HostEnvironment.idleUntil("the quota dialog") { states.last().dialog.data != null }

        val dialog = states.last().dialog.data as AlertDialogConfig
        assertEquals(listOf(R.string.action_upgrade, R.string.action_not_now, R.string.action_book_call), listOf(dialog.positiveButton, dialog.negativeButton, dialog.neutralButton))
        // The neutral button is the one for booking a call, and it hands the scheduling link to
        // the activity.
        viewModel.onDialogEvent(dialog.dialogId, AlertDialogButtonClicked(AlertDialogButtonClicked.Button.NEUTRAL))
        assertEquals(BaseActivityEvent.HandleLink(Uri.parse("https://scheduling.example/#/schedule")), events.last())
        // After the dialog, only the first photo, which is within the quota, is left.
        HostEnvironment.idleUntil("the photo within the quota") { photos.map { it.uri } == listOf(first) }
        assertNull(states.last().dialog.data)

        val uploaded = photos.single().fileUploadId!!
        // Deletes the active preview, which is now the only photo.
        viewModel.onDeleteButtonClicked()
        // The mark goes to the backend beside the list's update, which hides the window.
        HostEnvironment.idleUntil("the removed photo marked for deletion and the window hidden") {
            uploaded in backend.markedForDeletion && events.last() == BaseActivityEvent.HideWindow
        }
    }
}

package ch.beekeeper.features.chat.ui.chat.usecases

import androidx.work.testing.WorkManagerTestInitHelper
import ch.beekeeper.features.chat.dagger.components.ChatComponentProvider
import ch.beekeeper.features.chat.data.dbmodels.AttachmentRealmModel
import ch.beekeeper.features.chat.data.dbmodels.AttachmentVersionRealmModel
import ch.beekeeper.features.chat.data.dbmodels.ChatMessageRealmModel
import ch.beekeeper.features.chat.workers.sync.ChatSyncWorker_Starter_Factory
import ch.beekeeper.sdk.ui.activities.ImagesActivity
import com.google.gson.JsonParser
import host.HostEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standins.StandInAccount
import java.time.Instant
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ShowGalleryUseCaseTest {
    private val context get() = HostEnvironment.context
    private val core get() = HostEnvironment.coreComponent

    @Test
    fun theGalleryOpensAtTheClickedImageAmongTheChatsImagesWithTheirSendersTimesAndCaptions() {
        // The backend runs for the whole test and is stopped in the finally block, so a failed
        // assertion still shuts it down.
        val backend = HostEnvironment.start()
        try {
            backend.addProfile("2", "Alex")
            backend.addProfile(StandInAccount.USER_ID, StandInAccount.USER_NAME)
            // The chats sync stores a message with its image as the backend sends it.
            val image = """{"id":"lake","usage_type":"attachment_image","versions":[{"width":100,"height":75,"url":"lake-s"},{"width":800,"height":600,"url":"lake-l"}]}"""
            // The body carries markup, but the caption expected below is the plain "Lake". The
            // minute :37 is what the subtitle check looks for.
            backend.addMessage("user:2", "2", "<b>Lake</b>", Instant.parse("2024-03-05T12:37:00Z")).add("attachment", JsonParser.parseString(image))
            // WorkManager has to be initialized before the sync starter enqueues its work.
            WorkManagerTestInitHelper.initializeTestWorkManager(context)
            ChatSyncWorker_Starter_Factory.newInstance(core.workUtil(), core.featureFlags()).start()
            // Each call reads Realm afresh. copyFromRealm detaches the results, so they stay
            // usable after use closes the realm.
            val stored = { core.accountRealmFactory().getRealm().use { it.copyFromRealm(it.where(ChatMessageRealmModel::class.java).findAll()) } }
            HostEnvironment.idleUntil("the chats sync") { stored().isNotEmpty() }
            // single() also asserts that the sync stored exactly one message.
            val lake = stored().single()
            val text = message("b", StandInAccount.USER_ID, "Nice", null)
            // This message's attachment is a file rather than an image, so its 800-wide version
            // must not show up among the URLs.
            val file = message("c", "2", "Report", attachment("attachment_file", 800 to "report"))
            // This image has one 200-wide version and no body, which gives the null caption
            // expected below.
            val hill = message("d", StandInAccount.USER_ID, null, attachment("attachment_image", 200 to "hill-s"))
            val messages = listOf(lake, text, file, hill)
            val gallery = (context as ChatComponentProvider).chatComponent.showGalleryUseCase()

            // At width 300, the lake image is expected to use its 800-wide version rather than the
            // 100-wide one. The hill image keeps its only version although that version is under
            // 300.
            val intent = runBlocking { gallery(ShowGalleryUseCase.Params(hill.id, messages, 300)) }.getOrThrow().build(context)
            assertEquals(listOf("lake-l", "hill-s"), intent.getStringArrayListExtra(ImagesActivity.EXTRA_URLS))
            // The text and file messages are skipped, so the clicked hill image is at position 1,
            // after lake.
            assertEquals(1, intent.getIntExtra(ImagesActivity.EXTRA_SELECTED_POSITION, -1))
            assertEquals(listOf("Alex", StandInAccount.USER_NAME), intent.getStringArrayListExtra(ImagesActivity.EXTRA_TITLES))
            assertEquals(listOf("Lake", null), intent.getStringArrayListExtra(ImagesActivity.EXTRA_BODIES))
            // Only the year and the minutes are checked, because the hour shown can depend on the
            // device's time zone.
            assertTrue(intent.getStringArrayListExtra(ImagesActivity.EXTRA_SUBTITLES)!!.all { "2024" in it && ":37" in it })

            // A message that shows no image opens no gallery.
            assertTrue(runBlocking { gallery(ShowGalleryUseCase.Params(file.id, messages, 300)) }.exceptionOrNull() is NoSuchElementException)
        } finally {
            backend.stop()
        }
    }

    /**
     * Builds an unmanaged message in the same chat and at the same instant as the backend's
     * message.
     */
    private fun message(id: String, sender: String, body: String?, attachment: AttachmentRealmModel?) = ChatMessageRealmModel().apply {
        stanzaId = id
        serializedChatId = "user:2"
        senderUserId = sender
        created = Date.from(Instant.parse("2024-03-05T12:37:00Z"))
        this.body = body
        this.attachment = attachment
    }

    /**
     * The id is taken from the first version's URL, so at least one version must be passed;
     * otherwise first() throws.
     */
    private fun attachment(usageType: String, vararg versions: Pair<Int, String>) = AttachmentRealmModel().apply {
        id = versions.first().second
        serializedUsageType = usageType
        versions.forEach { (width, url) -> this.versions.add(AttachmentVersionRealmModel().also { it.width = width; it.url = url }) }
    }
}

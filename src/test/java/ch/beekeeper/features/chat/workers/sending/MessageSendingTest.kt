package ch.beekeeper.features.chat.workers.sending

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import ch.beekeeper.clients.shared.sdk.components.files.models.FileUsageType
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.data.dbmodels.OutgoingChatMessageRealmModel
import ch.beekeeper.features.chat.data.dbmodels.OutgoingChatMessageRealmModel.Status
import ch.beekeeper.features.chat.xmpp.stanzas.extensions.FileAttachment
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.domains.files.workers.FileUploadManager_Starter_Factory
import ch.beekeeper.sdk.core.utils.workers.JobId
import ch.beekeeper.sdk.core.utils.workers.JobServiceUtil
import com.google.gson.JsonParser
import host.HostEnvironment
import org.jivesoftware.smack.filter.StanzaTypeFilter
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.StandardExtensionElement
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standins.StandInAccount
import java.io.File
import java.net.InetAddress
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class MessageSendingTest {
    private val context get() = HostEnvironment.context
    private val core get() = HostEnvironment.coreComponent

    @Test
    fun queuedMessagesWaitForTheSessionAndTheirUploadThenReachTheOtherPartyOrFail() {
        val backend = HostEnvironment.start()
        val xmpp = HostEnvironment.startXmpp()
        val other = otherParty()
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        try {
            // SynchronousExecutor runs the work on the calling thread.
            WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
            // In the CREATED state the app has not started, so no XMPP session is opened yet.
            process.currentState = Lifecycle.State.CREATED
            val received = CopyOnWriteArrayList<Message>()
            // The listener is added before login, so no message to the other party can be missed.
            other.addAsyncStanzaListener({ received += it as Message }, StanzaTypeFilter.MESSAGE)
            other.connect().login()
            // The file's content "photo" is five bytes, which matches the size of 5 in the
            // expected attachment payload.
            val photo = upload(FileUpload(originalFileUri = Uri.fromFile(File(context.filesDir, "photo.jpg").apply { writeText("photo") }), fileName = "photo.jpg", usageType = FileUsageType.ATTACHMENT_IMAGE))
            val lost = upload(FileUpload(status = FileUpload.Status.FAILED))
            queue("m1", "Hi <b>Alex</b>") {
                serializedReply = """{"stanzaId":"s0","senderUserId":"2"}"""
                mentionList.add("2")
                serializedChatStateAddons = "<active xmlns='http://jabber.org/protocol/chatstates'/>"
            }
            queue("m2", "The lake") { fileUploadId = photo.id }
            queue("m3", "Lost photo") { fileUploadId = lost.id }
            // This message is 31 minutes old, and it is the only one that fails on the first run.
            queue("m4", "Too late") { created = Date(System.currentTimeMillis() - 31 * 60_000) }

            // Without the session, and while the photo uploads, the messages wait; the old one fails.
            MessageSendingWorker.Starter(core.workUtil()).start()
            val workManager = WorkManager.getInstance(context)
            val work = { workManager.getWorkInfosForUniqueWork("message-sending-worker").get().single() }
            // The work is retried later.
            HostEnvironment.idleUntil("the first sending") { work().run { runAttemptCount == 1 && state == WorkInfo.State.ENQUEUED } }
            assertEquals(mapOf("m1" to Status.QUEUED, "m2" to Status.QUEUED, "m3" to Status.QUEUED, "m4" to Status.FAILED), stored())

            // Runs the upload the way the system would: the manager schedules the job and the test
            // starts it.
            FileUploadManager_Starter_Factory.newInstance(JobServiceUtil(context), core.workUtil()).start()
            val job = HostEnvironment.startScheduledJob(JobId.FILE_UPLOAD.id)
            HostEnvironment.idleUntil("the upload") { shadowOf(job).isJobFinished }
            // The uploaded media's id and url are needed to build the expected attachment payload.
            val media = core.fileRepository().getFileUpload(photo.id).blockingGet().media!!
            // Moving the process to started lets the app open its XMPP session.
            process.handleLifecycleEvent(Lifecycle.Event.ON_START)
            val connected = core.beekeeperSdk().chatsComponent.provideXmppConnectionMonitor().isConnected
            HostEnvironment.idleUntil("the XMPP session") { connected.value }
            // Lifts the retry's delay, so the work runs again right away.
            WorkManagerTestInitHelper.getTestDriver(context)!!.setInitialDelayMet(work().id)
            // Three messages arrive: m1 to m3. m4 has already failed and is never sent.
            HostEnvironment.idleUntil("the messages") { received.size == 3 }

            assertEquals(WorkInfo.State.SUCCEEDED, work().state)
            // Sent messages leave the store, and the failed one stays.
            assertEquals(mapOf("m4" to Status.FAILED), stored())
            val (text, photoMessage, lostPhoto) = listOf("m1", "m2", "m3").map { id -> received.single { it.stanzaId == id } }
            assertEquals("Hi <b>Alex</b>", text.body)
            // The reply element is built from the stored reply: its stanzaId becomes id, and
            // sender 2 on the localhost domain becomes to.
            assertEquals(mapOf("id" to "s0", "to" to "2@localhost"), (text.getExtensionElement("reply", "urn:xmpp:reply:0") as StandardExtensionElement).attributes)
            // The mention of user 2 is sent as a reference to that user's XMPP address.
            assertEquals("xmpp:2@localhost", (text.getExtensionElement("reference", "urn:xmpp:reference:0") as StandardExtensionElement).getAttributeValue("uri"))
            assertEquals("active", text.getExtensionElement("active", "http://jabber.org/protocol/chatstates")?.elementName)
            assertEquals("The lake", photoMessage.body)
            // The photo's attachment tells the other party what it is, as the register answer does.
            val registered = """{"id":"${media.id}","url":"${media.url}","usage_type":"attachment_image","name":"photo.jpg","media_type":"image/jpeg","size":5}"""
            assertEquals(JsonParser.parseString(registered), FileAttachment.from(photoMessage)!!.payload)
            // An upload that failed leaves the message without its attachment.
            assertEquals("Lost photo", lostPhoto.body)
            assertNull(FileAttachment.from(lostPhoto))
            // Losing the attachment does not change the message's type.
            assertEquals(Message.Type.chat, lostPhoto.type)
        } finally {
            // The session ends, as the app goes to the background.
            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            other.instantShutdown()
            xmpp.stop()
            backend.stop()
        }
    }

    /** The other party of the one-on-one chat, on the XMPP server. */
    private fun otherParty() = with(context.resources) {
        XMPPTCPConnection(
            XMPPTCPConnectionConfiguration.builder()
                .setXmppDomain(getString(R.string.xmpp_domain))
                .setHostAddress(InetAddress.getByName(getString(R.string.xmpp_host)))
                .setPort(getInteger(R.integer.xmpp_port))
                .setUsernameAndPassword(StandInAccount.Second.USER_ID, StandInAccount.Second.TOKEN)
                .build()
        )
    }

    /**
     * The upload is stored before it is returned, so the queued messages can refer to its id.
     */
    private fun upload(fileUpload: FileUpload) = fileUpload.also { core.fileRepository().createFileUpload(it).blockingAwait() }

    /** A message to the other party, queued as the chat screen queues it. */
    private fun queue(id: String, body: String, setUp: OutgoingChatMessageRealmModel.() -> Unit) {
        val message = OutgoingChatMessageRealmModel().apply {
            queryId = id
            serializedChatId = "user:${StandInAccount.Second.USER_ID}"
            senderUserId = StandInAccount.USER_ID
            this.body = body
            setUp()
        }
        core.accountRealmFactory().getRealm().use { realm -> realm.executeTransaction { it.insertOrUpdate(message) } }
    }

    /**
     * Maps each stored message's queryId to its status.
     */
    private fun stored() = core.accountRealmFactory().getRealm().use { realm ->
        realm.where(OutgoingChatMessageRealmModel::class.java).findAll().associate { it.queryId to it.status }
    }
}

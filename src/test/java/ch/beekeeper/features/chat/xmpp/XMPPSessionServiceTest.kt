/*
 * Drives the chat session through the process lifecycle against local backend and XMPP servers,
 * and watches the result through the SDK's connection monitors, WorkManager and the JobScheduler.
 * The first test moves the app to the foreground and expects a connection, a finished chat sync
 * worker and a CONNECTED status, then expects a disconnect after ON_STOP. The second test starts
 * with no server listening, waits for a logged connect failure, then brings up a server that
 * leaves pings unanswered and expects the session to drop and sign in again. Each test stops its
 * servers in finally.
 */
package ch.beekeeper.features.chat.xmpp

import android.app.job.JobScheduler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import ch.beekeeper.clients.shared.sdk.components.chats.ChatsConnectionStatus
import ch.beekeeper.features.chat.extensions.XMPPTag
import ch.beekeeper.sdk.core.utils.workers.JobId
import host.HostEnvironment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import standins.XmppStandIn
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class XMPPSessionServiceTest {
    @Test
    fun theSessionConnectsInTheForegroundStartsTheSyncAndEndsInTheBackground() {
        val context = HostEnvironment.context
        val backend = HostEnvironment.start()
        val xmpp = HostEnvironment.startXmpp()
        try {
            // With a synchronous executor, enqueued work runs on the calling thread, so the sync
            // can finish while HostEnvironment idles.
            WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
            val chats = HostEnvironment.coreComponent.beekeeperSdk().chatsComponent
            val connected = chats.provideXmppConnectionMonitor().isConnected
            // The user leaves the app in the background, then opens it, as the process lifecycle tells.
            val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
            // Setting CREATED first puts the process in the background, so the ON_START below is a
            // real move to the foreground.
            process.currentState = Lifecycle.State.CREATED
            HostEnvironment.idle()
            assertEquals(false, connected.value)

            process.handleLifecycleEvent(Lifecycle.Event.ON_START)
            HostEnvironment.idleUntil("the XMPP session") { connected.value }
            // Queries WorkManager on every call; singleOrNull gives null while no work has that
            // tag, and also if more than one has it.
            val sync = { WorkManager.getInstance(context).getWorkInfosByTag("chat-sync-worker").get().singleOrNull() }
            HostEnvironment.idleUntil("the chats sync") { sync()?.state?.isFinished == true }
            assertEquals(WorkInfo.State.SUCCEEDED, sync()?.state)
            // With the inbox filter off, the other sync stays out.
            assertNull(context.getSystemService(JobScheduler::class.java)!!.getPendingJob(JobId.CHAT_SYNC.id))
            // first() returns the value the status flow holds now, which has to be CONNECTED
            // already.
            assertEquals(ChatsConnectionStatus.CONNECTED, runBlocking { chats.provideChatsConnectionMonitor().stateChanges.first() })

            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            HostEnvironment.idleUntil("the end of the session") { !connected.value }
        } finally {
            xmpp.stop()
            backend.stop()
        }
    }

    @Test
    fun theSessionTriesAgainUntilTheServerAnswersAndSignsInAgainAfterAPingTimeout() {
        val backend = HostEnvironment.start()
        // A server is started and stopped at once, so nothing is listening when the session first
        // tries to connect.
        HostEnvironment.startXmpp().stop()
        var xmpp: XmppStandIn? = null
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        val connected = HostEnvironment.coreComponent.beekeeperSdk().chatsComponent.provideXmppConnectionMonitor().isConnected
        val states = CopyOnWriteArrayList<Boolean>()
        // Unconfined runs the collector inline on each emission, so states records every value the
        // monitor emits, in order.
        val watching = CoroutineScope(Dispatchers.Unconfined).launch { connected.collect { states += it } }
        try {
            WorkManagerTestInitHelper.initializeTestWorkManager(HostEnvironment.context)
            process.currentState = Lifecycle.State.CREATED
            process.handleLifecycleEvent(Lifecycle.Event.ON_START)
            // The failure log shows that the first attempt failed before any server was listening.
            HostEnvironment.idleUntil("a failed connect") { ShadowLog.getLogsForTag(XMPPTag).any { it.msg.startsWith("XMPP session failed") } }

            // The server comes up and leaves the first ping unanswered.
            xmpp = HostEnvironment.startXmpp().apply { answersPings = false }
            // The expected states are: not connected at first, connected, dropped after the
            // unanswered ping, and connected again after the new sign-in.
            HostEnvironment.idleUntil("the session after a ping timeout") { states == listOf(false, true, false, true) }
        } finally {
            watching.cancel()
            // Ends the session before its servers stop, so no retry loop outlives the test.
            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            HostEnvironment.idle()
            xmpp?.stop()
            backend.stop()
        }
    }
}

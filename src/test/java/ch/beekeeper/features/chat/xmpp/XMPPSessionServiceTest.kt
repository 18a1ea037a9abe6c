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
import ch.beekeeper.sdk.core.utils.workers.JobId
import host.HostEnvironment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class XMPPSessionServiceTest {
    @Test
    fun theSessionConnectsInTheForegroundStartsTheSyncAndEndsInTheBackground() {
        val context = HostEnvironment.context
        val backend = HostEnvironment.start()
        val xmpp = HostEnvironment.startXmpp()
        try {
            WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
            val chats = HostEnvironment.coreComponent.beekeeperSdk().chatsComponent
            val connected = chats.provideXmppConnectionMonitor().isConnected
            // The user leaves the app in the background, then opens it, as the process lifecycle tells.
            val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
            process.currentState = Lifecycle.State.CREATED
            HostEnvironment.idle()
            assertEquals(false, connected.value)

            process.handleLifecycleEvent(Lifecycle.Event.ON_START)
            HostEnvironment.idleUntil("the XMPP session") { connected.value }
            val sync = { WorkManager.getInstance(context).getWorkInfosByTag("chat-sync-worker").get().singleOrNull() }
            HostEnvironment.idleUntil("the chats sync") { sync()?.state?.isFinished == true }
            assertEquals(WorkInfo.State.SUCCEEDED, sync()?.state)
            // With the inbox filter off, the other sync stays out.
            assertNull(context.getSystemService(JobScheduler::class.java)!!.getPendingJob(JobId.CHAT_SYNC.id))
            assertEquals(ChatsConnectionStatus.CONNECTED, runBlocking { chats.provideChatsConnectionMonitor().stateChanges.first() })

            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            HostEnvironment.idleUntil("the end of the session") { !connected.value }
        } finally {
            xmpp.stop()
            backend.stop()
        }
    }
}

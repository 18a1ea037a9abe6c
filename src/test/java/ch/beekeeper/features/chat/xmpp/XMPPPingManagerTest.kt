package ch.beekeeper.features.chat.xmpp

import ch.beekeeper.features.chat.xmpp.usecases.GetXMPPConfigUseCase
import host.HostEnvironment
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class XMPPPingManagerTest {
    @Test
    fun aPingTheServerLeavesUnansweredReachesTheTimeoutListener() = runBlocking {
        val xmpp = HostEnvironment.startXmpp()
        val config = GetXMPPConfigUseCase(HostEnvironment.context, HostEnvironment.coreComponent.sessionManager())()
        val connection = XMPPTCPConnection(config).apply { connect().login() }
        try {
            xmpp.answersPings = false
            val timedOut = CompletableDeferred<Unit>()
            val pinging = launch(Dispatchers.IO) { XMPPPingManager(connection) { timedOut.complete(Unit) }.startPinging() }
            withTimeout(15_000) { timedOut.await() }
            pinging.cancel()
        } finally {
            connection.instantShutdown()
            xmpp.stop()
        }
    }
}

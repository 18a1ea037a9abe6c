/*
 * Runs XMPPPingManager over a real Smack TCP connection that is logged in to the XMPP server
 * HostEnvironment starts, and checks that the timeout listener fires only when a ping goes
 * unanswered. runTest's virtual clock lets one PING_INTERVAL pass at once, and runCurrent runs
 * whatever the pinging coroutine has due. The listener only counts its calls.
 */
package ch.beekeeper.features.chat.xmpp

import ch.beekeeper.features.chat.xmpp.usecases.GetXMPPConfigUseCase
import ch.beekeeper.sdk.core.domains.config.models.XMPPConfig
import host.HostEnvironment
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class XMPPPingManagerTest {
    @Test
    fun onlyAPingTheServerLeavesUnansweredReachesTheTimeoutListener() = runTest {
        val xmpp = HostEnvironment.startXmpp()
        val config = GetXMPPConfigUseCase(HostEnvironment.context, HostEnvironment.coreComponent.sessionManager())()
        val connection = XMPPTCPConnection(config).apply { connect().login() }
        try {
            var timeouts = 0
            val pinging = launch { XMPPPingManager(connection) { timeouts++ }.startPinging() }
            // Each round pings once, then waits for the next.
            runCurrent()
            assertEquals(0, timeouts)

            xmpp.answersPings = false
            // The first ping was already answered, so only the ping sent after this interval can
            // reach the listener.
            advanceTimeBy(XMPPConfig.PING_INTERVAL)
            runCurrent()
            assertEquals(1, timeouts)
            pinging.cancel()
        } finally {
            // Runs even when an assertion fails, so the connection is down before its server
            // stops.
            connection.instantShutdown()
            xmpp.stop()
        }
    }
}

package ch.beekeeper.features.chat.xmpp

import ch.beekeeper.sdk.core.R
import host.HostEnvironment
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standins.StandInAccount
import standins.XmppStandIn
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class XMPPPingManagerTest {
    @Test
    fun aPingTheServerLeavesUnansweredReachesTheTimeoutListener() = runBlocking {
        val xmpp = HostEnvironment.startXmpp()
        val connection = connect()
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

    private fun connect() = with(HostEnvironment.context.resources) {
        XMPPTCPConnection(
            XMPPTCPConnectionConfiguration.builder()
                .setXmppDomain(getString(R.string.xmpp_domain))
                .setHostAddress(InetAddress.getByName(getString(R.string.xmpp_host)))
                .setPort(getInteger(R.integer.xmpp_port))
                .setUsernameAndPassword(StandInAccount.USER_ID, StandInAccount.TOKEN)
                .setCustomX509TrustManager(XmppStandIn.trustManager())
                .build(),
        ).apply { connect().login() }
    }
}

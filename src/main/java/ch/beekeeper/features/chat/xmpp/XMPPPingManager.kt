/*
 * Pings the XMPP server over the given TCP connection in an endless loop and reports failed pings
 * to a timeout listener. Each round yields, sends a ping only while the connection is fully
 * connected, then waits the configured interval. An exception in a round is logged and the loop
 * moves on to the next round.
 */
package ch.beekeeper.features.chat.xmpp

import ch.beekeeper.features.chat.extensions.XMPPTag
import ch.beekeeper.sdk.core.domains.config.models.XMPPConfig
import ch.beekeeper.sdk.core.utils.extensions.logDebug
import ch.beekeeper.sdk.core.utils.extensions.logError
import ch.beekeeper.sdk.core.utils.extensions.logWarn
import ch.beekeeper.sdk.core.utils.extensions.suspendRunCatching
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smackx.ping.PingManager

internal class XMPPPingManager(
    private val connection: XMPPTCPConnection,
    private val timeoutListener: XMPPTimeoutListener
) {

    private val pingManager: PingManager by lazy {
        PingManager.getInstanceFor(connection)
    }

    suspend fun startPinging() {
        while (true) {
            suspendRunCatching {
                yield()
                if (connection.isFullyConnected) {
                    logDebug(XMPPTag, "Sending ping to XMPP server...")
                    // The true argument also tells the ping manager's own failure listeners. The
                    // result is false when no reply arrives within PING_TIMEOUT.
                    val isPingPerformed = pingManager.pingMyServer(
                        true,
                        XMPPConfig.PING_TIMEOUT.inWholeMilliseconds
                    )

                    if (!isPingPerformed) {
                       logWarn(XMPPTag, "Sending ping failed, probably due to timeout")
                        timeoutListener.onPingTimeout()
                    }
                }
                // The delay sits inside the caught block and runs even when disconnected, so an
                // offline connection is checked once per interval rather than in a tight loop.
                delay(XMPPConfig.PING_INTERVAL)
            }.onFailure { exception ->
                logError(XMPPTag, "XMPP failed to ping: ${exception.message}")
            }
        }
    }
}

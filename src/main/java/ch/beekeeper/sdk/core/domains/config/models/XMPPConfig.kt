package ch.beekeeper.sdk.core.domains.config.models

import kotlin.time.Duration.Companion.seconds

/**
 * Timing of the XMPP session's keep-alive pings.
 */
object XMPPConfig {
    val PING_TIMEOUT = 5.seconds
    val PING_INTERVAL = 30.seconds
}

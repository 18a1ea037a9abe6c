package ch.beekeeper.sdk.core.logging

import ch.beekeeper.clients.shared.sdk.components.logging.Logger
import ch.beekeeper.sdk.core.utils.extensions.logDebug

/**
 * The shared SDK's messages go to the app's log.
 */
class BeekeeperLogger : Logger {
    override fun debug(tag: String, message: String) = logDebug(tag, message)
}

package ch.beekeeper.clients.shared.sdk.components.logging

import org.koin.core.context.GlobalContext

/**
 * Goes to the platform's logger once the SDK has registered it.
 */
fun logDebug(tag: String, message: String) {
    GlobalContext.getOrNull()?.getOrNull<Logger>()?.debug(tag, message)
}

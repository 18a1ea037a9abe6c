package ch.beekeeper.clients.shared.sdk.components.logging

/**
 * The platform's logger, handed to the SDK when it starts.
 */
interface Logger {
    fun debug(tag: String, message: String)
}

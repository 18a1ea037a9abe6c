package ch.beekeeper.clients.shared.sdk.components.network.client

/**
 * A call failed because the device has no connection.
 */
object NoInternetException : Exception("No internet connection")

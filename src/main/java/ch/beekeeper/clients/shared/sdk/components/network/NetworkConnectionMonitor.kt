package ch.beekeeper.clients.shared.sdk.components.network

/**
 * The platform's view of the network connection.
 */
interface NetworkConnectionMonitor {
    fun isConnected(): Boolean

    /**
     * [onChanged] gets every later change of the connection.
     */
    fun observe(onChanged: (isConnected: Boolean) -> Unit)
}

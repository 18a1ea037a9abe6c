package ch.beekeeper.sdk.core.network

import ch.beekeeper.clients.shared.sdk.components.network.ConnectionMonitorType
import kotlinx.coroutines.flow.first

/**
 * The app's view of the network, as the shared SDK monitors it.
 */
class ConnectivityService(private val connectionMonitor: ConnectionMonitorType) {
    fun isConnected(): Boolean = connectionMonitor.isConnected.value

    /**
     * Returns once there is a network.
     */
    suspend fun awaitConnection() {
        connectionMonitor.isConnected.first { it }
    }
}

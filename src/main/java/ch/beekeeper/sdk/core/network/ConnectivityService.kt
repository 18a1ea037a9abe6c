package ch.beekeeper.sdk.core.network

import ch.beekeeper.clients.shared.sdk.components.network.ConnectionMonitorType

/**
 * The app's view of the network, as the shared SDK monitors it.
 */
class ConnectivityService(private val connectionMonitor: ConnectionMonitorType)

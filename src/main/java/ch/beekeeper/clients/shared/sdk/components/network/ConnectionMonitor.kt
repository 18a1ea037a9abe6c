/*
 * Turns the platform's connection check and change callback into a state flow, which starts from
 * the current connection and is set on each reported change.
 */
package ch.beekeeper.clients.shared.sdk.components.network

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

interface ConnectionMonitorType {
    val isConnected: StateFlow<Boolean>
}

internal class ConnectionMonitor(networkConnectionMonitor: NetworkConnectionMonitor) : ConnectionMonitorType {
    private val connected = MutableStateFlow(networkConnectionMonitor.isConnected())
    override val isConnected = connected.asStateFlow()

    init {
        // Registered once per instance, and nothing here removes the callback.
        networkConnectionMonitor.observe { connected.value = it }
    }
}

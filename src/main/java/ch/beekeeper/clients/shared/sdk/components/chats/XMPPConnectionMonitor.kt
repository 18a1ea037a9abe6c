/*
 * Keeps the XMPP flag in a state flow that starts at false. While the network is up,
 * ChatsConnectionMonitor reports CONNECTING until the platform reports a connection.
 */
package ch.beekeeper.clients.shared.sdk.components.chats

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The platform's XMPP connection reports its state here.
 */
interface XMPPConnectionMonitorType {
    val isConnected: StateFlow<Boolean>
    fun onConnectionChanged(isConnected: Boolean)
}

internal class XMPPConnectionMonitor : XMPPConnectionMonitorType {
    private val connected = MutableStateFlow(false)
    override val isConnected = connected.asStateFlow()

    /**
     * Reporting the current value again emits nothing.
     */
    override fun onConnectionChanged(isConnected: Boolean) {
        connected.value = isConnected
    }
}

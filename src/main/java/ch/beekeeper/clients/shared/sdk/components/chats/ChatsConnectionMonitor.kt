/*
 * Derives one chats connection status from three boolean flows; the XMPP and inbox sync flags come
 * from monitors that the platform updates.
 */
package ch.beekeeper.clients.shared.sdk.components.chats

import ch.beekeeper.clients.shared.sdk.components.network.ConnectionMonitorType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

enum class ChatsConnectionStatus {
    NO_NETWORK,
    CONNECTING,
    SYNCING,
    CONNECTED,
}

interface ChatsConnectionMonitorType {
    val stateChanges: Flow<ChatsConnectionStatus>
}

/**
 * The chats are connected once the network is up, XMPP is connected and the inbox is synced.
 */
internal class ChatsConnectionMonitor(
    networkConnectionMonitor: ConnectionMonitorType,
    xmppConnectionMonitor: XMPPConnectionMonitorType,
    inboxSyncMonitor: InboxSyncMonitorType,
) : ChatsConnectionMonitorType {
    /**
     * The checks run in order, so network loss wins. No network, XMPP down and syncing gives
     * NO_NETWORK. Network up, XMPP down and syncing gives CONNECTING. distinctUntilChanged drops
     * repeats, so a sync toggle while offline emits nothing new.
     */
    override val stateChanges: Flow<ChatsConnectionStatus> = combine(
        networkConnectionMonitor.isConnected,
        xmppConnectionMonitor.isConnected,
        inboxSyncMonitor.isSyncing,
    ) { hasNetwork, isXmppConnected, isSyncing ->
        when {
            !hasNetwork -> ChatsConnectionStatus.NO_NETWORK
            !isXmppConnected -> ChatsConnectionStatus.CONNECTING
            isSyncing -> ChatsConnectionStatus.SYNCING
            else -> ChatsConnectionStatus.CONNECTED
        }
    }.distinctUntilChanged()
}

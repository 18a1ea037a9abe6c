/*
 * Keeps the inbox sync flag in a state flow that starts at false and is read by
 * ChatsConnectionMonitor.
 */
package ch.beekeeper.clients.shared.sdk.components.chats

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The platform's inbox sync reports when it starts and ends here.
 */
interface InboxSyncMonitorType {
    val isSyncing: StateFlow<Boolean>
    fun onSyncChanged(isSyncing: Boolean)
}

internal class InboxSyncMonitor : InboxSyncMonitorType {
    private val syncing = MutableStateFlow(false)
    override val isSyncing = syncing.asStateFlow()

    /**
     * StateFlow ignores a value equal to the current one, so repeated reports emit only once.
     */
    override fun onSyncChanged(isSyncing: Boolean) {
        syncing.value = isSyncing
    }
}

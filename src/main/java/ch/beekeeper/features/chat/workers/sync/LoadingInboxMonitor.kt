package ch.beekeeper.features.chat.workers.sync

import ch.beekeeper.clients.shared.sdk.components.chats.InboxSyncMonitorType
import ch.beekeeper.features.chat.extensions.getSyncingTransformer
import io.reactivex.CompletableTransformer
import javax.inject.Inject

/**
 * Shows the inbox's loading as the chats' syncing, which the chats connection bar tells.
 */
class LoadingInboxMonitor @Inject constructor(
    private val inboxSyncMonitor: InboxSyncMonitorType,
) {
    fun loadingTransformer(): CompletableTransformer = inboxSyncMonitor.getSyncingTransformer()
}

package ch.beekeeper.features.chat.extensions

import ch.beekeeper.clients.shared.sdk.components.chats.InboxSyncMonitorType
import io.reactivex.CompletableTransformer

/**
 * Tells the monitor that the inbox syncs while the work runs.
 */
fun InboxSyncMonitorType.getSyncingTransformer(): CompletableTransformer = CompletableTransformer { work ->
    work.doOnSubscribe { onSyncChanged(true) }.doFinally { onSyncChanged(false) }
}

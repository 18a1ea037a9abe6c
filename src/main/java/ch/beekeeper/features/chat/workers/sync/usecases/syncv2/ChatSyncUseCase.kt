/*
 * Runs one chat sync as a single Completable: delta sync, then saving the sync start time as the
 * last inbox sync date, then fetching messages for the top inbox items, then metadata sync. The
 * start time is kept in a field that is reset on each subscription and read by the deferred steps,
 * so the saved date and the message fetch use the same instant. The whole chain passes through the
 * inbox sync monitor's transformer. Durations are logged after delta sync and again at the end.
 */
package ch.beekeeper.features.chat.workers.sync.usecases.syncv2

import ch.beekeeper.clients.shared.sdk.components.chats.InboxSyncMonitorType
import ch.beekeeper.features.chat.extensions.SyncTag
import ch.beekeeper.features.chat.extensions.getSyncingTransformer
import ch.beekeeper.sdk.core.usecases.CompletableUseCase
import ch.beekeeper.sdk.core.utils.Clock
import ch.beekeeper.sdk.core.utils.extensions.logDebug
import ch.beekeeper.sdk.core.utils.extensions.measureDuration
import io.reactivex.Completable
import java.util.Date
import javax.inject.Inject

internal class ChatSyncUseCase @Inject constructor(
    private val deltaSyncUseCase: DeltaSyncUseCase,
    private val getTopOfInboxUseCase: GetTopOfInboxUseCase,
    private val fetchMessagesForInboxesUseCase: FetchMessagesForInboxesUseCase,
    private val metadataSyncUseCase: MetadataSyncUseCase,
    private val inboxSyncMonitor: InboxSyncMonitorType,
    private val saveLastInboxSyncDateUseCase: SaveLastInboxSyncDateUseCase,
    private val clock: Clock,
) : CompletableUseCase() {

    private var syncStartTime: Date = clock.date()

    override fun buildUseCase(): Completable {
        // Completable.defer makes the save and fetch steps read syncStartTime after doOnSubscribe
        // has set it. Built eagerly, they would use the value set in the constructor.
        return deltaSyncUseCase.invoke()
            .doOnSubscribe { syncStartTime = clock.date() }
            .andThen(Completable.defer { saveLastInboxSyncDate() })
            .measureDuration { deltaSyncDuration -> logDebug(SyncTag, "[$deltaSyncDuration] Delta sync complete!") }
            .andThen(Completable.defer { fetchMessagesForTopInboxItems() })
            .andThen(metadataSyncUseCase.invoke())
            .compose(inboxSyncMonitor.getSyncingTransformer())
            .measureDuration { syncDuration -> logDebug(SyncTag, "[$syncDuration] Chat Sync finished!") }
    }

    private fun fetchMessagesForTopInboxItems(): Completable {
        return getTopOfInboxUseCase(GetTopOfInboxUseCase.Params(ignoreExclude = false))
            .flatMapCompletable { topInboxes ->
                fetchMessagesForInboxesUseCase(
                    FetchMessagesForInboxesUseCase.Params(
                        inboxes = topInboxes.toSet(),
                        syncStartTime = syncStartTime
                    )
                )
            }
    }

    private fun saveLastInboxSyncDate(): Completable {
        return saveLastInboxSyncDateUseCase(SaveLastInboxSyncDateUseCase.Params(date = syncStartTime))
    }
}

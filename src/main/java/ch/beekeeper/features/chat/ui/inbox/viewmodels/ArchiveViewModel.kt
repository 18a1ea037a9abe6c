/*
 * Configures the shared inbox view model for the archive. It passes the archive's own child list
 * and fetch use case to the base class and overrides three hooks. The archive reports itself as
 * the archive, asks for an update every time the base class checks, and allows chats to be moved
 * back to the inbox.
 */
package ch.beekeeper.features.chat.ui.inbox.viewmodels

import android.app.Application
import ch.beekeeper.features.chat.ui.inbox.usecases.ArchiveUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.FetchArchiveUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.MarkChatAsReadUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.MuteUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.UpdateInboxIfNeededUseCase
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Maybe
import javax.inject.Inject

/**
 * The archive: its chats can be moved back to the inbox. It is fetched each time it opens.
 */
class ArchiveViewModel @Inject constructor(
    application: Application,
    archiveItemsChildViewModelProvider: ArchiveItemsChildViewModel.Provider,
    updateInboxIfNeededUseCase: UpdateInboxIfNeededUseCase,
    fetchArchiveUseCase: FetchArchiveUseCase,
    archiveUseCase: ArchiveUseCase,
    markChatAsReadUseCase: MarkChatAsReadUseCase,
    muteUseCase: MuteUseCase,
    schedulerProvider: SchedulerProvider,
    featureFlags: FeatureFlags,
) : BaseInboxViewModel<ArchiveItemsChildViewModel>(
    application = application,
    baseInboxItemsChildViewModelProvider = archiveItemsChildViewModelProvider,
    updateInboxIfNeededUseCase = updateInboxIfNeededUseCase,
    baseFetchInboxUseCase = fetchArchiveUseCase,
    archiveUseCase = archiveUseCase,
    markChatAsReadUseCase = markChatAsReadUseCase,
    muteUseCase = muteUseCase,
    schedulerProvider = schedulerProvider,
    featureFlags = featureFlags,
) {
    /** A getter, as the base class reads it while it is built. */
    override val isArchive get() = true

    /**
     * With alwaysUpdate set, the filter lets any repository answer through, so this emits whenever
     * shouldUpdateInbox emits a value, whatever that value says.
     */
    override fun shouldUpdate(): Maybe<Unit> = updateInboxIfNeededUseCase(UpdateInboxIfNeededUseCase.Params(alwaysUpdate = true))

    /**
     * Turns on unarchiving for the chats shown on this screen.
     */
    override fun canUnarchive() = true
}

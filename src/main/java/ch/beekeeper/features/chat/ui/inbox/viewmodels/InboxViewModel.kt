/*
 * Sets up the main, non-archived inbox screen on BaseInboxViewModel, typed to
 * InboxItemsChildViewModel. It receives that child's Provider plus the update, fetch, archive,
 * mark-as-read and mute use cases. It fixes isArchive to false, always allows archiving, asks the
 * update use case whether to update, and opens conversation search on a button click.
 */
package ch.beekeeper.features.chat.ui.inbox.viewmodels

import android.app.Application
import ch.beekeeper.features.chat.ui.inbox.usecases.ArchiveUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.FetchInboxUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.MarkChatAsReadUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.MuteUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.UpdateInboxIfNeededUseCase
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.UrlRepository
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Maybe
import javax.inject.Inject

class InboxViewModel @Inject constructor(
    application: Application,
    inboxItemsChildViewModelProvider: InboxItemsChildViewModel.Provider,
    updateInboxIfNeededUseCase: UpdateInboxIfNeededUseCase,
    fetchInboxUseCase: FetchInboxUseCase,
    archiveUseCase: ArchiveUseCase,
    markChatAsReadUseCase: MarkChatAsReadUseCase,
    muteUseCase: MuteUseCase,
    schedulerProvider: SchedulerProvider,
    featureFlags: FeatureFlags
) : BaseInboxViewModel<InboxItemsChildViewModel>(
    application = application,
    baseInboxItemsChildViewModelProvider = inboxItemsChildViewModelProvider,
    updateInboxIfNeededUseCase = updateInboxIfNeededUseCase,
    baseFetchInboxUseCase = fetchInboxUseCase,
    archiveUseCase = archiveUseCase,
    markChatAsReadUseCase = markChatAsReadUseCase,
    muteUseCase = muteUseCase,
    schedulerProvider = schedulerProvider,
    featureFlags = featureFlags
) {

    override val isArchive = false
    /**
     * Returns true without any condition, so chats in this list can always be archived.
     */
    override fun canArchive() = true

    /**
     * Calls updateInboxIfNeededUseCase with Params(false); whether the Maybe emits Unit or
     * completes empty is left to that use case.
     */
    override fun shouldUpdate(): Maybe<Unit> {
        return updateInboxIfNeededUseCase(UpdateInboxIfNeededUseCase.Params(false))
    }

    fun onSearchButtonClicked() {
        // Builds the search URL scoped to conversations and passes it to openLink.
        openLink(UrlRepository.searchUrl(UrlRepository.SearchScope.CONVERSATION))
    }

}

/*
 * Drives a chat inbox or archive screen by merging the state of a child items view model into an
 * InboxViewState and sending screen actions back to that child or to use cases. Every child
 * emission updates the shared LoadingIndicator jobs, the items, the empty-state texts and the
 * selection toolbar. The LoadingIndicator merges the sync, reload and use-case jobs into one
 * loading flag. Archive, mute and read actions first take the selected chat ids and clear the
 * selection, then call a use case and show a plural snackbar with the count. With the chats inbox
 * filter flag on, paging goes through the child; with it off, the fetch use case pages and
 * shouldUpdate triggers refetches.
 */
package ch.beekeeper.features.chat.ui.inbox.viewmodels

import android.app.Application
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.ui.inbox.events.InboxEvent
import ch.beekeeper.features.chat.ui.inbox.models.ChatsConnectionBar
import ch.beekeeper.features.chat.ui.inbox.models.InboxFilter
import ch.beekeeper.features.chat.ui.inbox.models.InboxItemUIModel
import ch.beekeeper.features.chat.ui.inbox.models.ToolbarActions
import ch.beekeeper.features.chat.ui.inbox.toListItem
import ch.beekeeper.features.chat.ui.inbox.usecases.ArchiveUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.BaseFetchInboxUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.MarkChatAsReadUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.MuteUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.UpdateInboxIfNeededUseCase
import ch.beekeeper.features.chat.ui.inbox.viewstate.InboxItemsViewState
import ch.beekeeper.features.chat.ui.inbox.viewstate.InboxViewState
import ch.beekeeper.features.chat.ui.inbox.viewstate.InboxViewStateReducer
import ch.beekeeper.features.chat.ui.inbox.viewstate.PartialInboxViewState
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.UUIDUtils
import ch.beekeeper.sdk.core.utils.destroyer.DestroyableProvider
import ch.beekeeper.sdk.core.utils.extensions.logDebug
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.core.utils.extensions.takeUnlessEmpty
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.ui.dialogs.configs.SelectableListBottomSheetDialogConfig
import ch.beekeeper.sdk.ui.utils.LoadingIndicator
import ch.beekeeper.sdk.ui.utils.extensions.bindLoadingIndicator
import ch.beekeeper.sdk.ui.utils.localization.Localizable
import ch.beekeeper.sdk.ui.utils.localization.PluralsResLocalizable
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable
import ch.beekeeper.sdk.ui.viewmodels.BaseActivityViewModel
import ch.beekeeper.sdk.ui.viewmodels.WithDialog
import ch.beekeeper.sdk.ui.viewmodels.WithPagination
import io.reactivex.Maybe
import kotlin.time.Duration

/**
 * Generic over the child view model type, so each subclass supplies its own items child through
 * the provider, while subclasses decide isArchive, shouldUpdate and the archive permissions.
 */
abstract class BaseInboxViewModel<T : BaseInboxItemsChildViewModel>(
    application: Application,
    baseInboxItemsChildViewModelProvider: DestroyableProvider<T>,
    val updateInboxIfNeededUseCase: UpdateInboxIfNeededUseCase,
    private val baseFetchInboxUseCase: BaseFetchInboxUseCase,
    private val archiveUseCase: ArchiveUseCase,
    private val markChatAsReadUseCase: MarkChatAsReadUseCase,
    private val muteUseCase: MuteUseCase,
    private val schedulerProvider: SchedulerProvider,
    private val featureFlags: FeatureFlags,
) : BaseActivityViewModel<InboxViewState, PartialInboxViewState>(application),
    WithPagination, WithDialog {

    /**
     * Tracks named jobs and reports one combined flag on onChanged, which setLoading forwards as
     * the LoadingIndicator partial state.
     */
    private val loadingIndicator = LoadingIndicator()
    /**
     * Obtained with this view model's destroyer, the same object that owns the subscriptions made
     * in this class.
     */
    private val baseInboxItemsChildViewModel = baseInboxItemsChildViewModelProvider.get(destroyer)

    /**
     * Read from the current view state, so it reflects the last Filters partial update made by
     * onFiltersChanged.
     */
    private val currentFilters get() = currentViewState.filters.data
    /**
     * True when any filter is selected or the child's text query is non-null and non-empty; for
     * example, with no filter selected and a null query it is false. Used for the empty-state
     * texts and by onBackPressed.
     */
    private val hasActiveFilter get() = currentFilters.any { it.selected } || !baseInboxItemsChildViewModel.filterQuery.isNullOrEmpty()

    protected abstract val isArchive: Boolean

    /**
     * Texts shown when no filter or query is active; archive and inbox use different resources.
     */
    private val defaultEmptyStateTitle: Localizable
        get() = when (isArchive) {
            true -> StringResLocalizable(R.string.title_chat_archive_empty_state)
            false -> StringResLocalizable(R.string.title_chat_inbox_empty_state)
        }

    private val defaultEmptyStateSubtitle: Localizable
        get() = when (isArchive) {
            true -> StringResLocalizable(R.string.subtitle_chat_archive_empty_state)
            false -> StringResLocalizable(R.string.subtitle_chat_inbox_empty_state)
        }

    /**
     * With an active filter, the filter-specific texts win over the archive/inbox defaults.
     */
    private val emptyStateTitle: Localizable
        get() = if (hasActiveFilter) {
            StringResLocalizable(R.string.title_chat_inbox_empty_state_filter_active)
        } else {
            defaultEmptyStateTitle
        }

    private val emptyStateSubtitle: Localizable
        get() = if (hasActiveFilter) {
            StringResLocalizable(R.string.subtitle_chat_inbox_empty_state_filter_active)
        } else {
            defaultEmptyStateSubtitle
        }

    override val viewStateReducer: InboxViewStateReducer
        get() = InboxViewStateReducer

    /**
     * Runs after the property initializers above, so the child view model and loading indicator
     * exist before they are subscribed to.
     */
    init {
        initDataObserver()
    }

    private fun initDataObserver() {
        baseInboxItemsChildViewModel.viewState.subscribe(::onInboxItemsViewStateChanged).ownedBy(destroyer)
        loadingIndicator.onChanged.subscribe(::setLoading).ownedBy(destroyer)
        // The periodic update path is wired only when the filter flag is off; otherwise the child
        // handles loading and paging.
        if (!featureFlags.isChatsInboxFilterEnabled) {
            // Each emission of shouldUpdate triggers one fetch, observed on the main thread.
            shouldUpdate().observeOn(schedulerProvider.mainThread()).subscribe {
                updateInbox()
            }.ownedBy(destroyer)
        }
    }

    private fun setLoading(loading: Boolean) {
        updatePartialViewState(PartialInboxViewState.LoadingIndicator(loading))
    }

    /**
     * Starting state: initial loading on, empty state visible with default texts, items seeded
     * from the child's current data. Search shows only when external search is enabled and the
     * filter flag is off. The filter header shows only when the filter flag is on.
     */
    override fun initNewViewState() = InboxViewState(
        initialLoading = PartialInboxViewState.InitialLoading(true),
        loadingIndicator = PartialInboxViewState.LoadingIndicator(false),
        loadingMore = PartialInboxViewState.LoadingMore(false),
        emptyState = PartialInboxViewState.EmptyState(
            visible = true,
            title = defaultEmptyStateTitle,
            subtitle = defaultEmptyStateSubtitle,
        ),
        searchVisible = PartialInboxViewState.SearchVisible(
            data = featureFlags.isExternalSearchEnabled && !featureFlags.isChatsInboxFilterEnabled
        ),
        inboxItems = PartialInboxViewState.InboxItems(baseInboxItemsChildViewModel.currentViewState.data),
        toolbarActions = PartialInboxViewState.ToolbarActions(null),
        filterHeader = PartialInboxViewState.FilterHeader(
            visible = featureFlags.isChatsInboxFilterEnabled,
        ),
        dialog = PartialInboxViewState.Dialog(null),
        filters = PartialInboxViewState.Filters(InboxFilter.DEFAULT_FILTERS),
        chatsConnectionBarState = PartialInboxViewState.ChatsConnectionBarState(ChatsConnectionBar.hidden()),
    )

    /**
     * Maps one child emission onto several partial states applied in one updatePartialViewState
     * call.
     */
    private fun onInboxItemsViewStateChanged(inboxItemsViewState: InboxItemsViewState) {
        inboxItemsViewState.apply {
            // Each flag maps to its own fixed job id, so turning reload off finishes only the
            // reload job while a running sync keeps the indicator on.
            updateLoadingIndicatorState(inboxItemsViewState.syncActive, SYNC_ACTIVE_JOB_ID)
            updateLoadingIndicatorState(inboxItemsViewState.reloadingData, RELOADING_DATA_JOB_ID)
        }
        // Empty-state texts are recomputed on every emission, so they follow the current filter
        // and query.
        inboxItemsViewState.apply {
            updatePartialViewState(
                PartialInboxViewState.InitialLoading(initialLoading),
                PartialInboxViewState.ChatsConnectionBarState(data = chatsConnectionBar),
                PartialInboxViewState.LoadingMore(loadingMore),
                PartialInboxViewState.InboxItems(data),
                PartialInboxViewState.EmptyState(
                    visible = emptyStateVisible,
                    title = emptyStateTitle,
                    subtitle = emptyStateSubtitle,
                ),
                getToolbarActionsPartialViewState(isInSelectionMode, selectedInboxItems),
            )
        }
    }

    /**
     * Start or finish is chosen from the flag alone; the LoadingIndicator decides what repeated
     * starts or finishes for one id mean.
     */
    private fun updateLoadingIndicatorState(isInProgress: Boolean, jobId: String) {
        if (isInProgress) loadingIndicator.onJobStarted(jobId) else loadingIndicator.onJobFinished(jobId)
    }

    /**
     * Skipped entirely when the filter flag is on. A null from invoke means no fetch, and the safe
     * calls then subscribe to nothing.
     */
    private fun updateInbox() {
        if (featureFlags.isChatsInboxFilterEnabled) return
        baseFetchInboxUseCase.invoke()
            ?.bindLoadingIndicator(loadingIndicator)
            ?.subscribe({
                logDebug("Finished updating inbox")
            }, { logException(it) })
            ?.ownedBy(destroyer)
    }

    /**
     * In selection mode a tap toggles the chat; otherwise the chat is looked up and its URL
     * opened, and an id not in the list does nothing.
     */
    fun onInboxItemClicked(chatId: ChatId) {
        val isInSelectionMode = baseInboxItemsChildViewModel.currentViewState.isInSelectionMode
        if (isInSelectionMode) {
            toggleSelection(chatId)
        } else {
            getChatById(chatId)?.let { openLink(it.chatUrl) }
        }
    }

    fun onInboxItemLongPressed(chatId: ChatId) {
        toggleSelection(chatId)
    }

    private fun toggleSelection(chatId: ChatId) {
        baseInboxItemsChildViewModel.toggleSelection(chatId)
    }

    /**
     * Searches this view model's copy of the items, which is set from the child's emissions in
     * onInboxItemsViewStateChanged.
     */
    private fun getChatById(chatId: ChatId): InboxItemUIModel? {
        return currentViewState.inboxItems.data.find { it.chatId == chatId }
    }

    companion object {
        private const val DIALOG_ID_FILTERS = "filters_dialog"

        /**
         * Generated once for the companion, giving two distinct job ids shared by every instance.
         */
        private val SYNC_ACTIVE_JOB_ID = UUIDUtils.createUUID()
        private val RELOADING_DATA_JOB_ID = UUIDUtils.createUUID()

        /**
         * These use Kotlin's all, which is true for an empty list. A selection of one muted and
         * one unmuted group chat gives false for both canMute and canUnmute, and any one-to-one
         * chat makes both false.
         */
        private fun List<InboxItemUIModel>.canMute() = all { it.isGroupChat && !it.isMuted }
        private fun List<InboxItemUIModel>.canUnmute() = all { it.isGroupChat && it.isMuted }
        private fun List<InboxItemUIModel>.canMarkAsRead() = all { it.isUnread }
        private fun List<InboxItemUIModel>.canMarkAsUnread() = all { it.isUnread.not() }
    }

    /**
     * Outside selection mode the actions are null; inside it, each flag is computed from the
     * selected items or the subclass overrides.
     */
    private fun getToolbarActionsPartialViewState(isInSelectionMode: Boolean, selectedInboxItems: List<InboxItemUIModel>): PartialInboxViewState.ToolbarActions {
        val actions = when (isInSelectionMode) {
            true -> ToolbarActions(
                canArchive = canArchive(),
                canUnarchive = canUnarchive(),
                canMute = selectedInboxItems.canMute(),
                canUnmute = selectedInboxItems.canUnmute(),
                canMarkAsRead = selectedInboxItems.canMarkAsRead(),
                canMarkAsUnread = selectedInboxItems.canMarkAsUnread(),
            )
            false -> null
        }
        return PartialInboxViewState.ToolbarActions(actions)
    }

    fun onArchiveButtonClicked() = archiveChats(true)
    fun onUnarchiveButtonClicked() = archiveChats(false)

    /**
     * The ids are captured and the selection cleared before the use case runs, so the snackbar
     * count uses the captured ids. Progress is bound to the shared indicator, and errors are only
     * logged.
     */
    private fun archiveChats(archive: Boolean) {
        val chatIds = clearSelection()
        archiveUseCase.invoke(ArchiveUseCase.Params(
            archive = archive,
            chatIds = chatIds,
        ))
            .bindLoadingIndicator(loadingIndicator)
            .observeOn(schedulerProvider.mainThread())
            .subscribe({
                showSnackbar(
                    PluralsResLocalizable(
                        when (archive) {
                            true -> R.plurals.message_conversations_archived
                            false -> R.plurals.message_conversations_unarchived
                        },
                        chatIds.size
                    )
                )
            }, this::logException)
            .ownedBy(destroyer)
    }

    /**
     * Muting first asks the screen for a duration; onMuteOptionSelected then carries it, while a
     * null duration means unmute.
     */
    fun onMuteButtonClicked() = emitEvent(InboxEvent.ShowMuteOptions)
    fun onUnmuteClicked() = muteChats(durationUntilUnmuted = null)

    fun onMuteOptionSelected(mutedFor: Duration) {
        muteChats(mutedFor)
    }

    /**
     * The snackbar text is chosen by whether a duration was given: non-null means muted, null
     * means unmuted.
     */
    private fun muteChats(durationUntilUnmuted: Duration?) {
        val chatIds = clearSelection()
        muteUseCase.invoke(MuteUseCase.Params(
            durationUntilUnmuted = durationUntilUnmuted,
            chatIds = chatIds,
        ))
            .bindLoadingIndicator(loadingIndicator)
            .observeOn(schedulerProvider.mainThread())
            .subscribe({
                showSnackbar(
                    PluralsResLocalizable(
                        when (durationUntilUnmuted != null) {
                            true -> R.plurals.message_chats_muted
                            false -> R.plurals.message_chats_unmuted
                        },
                        chatIds.size
                    )
                )
            }, this::logException)
            .ownedBy(destroyer)
    }

    fun onMarkAsReadButtonClicked() = markChatsAsRead(true)
    fun onMarkAsUnreadButtonClicked() = markChatsAsRead(false)

    /**
     * Same sequence as archiving: take and clear the selection, run the use case, then show a read
     * or unread plural snackbar.
     */
    private fun markChatsAsRead(read: Boolean) {
        val chatIds = clearSelection()
        markChatAsReadUseCase.invoke(MarkChatAsReadUseCase.Params(
            read = read,
            chatIds = chatIds,
        ))
            .bindLoadingIndicator(loadingIndicator)
            .observeOn(schedulerProvider.mainThread())
            .subscribe({
                val stringsRes = when (read) {
                    true -> R.plurals.message_conversations_marked_as_read
                    false -> R.plurals.message_conversations_marked_as_unread
                }
                showSnackbar(PluralsResLocalizable(stringsRes, chatIds.size))
            }, this::logException)
            .ownedBy(destroyer)
    }

    /**
     * The ids are read before clearSelection is called, so the returned collection comes from the
     * state before the clear.
     */
    private fun clearSelection(): Collection<ChatId> {
        val chatIds = baseInboxItemsChildViewModel.currentViewState.selectedChatIds
        baseInboxItemsChildViewModel.clearSelection()
        return chatIds
    }

    /**
     * Only item clicks are handled, and they are matched by filter name against the item title.
     * The clicked filter flips and every other filter is deselected, so at most one stays
     * selected. With A selected, clicking B gives A off, B on; clicking B again turns all off. The
     * dialog is then closed.
     */
    override fun onDialogEvent(dialogId: String, event: WithDialog.DialogEvent) {
        if (event is SelectableListBottomSheetDialogConfig.ItemClicked) {
            val updatedFilters = currentFilters.map { it.copy(selected = it.name == event.item.title && !it.selected) }
            onFiltersChanged(updatedFilters)
            onDialogCancelled(dialogId)
        }
    }

    /**
     * Hiding the dialog is done by setting its config in the view state to null.
     */
    override fun onDialogCancelled(dialogId: String) {
        updatePartialViewState(PartialInboxViewState.Dialog(null))
    }

    fun onToolbarDisabled() {
        baseInboxItemsChildViewModel.clearSelection()
    }

    fun onInboxFilterButtonClicked() {
        showDialog()
    }

    /**
     * The query passes through takeUnlessEmpty before reaching the child, which owns the text
     * query.
     */
    fun onFilterQueryChanged(query: String) {
        baseInboxItemsChildViewModel.onFilterQueryChanged(query.takeUnlessEmpty())
    }

    /**
     * The own Filters state is updated before the child is told, so currentFilters already holds
     * the new list when the child reacts.
     */
    private fun onFiltersChanged(updatedFilters: List<InboxFilter>) {
        updatePartialViewState(PartialInboxViewState.Filters(updatedFilters))
        baseInboxItemsChildViewModel.onInboxFiltersChanged(updatedFilters)
    }

    /**
     * The dialog is shown by putting a config with DIALOG_ID_FILTERS into the view state. It lists
     * the current filters, and onDialogEvent receives its item clicks.
     */
    private fun showDialog() {
        val title = StringResLocalizable(R.string.filter_list_title)
        val filters = currentFilters.map { it.toListItem() }
        val config = SelectableListBottomSheetDialogConfig(
            DIALOG_ID_FILTERS,
            title,
            filters
        )
        updatePartialViewState(PartialInboxViewState.Dialog(config))
    }

    /**
     * Deselects every filter; the text query is left as it is.
     */
    fun onFilterCleared() {
        val updatedFilters = currentFilters.map { it.copy(selected = false) }
        onFiltersChanged(updatedFilters)
    }

    override fun onScrolledCloseToBottom() = loadMore()
    /**
     * Overscrolling resets the fetch use case's end-reached state, so another page is attempted
     * even after the end was hit.
     */
    override fun onOverScrolledBottom() = loadMore(resetEndReached = true)

    /**
     * The flag picks the paging path: with it on, the child loads more; with it off, updateInbox
     * fetches through the use case.
     */
    private fun loadMore(resetEndReached: Boolean = false) {
        if (featureFlags.isChatsInboxFilterEnabled) {
            baseInboxItemsChildViewModel.loadMore()
        } else {
            if (resetEndReached) baseFetchInboxUseCase.resetEndReached()
            updateInbox()
        }
    }

    /**
     * Each start resets end-reached and re-emits the child's current query so the filter header
     * text matches it.
     */
    fun onStart() {
        baseFetchInboxUseCase.resetEndReached()
        emitEvent(InboxEvent.UpdateFilterHeaderText(baseInboxItemsChildViewModel.filterQuery))
    }

    fun onDismissBulkActionToolbarRequested() {
        baseInboxItemsChildViewModel.clearSelection()
    }

    /**
     * apply returns the original Boolean, so the result says whether a filter or query was active
     * before clearing. True means the back press was used to clear filters.
     */
    fun onBackPressed(): Boolean {
        return hasActiveFilter.apply {
            if (this) {
                onFilterQueryCleared()
                onFilterCleared()
            }
        }
    }

    /**
     * Clears the child's query and tells the screen to blank the header text; selected filters are
     * handled separately by onFilterCleared.
     */
    private fun onFilterQueryCleared() {
        baseInboxItemsChildViewModel.onFilterQueryChanged(null)
        emitEvent(InboxEvent.UpdateFilterHeaderText(null))
    }

    /**
     * Only subscribed when the filter flag is off; each emitted Unit triggers updateInbox.
     */
    protected abstract fun shouldUpdate(): Maybe<Unit>
    /**
     * Both default to false, so the selection toolbar offers archive or unarchive only when a
     * subclass overrides these.
     */
    protected open fun canArchive(): Boolean = false
    protected open fun canUnarchive(): Boolean = false
}

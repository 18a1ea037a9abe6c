/*
 * Drives a chat-sharing screen by copying an inbox child view model's state into its own view
 * state and adding loading, empty-state and filter handling on top. Each child state goes through
 * onInboxItemsChanged, which starts or finishes two jobs in a LoadingIndicator; that indicator's
 * changes come back through setLoading. When the inbox filter feature flag is off, refreshing and
 * paging go through FetchInboxUseCase; when it is on, paging is handed to the child. Filters are
 * kept in this view state and pushed to the child on every change, while clicks become events that
 * open or create a chat.
 */
package ch.beekeeper.features.chat.ui.sharing.viewmodels

import android.app.Application
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.ui.inbox.models.InboxFilter
import ch.beekeeper.features.chat.ui.inbox.toListItem
import ch.beekeeper.features.chat.ui.inbox.usecases.FetchInboxUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.UpdateInboxIfNeededUseCase
import ch.beekeeper.features.chat.ui.inbox.viewmodels.InboxItemsChildViewModel
import ch.beekeeper.features.chat.ui.inbox.viewstate.InboxItemsViewState
import ch.beekeeper.features.chat.ui.sharing.events.SharingEvent
import ch.beekeeper.features.chat.ui.sharing.viewstate.PartialSharingViewState
import ch.beekeeper.features.chat.ui.sharing.viewstate.SharingViewState
import ch.beekeeper.features.chat.ui.sharing.viewstate.SharingViewStateReducer
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.UUIDUtils
import ch.beekeeper.sdk.core.utils.extensions.logDebug
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.core.utils.extensions.takeUnlessEmpty
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.dialogs.configs.SelectableListBottomSheetDialogConfig
import ch.beekeeper.sdk.ui.utils.LoadingIndicator
import ch.beekeeper.sdk.ui.utils.extensions.bindLoadingIndicator
import ch.beekeeper.sdk.ui.utils.localization.Localizable
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable
import ch.beekeeper.sdk.ui.viewmodels.BaseActivityViewModel
import ch.beekeeper.sdk.ui.viewmodels.WithDialog
import ch.beekeeper.sdk.ui.viewmodels.WithPagination
import io.reactivex.Maybe
import javax.inject.Inject

internal class SharingViewModel @Inject constructor(
    application: Application,
    inboxItemsChildViewModelProvider: InboxItemsChildViewModel.Provider,
    private val fetchInboxUseCase: FetchInboxUseCase,
    private val updateInboxIfNeededUseCase: UpdateInboxIfNeededUseCase,
    private val schedulerProvider: SchedulerProvider,
    private val featureFlags: FeatureFlags,
) : BaseActivityViewModel<SharingViewState, PartialSharingViewState>(application),
    WithPagination, WithDialog {

    private val loadingIndicator = LoadingIndicator()
    /**
     * The child is created with this view model's destroyer, so its subscriptions end when this
     * one is destroyed.
     */
    private val inboxItemsChildViewModel: InboxItemsChildViewModel =
        inboxItemsChildViewModelProvider.get(destroyer)
    private val currentFilters: List<InboxFilter>
        get() = currentViewState.filters.data
    /**
     * True when any filter is selected or the child holds a non-empty query; it picks between the
     * filtered and default empty-state texts.
     */
    private val hasActiveFilter: Boolean
        get() = currentFilters.any { it.selected } || !inboxItemsChildViewModel.filterQuery.isNullOrEmpty()
    private val defaultEmptyStateTitle: Localizable
        get() = StringResLocalizable(R.string.title_chat_inbox_empty_state)
    private val defaultEmptyStateSubtitle: Localizable
        get() = StringResLocalizable(R.string.subtitle_chat_inbox_empty_state)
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

    override val viewStateReducer: SharingViewStateReducer
        get() = SharingViewStateReducer

    /**
     * Runs after the property initializers above, so the indicator and the child exist before
     * anything subscribes to them.
     */
    init {
        initDataObserver()
    }

    private fun initDataObserver() {
        inboxItemsChildViewModel.viewState
            .subscribe(::onInboxItemsChanged)
            .ownedBy(destroyer)

        loadingIndicator.onChanged.subscribe(
            ::setLoading
        ).ownedBy(destroyer)

        // Only without the filter flag: the use case is asked once with alwaysUpdate false, and
        // updateInbox runs on the main thread only if the Maybe emits; an empty Maybe leaves the
        // inbox as it is.
        if (!featureFlags.isChatsInboxFilterEnabled) {
            shouldUpdate()
                .observeOn(schedulerProvider.mainThread())
                .subscribe { updateInbox() }
                .ownedBy(destroyer)
        }
    }

    private fun shouldUpdate(): Maybe<Unit> =
        updateInboxIfNeededUseCase
            .invoke(UpdateInboxIfNeededUseCase.Params(alwaysUpdate = false))

    internal fun setLoading(loading: Boolean) {
        updatePartialViewState(PartialSharingViewState.LoadingIndicator(loading))
    }

    /**
     * Starts in initial loading with the empty state visible and its default texts. The filter
     * header follows the feature flag, and the filters start from DEFAULT_FILTERS.
     */
    override fun initNewViewState(): SharingViewState = SharingViewState(
        initialLoading = PartialSharingViewState.InitialLoading(true),
        loadingIndicator = PartialSharingViewState.LoadingIndicator(false),
        loadingMore = PartialSharingViewState.LoadingMore(false),
        emptyState = PartialSharingViewState.EmptyState(
            visible = true,
            title = defaultEmptyStateTitle,
            subtitle = defaultEmptyStateSubtitle,
        ),
        inboxItems = PartialSharingViewState.InboxItems(
            inboxItemsChildViewModel.currentViewState.data
        ),
        filterHeader = PartialSharingViewState.FilterHeader(featureFlags.isChatsInboxFilterEnabled),
        dialog = PartialSharingViewState.Dialog(null),
        filters = PartialSharingViewState.Filters(InboxFilter.DEFAULT_FILTERS),
    )

    /**
     * Sync and reload are tracked as separate jobs, so the indicator stays on while either is
     * active; for example, syncActive true with reloadingData false keeps it shown. The
     * empty-state texts are recomputed here, so they reflect the filters and query at the moment
     * this state arrives.
     */
    internal fun onInboxItemsChanged(inboxItemsViewState: InboxItemsViewState) {
        updateLoadingIndicatorState(inboxItemsViewState.syncActive, SYNC_ACTIVE_JOB_ID)
        updateLoadingIndicatorState(inboxItemsViewState.reloadingData, RELOADING_DATA_JOB_ID)

        updatePartialViewState(
            PartialSharingViewState.InitialLoading(inboxItemsViewState.initialLoading),
            PartialSharingViewState.LoadingMore(inboxItemsViewState.loadingMore),
            PartialSharingViewState.InboxItems(inboxItemsViewState.data),
            PartialSharingViewState.EmptyState(
                visible = inboxItemsViewState.emptyStateVisible,
                title = emptyStateTitle,
                subtitle = emptyStateSubtitle,
            )
        )
    }

    /**
     * Jobs are keyed by id, so the two flags can start and finish independently of each other.
     */
    private fun updateLoadingIndicatorState(isInProgress: Boolean, jobId: String) {
        if (isInProgress) {
            loadingIndicator.onJobStarted(jobId)
        } else {
            loadingIndicator.onJobFinished(jobId)
        }
    }

    /**
     * Does nothing when the filter flag is on. If invoke returns null, nothing is subscribed.
     * Errors go to handleError, and the loading indicator is bound for the length of the fetch.
     */
    private fun updateInbox() {
        if (featureFlags.isChatsInboxFilterEnabled) {
            return
        }

        fetchInboxUseCase.invoke()?.bindLoadingIndicator(loadingIndicator)
            ?.subscribe(
                { logDebug("Finished updating inbox") },
                { handleError(it) }
            )?.ownedBy(destroyer)
    }

    fun onInboxItemClicked(chatId: ChatId) {
        // OpenChat is emitted before HideWindow, so the chat is requested before the window goes
        // away.
        emitEvent(SharingEvent.OpenChat(chatId))
        emitEvent(BaseActivityEvent.HideWindow)
    }

    fun onFloatingActionButtonClicked() {
        emitEvent(SharingEvent.OpenChatCreation)
    }

    override fun onScrolledCloseToBottom() {
        loadMore()
    }

    override fun onOverScrolledBottom() {
        loadMore(resetEndReached = true)
    }

    /**
     * Any other dialog event is ignored.
     */
    override fun onDialogEvent(dialogId: String, event: WithDialog.DialogEvent) {
        when (event) {
            is SelectableListBottomSheetDialogConfig.ItemClicked -> {
                onFiltersChanged(
                    currentFilters.map {
                        // Keeps at most one filter selected. The clicked filter, matched by name
                        // against the item title, is toggled and all others are cleared. For
                        // example, with A selected, clicking B gives A false and B true; clicking
                        // B again gives both false.
                        it.copy(selected = (it.name == event.item.title) && !it.selected)
                    }
                )
                // The dialog is closed after every item click, so each tap applies a single
                // change.
                onDialogCancelled(dialogId)
            }
        }
    }

    override fun onDialogCancelled(dialogId: String) {
        updatePartialViewState(PartialSharingViewState.Dialog(null))
    }

    /**
     * A newly created chat is opened exactly as if it had been tapped in the inbox.
     */
    fun onChatCreated(chatId: ChatId) {
        onInboxItemClicked(chatId)
    }

    fun onInboxFilterButtonClicked() {
        showDialog()
    }

    fun onFilterQueryChanged(query: String) {
        // The query passes through takeUnlessEmpty before it reaches the child.
        inboxItemsChildViewModel.onFilterQueryChanged(query.takeUnlessEmpty())
    }

    private fun onFiltersChanged(updatedFilters: List<InboxFilter>) {
        // The view state is updated before the child is told, so currentFilters already holds the
        // new selection when the child's next state recomputes the empty-state text.
        updatePartialViewState(PartialSharingViewState.Filters(updatedFilters))
        inboxItemsChildViewModel.onInboxFiltersChanged(updatedFilters)
    }

    /**
     * The dialog is shown by putting its config in the view state; onDialogCancelled removes it
     * again by setting Dialog(null).
     */
    private fun showDialog() {
        val title = StringResLocalizable(R.string.filter_list_title)
        val listItems = currentFilters.map { it.toListItem() }

        val dialog =
            SelectableListBottomSheetDialogConfig(
                id = DIALOG_ID_FILTERS,
                title = title,
                items = listItems
            )

        updatePartialViewState(PartialSharingViewState.Dialog(dialog))
    }

    /**
     * Clears every filter selection but leaves the text query untouched.
     */
    fun onFilterCleared() {
        onFiltersChanged(
            currentFilters.map {
                it.copy(selected = false)
            }
        )
    }

    /**
     * Overscrolling passes resetEndReached true, so the fetch path can try again after reaching
     * the end. The path taken when the flag is on ignores this argument.
     */
    private fun loadMore(resetEndReached: Boolean = false) {
        if (featureFlags.isChatsInboxFilterEnabled) {
            inboxItemsChildViewModel.loadMore()
        } else {
            if (resetEndReached) {
                fetchInboxUseCase.resetEndReached()
            }
            updateInbox()
        }
    }

    /**
     * Resets the end-reached marker on each start and re-emits the child's current query, so the
     * header text matches the active filter.
     */
    fun onStart() {
        fetchInboxUseCase.resetEndReached()
        emitEvent(SharingEvent.UpdateFilterHeaderText(inboxItemsChildViewModel.filterQuery))
    }

    companion object {
        private const val DIALOG_ID_FILTERS = "filters_dialog"

        /**
         * The two job ids are generated once per process and shared by every instance through the
         * companion object.
         */
        private val SYNC_ACTIVE_JOB_ID = UUIDUtils.createUUID()
        private val RELOADING_DATA_JOB_ID = UUIDUtils.createUUID()
    }
}

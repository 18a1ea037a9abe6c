/*
 * Builds the chat list for the inbox or the archive and holds it as one view state in a
 * BehaviorSubject. It combines the stored inbox items, the chats with failed messages, profile and
 * group chat changes, and the chosen filters. The store is followed only once viewState is first
 * read. After that, every combined emission rebuilds and filters the whole list on the main thread
 * while keeping the current selection. Selection, search and filter changes update the same state;
 * search and filter changes also push selectedFilters, which re-runs the combination. All
 * subscriptions and both lookup use cases belong to one Destroyer, and destroy releases them
 * together.
 */
package ch.beekeeper.features.chat.ui.inbox.viewmodels

import android.app.Application
import ch.beekeeper.clients.shared.sdk.components.chats.usecase.ChatsConnectionState
import ch.beekeeper.features.chat.analytics.ChatAnalytics
import ch.beekeeper.features.chat.data.models.InboxItem
import ch.beekeeper.features.chat.ui.inbox.models.GroupChats
import ch.beekeeper.features.chat.ui.inbox.models.InboxFilter
import ch.beekeeper.features.chat.ui.inbox.models.InboxItemUIModel
import ch.beekeeper.features.chat.ui.inbox.models.OneOnOne
import ch.beekeeper.features.chat.ui.inbox.models.Unread
import ch.beekeeper.features.chat.ui.inbox.paginator.BaseInboxCachePaginator
import ch.beekeeper.features.chat.ui.inbox.usecases.GetChatsWithFailedMessagesUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.GroupChatLookupUseCase
import ch.beekeeper.features.chat.ui.inbox.usecases.ObserveChatsConnectionBarUseCase
import ch.beekeeper.features.chat.ui.inbox.viewstate.InboxItemsViewState
import ch.beekeeper.features.chat.usecases.inbox.ObserveInboxItemsUseCase
import ch.beekeeper.features.chat.usecases.unreadmarker.ObserveUnreadMarkersUseCase
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.core.utils.destroyer.DestroyableProvider
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.core.utils.lifecycle.AppLifecycleObserver
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase
import ch.beekeeper.sdk.ui.utils.extensions.toLocalizable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.Date

/**
 * The chats of the inbox or the archive from the chat store, as a list to show: each with its
 * title and snippet from the stored profiles and group chats, filtered, selected by the user, and
 * paged into the store. It lives as long as the screen's view model that it is provided to.
 */
abstract class BaseInboxItemsChildViewModel(
    private val application: Application,
    private val observeInboxItemsUseCase: ObserveInboxItemsUseCase,
    private val schedulerProvider: SchedulerProvider,
    simpleProfileLookupUseCaseProvider: SimpleProfileLookupUseCase.Provider,
    groupChatLookupUseCaseProvider: GroupChatLookupUseCase.Provider,
    private val cachePaginator: BaseInboxCachePaginator,
    private val getChatsWithFailedMessagesUseCase: GetChatsWithFailedMessagesUseCase,
    observeUnreadMarkersUseCase: ObserveUnreadMarkersUseCase,
    private val preferences: UserPreferences,
    featureFlags: FeatureFlags,
    private val chatAnalytics: ChatAnalytics,
    appLifecycleObserver: AppLifecycleObserver,
    private val observeChatsConnectionBarUseCase: ObserveChatsConnectionBarUseCase,
) : Destroyable {
    abstract val providerClass: Class<out DestroyableProvider<*>>

    /**
     * Read inside observeData, so it must already hold its final value when viewState is first
     * accessed.
     */
    abstract val isArchive: Boolean

    /**
     * Owns every subscription made here and both lookup use cases, so destroy releases them all at
     * once.
     */
    private val destroyer = Destroyer()
    /**
     * Obtained through the provider with the destroyer, so this lookup is destroyed together with
     * this view model.
     */
    private val simpleProfileLookupUseCase = simpleProfileLookupUseCaseProvider.get(destroyer)
    private val groupChatLookupUseCase = groupChatLookupUseCaseProvider.get(destroyer)
    /**
     * Always holds a value, which currentViewState relies on when it uses !!.
     */
    private val states = BehaviorSubject.createDefault(InboxItemsViewState())
    /**
     * Holds only the filters marked selected. An empty list lets every chat through, because all
     * on an empty list is true. Each new value, even one equal to the last, re-triggers
     * combineLatest and rebuilds the list.
     */
    private val selectedFilters = BehaviorSubject.createDefault(emptyList<InboxFilter>())

    /**
     * Changed only through onFilterQueryChanged; null means no search.
     */
    var filterQuery: String? = null
        private set

    /**
     * The list now, then each change. The store is followed from the first call on, once the
     * subclass knows which box it shows.
     */
    val viewState: Observable<InboxItemsViewState> by lazy {
        // Runs once, on the first read, because the lazy block is evaluated only once; later reads
        // return the same Observable.
        observeData()
        states.hide()
    }

    val currentViewState: InboxItemsViewState get() = states.value!!

    /**
     * Applies change to the current state and emits the result, so every field that change doesn't
     * touch is kept.
     */
    private fun update(change: InboxItemsViewState.() -> InboxItemsViewState) = states.onNext(currentViewState.change())

    private fun observeData() {
        // combineLatest emits nothing until all five sources have emitted once. The profile, group
        // chat and filter values are discarded and serve only as triggers, because the lookups and
        // filters are read directly during mapping. Each rebuild clears initialLoading and
        // reloadingData and reads selectedChatIds from the current state, so the selection
        // survives.
        Observable.combineLatest(
            observeInboxItemsUseCase(ObserveInboxItemsUseCase.Params(isArchive)),
            getChatsWithFailedMessagesUseCase(),
            simpleProfileLookupUseCase.changes,
            groupChatLookupUseCase.changes,
            selectedFilters,
        ) { items, failed, _, _, _ -> items to failed }
            .observeOn(schedulerProvider.mainThread())
            .subscribe({ (items, failed) ->
                update { copy(initialLoading = false, reloadingData = false, data = items.map { it.toUiModelFor(selectedChatIds, failed) }.filter(::matches)) }
            }, ::logException)
            .ownedBy(destroyer)
        // A separate subscription keeps the connection bar independent of the list; syncActive is
        // true only while the state is Updating.
        observeChatsConnectionBarUseCase()
            .observeOn(schedulerProvider.mainThread())
            .subscribe({ bar -> update { copy(chatsConnectionBar = bar, syncActive = bar.state == ChatsConnectionState.Updating) } }, ::logException)
            .ownedBy(destroyer)
    }

    /**
     * The store keeps no avatars, user states or unread markers of the chats, so none is shown.
     */
    private fun InboxItem.toUiModelFor(selectedChatIds: Set<ChatId>, chatsWithFailedMessages: Set<ChatId>): InboxItemUIModel {
        // A null userId gives no profile. When there is no group chat name, this profile's name
        // becomes the title.
        val profile = userId?.let(simpleProfileLookupUseCase::invoke)
        // The title falls back from the group chat name, to the profile name, to an empty string.
        // For example, a group chat that isn't loaded yet, with no userId, shows an empty title
        // until the group chat lookup emits and the list is rebuilt.
        return toUiModel(
            currentUserId = preferences.userId.orEmpty(),
            title = (groupChatId?.let { groupChatLookupUseCase(it)?.name } ?: profile?.name).orEmpty().toLocalizable(),
            avatarUrl = null,
            badgeIconUrl = null,
            senderName = snippetSenderUserId?.let(simpleProfileLookupUseCase::invoke)?.name?.toLocalizable(),
            isSelected = chatId in selectedChatIds,
            hasFailedMessages = chatId in chatsWithFailedMessages,
            isUserSuspended = false,
            isUserDeleted = false,
            profileLookup = simpleProfileLookupUseCase::invoke,
            unreadMarkerDate = null,
        )
    }

    /**
     * Every selected filter must match, and then the query must be a case-insensitive substring of
     * the localized title. For example, Unread plus GroupChats with "team" keeps only unread group
     * chats whose title contains "Team" or "team". GroupChats and OneOnOne together match nothing,
     * and an empty query matches every title.
     */
    private fun matches(item: InboxItemUIModel): Boolean = selectedFilters.value!!.all { filter ->
        when (filter) {
            is Unread -> item.isUnread
            is GroupChats -> item.isGroupChat
            is OneOnOne -> !item.isGroupChat
        }
    } && filterQuery.let { it == null || item.title.localize(application).contains(it, ignoreCase = true) }

    /**
     * Removes the id if it is already selected and adds it otherwise. A non-empty set puts the
     * list into selection mode.
     */
    fun toggleSelection(chatId: ChatId) = select(currentViewState.selectedChatIds.let { if (chatId in it) it - chatId else it + chatId })

    fun clearSelection() = select(emptySet())

    /**
     * Updates the flags on the list already shown, so the selection appears at once without
     * waiting for the store; later rebuilds read selectedChatIds, so it persists.
     */
    private fun select(chatIds: Set<ChatId>) = update {
        copy(selectedChatIds = chatIds, data = data.map { it.copy(isSelected = it.chatId in chatIds) })
    }

    fun onFilterQueryChanged(query: String?) {
        // Stored before the reload, so matches sees the new query when the list is rebuilt.
        filterQuery = query
        // Re-sends the current filters only to force a rebuild with the new query.
        reload(selectedFilters.value!!)
    }

    /**
     * The chats are shown that all selected filters let through.
     */
    fun onInboxFiltersChanged(filters: List<InboxFilter>) {
        // Only filters marked selected are kept for tracking and filtering.
        val selected = filters.filter { it.selected }
        // A null query and an empty query both count as an empty search bar.
        chatAnalytics.trackChatFiltersApplied(selected, isSearchBarEmpty = filterQuery.isNullOrEmpty())
        reload(selected)
    }

    private fun reload(filters: List<InboxFilter>) {
        // Raised before the filters are sent; the rebuild, delivered later on the main thread,
        // clears it.
        update { copy(reloadingData = true) }
        selectedFilters.onNext(filters)
    }

    /**
     * Fetches the next page into the store, unless one is being fetched.
     */
    fun loadMore() {
        // Prevents parallel page fetches; doFinally clears the flag on success, on error and on
        // disposal.
        if (currentViewState.loadingMore) return
        update { copy(loadingMore = true) }
        // The result is ignored, and the new page reaches the list through the observed inbox
        // items.
        cachePaginator.loadMore()
            .observeOn(schedulerProvider.mainThread())
            .doFinally { update { copy(loadingMore = false) } }
            .subscribe({}, ::logException)
            .ownedBy(destroyer)
    }

    /**
     * Disposes every owned subscription and both lookups; the states subject is not completed.
     */
    override fun destroy() = destroyer.destroy()
}

/**
 * Whether this is after [date], or there is no such date.
 */
internal fun Date.isNewerThan(date: Date?): Boolean = date == null || after(date)

/*
 * Loads the members of one chat that match the typed mention query from the chat service, in pages
 * of PAGE_SIZE, and exposes them as a view state plus snackbar events. initialize sets the chat
 * and onQueryChanged sets the query; each one restarts loading from an empty list and cancels any
 * request in flight. Scrolling near the bottom appends the next page, but only when the last page
 * reported more. Until both the chat and the query are set, the state stays empty.
 */
package ch.beekeeper.features.chat.ui.mentions.viewmodels

import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.data.services.ChatServiceProvider
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.domains.profiles.dbmodels.SimpleProfileRealmModel
import ch.beekeeper.sdk.core.utils.Optional
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.core.utils.destroyer.DestroyableProvider
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.viewmodels.WithPagination
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * The chat's members to mention, whose names match the mention being typed, page by page.
 */
class MentionSuggestionsChildViewModel @Inject constructor(
    private val chatServiceProvider: ChatServiceProvider,
    private val schedulerProvider: SchedulerProvider,
) : Destroyable, WithPagination {
    private val destroyer = Destroyer()
    private val states = BehaviorSubject.createDefault(MentionSuggestionsViewState())
    private val eventSubject = PublishSubject.create<BaseActivityEvent>()
    private var chatId: ChatId? = null
    private var query: String? = null
    /**
     * Set from each page's answer. It stays false until a page arrives, so scrolling before then
     * loads nothing.
     */
    private var hasMore = false
    /**
     * The request in flight, if any. While it is non-null, loadMore does nothing; load disposes it
     * before starting another.
     */
    private var loading: Destroyable? = null

    val viewState: Observable<MentionSuggestionsViewState> get() = states.hide()

    val events: Observable<BaseActivityEvent> get() = eventSubject.hide()

    fun initialize(chatId: ChatId) {
        this.chatId = chatId
        load(emptyList())
    }

    /** A new query loads its first page; without one there are no suggestions. */
    fun onQueryChanged(query: Optional<String>) {
        // An equal query, including null after null, does nothing, so repeated text changes don't
        // refetch.
        if (query.value == this.query) return
        this.query = query.value
        load(emptyList())
    }

    override fun onScrolledCloseToBottom() = loadMore()

    override fun onOverScrolledBottom() = loadMore()

    private fun loadMore() {
        // Passes the suggestions already shown, so the next page starts at their count.
        if (hasMore && loading == null) load(states.value!!.suggestions)
    }

    /**
     * The offset sent is the size of loaded. For example, after two full pages it is 40, which
     * requests members from 40 onward.
     */
    private fun load(loaded: List<SimpleProfileRealmModel>) {
        // Cancels the previous request, so an answer for an older query cannot overwrite the new
        // one.
        loading?.destroy()
        loading = null
        // Local copies let the nullable vars be smart-cast and fix the values the request uses.
        val chatId = chatId
        val query = query
        // A missing chat or query clears both the suggestions and the loading flags.
        if (chatId == null || query == null) return states.onNext(MentionSuggestionsViewState())
        // Shows the first-load spinner for an empty list and the load-more spinner otherwise,
        // keeping the loaded members visible.
        states.onNext(MentionSuggestionsViewState(loaded, isLoadingItems = loaded.isEmpty(), isLoadingMoreItems = loaded.isNotEmpty()))
        // The call runs on the io scheduler, and its results are applied on the main thread.
        loading = chatServiceProvider.call { getChatMembers(chatId.toString(), query, loaded.size, PAGE_SIZE) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .doFinally { loading = null }
            .subscribe({ page ->
                hasMore = page.hasMore
                // Appends the page to the loaded members; the default flags clear both spinners.
                states.onNext(MentionSuggestionsViewState(loaded + page.members))
            }, { error ->
                logException(error)
                // On error the earlier members stay, both spinners clear, and hasMore keeps its
                // last value.
                states.onNext(MentionSuggestionsViewState(loaded))
                eventSubject.onNext(BaseActivityEvent.ShowSnackbar(R.string.error_action_failed))
            })
            .ownedBy(destroyer)
    }

    /**
     * Disposes the request through the destroyer; the subjects are not completed.
     */
    override fun destroy() = destroyer.destroy()

    data class MentionSuggestionsViewState(
        val suggestions: List<SimpleProfileRealmModel> = emptyList(),
        val isLoadingItems: Boolean = false,
        val isLoadingMoreItems: Boolean = false,
    )

    class Provider @Inject constructor(
        provider: javax.inject.Provider<MentionSuggestionsChildViewModel>,
    ) : DestroyableProvider<MentionSuggestionsChildViewModel>(provider)

    private companion object {
        // Sent as the limit of every request and used to compute nothing else.
        const val PAGE_SIZE = 20
    }
}

/*
 * Robolectric tests that drive the chat inbox, archive and sharing view models against a fake
 * backend started by HostEnvironment. The backend is seeded with three chats, and helpers record
 * each view model's Rx view states and events into lists. Tests wait with
 * HostEnvironment.idleUntil, then check the states, the events, the backend's chat JSON and the
 * Realm store. Tests that call syncWithInboxFilter turn the inbox filter flag on and run the chat
 * sync job first; the others run with the flag off.
 */
package ch.beekeeper.features.chat.ui

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import ch.beekeeper.clients.shared.sdk.components.chats.usecase.ChatsConnectionState
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.dagger.components.ChatComponentProvider
import ch.beekeeper.features.chat.data.dbmodels.InboxItemRealmModel
import ch.beekeeper.features.chat.data.dbmodels.OutgoingChatMessageRealmModel
import ch.beekeeper.features.chat.ui.inbox.events.InboxEvent
import ch.beekeeper.features.chat.ui.inbox.models.ToolbarActions
import ch.beekeeper.features.chat.ui.inbox.viewmodels.ArchiveViewModel
import ch.beekeeper.features.chat.ui.inbox.viewmodels.InboxViewModel
import ch.beekeeper.features.chat.ui.inbox.viewstate.InboxViewState
import ch.beekeeper.features.chat.ui.sharing.events.SharingEvent
import ch.beekeeper.features.chat.ui.sharing.viewmodels.SharingViewModel
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.client.v2.ApiException
import ch.beekeeper.sdk.core.utils.workers.JobId
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.dialogs.configs.SelectableListBottomSheetDialogConfig
import ch.beekeeper.sdk.ui.utils.localization.Localizable
import ch.beekeeper.sdk.ui.utils.localization.PluralsResLocalizable
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable
import host.HostEnvironment
import io.reactivex.Observable
import kotlinx.coroutines.runBlocking
import ly.iterative.itly.DestinationsOptions
import ly.iterative.itly.Event
import ly.iterative.itly.Itly
import ly.iterative.itly.Options
import ly.iterative.itly.Plugin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration
import java.time.Instant
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.time.Duration.Companion.hours

@RunWith(RobolectricTestRunner::class)
class ChatScreensTest {
    /**
     * JUnit makes a new instance per test, so each test starts its own backend, and stop() shuts
     * it down afterwards.
     */
    private val backend = HostEnvironment.start()
    private val context = HostEnvironment.context
    private val core = HostEnvironment.coreComponent
    /**
     * The cast throws if the application context is not a ChatComponentProvider.
     */
    private val chatComponent = (context as ChatComponentProvider).chatComponent
    /**
     * The test owns this store. Clearing it drops the view models, so the next viewModel() call
     * builds a fresh one.
     */
    private val store = ViewModelStore()
    /**
     * These ids match the backend keys "user:2", "user:3" and "group:g1"; clicking alice leads to
     * /chats/user:2.
     */
    private val alice = ChatId.UserChatId("2")
    private val bob = ChatId.UserChatId("3")
    private val team = ChatId.GroupChatId("g1")

    /**
     * Seeds the backend. Bob's chat ends with a message from user 1 sent 120 s ago, and Alice's
     * ends with one sent 60 s ago. The group gets a message with no explicit time, and Alice's
     * chat has 3 unread messages.
     */
    init {
        backend.addProfile("2", "Alice")
        backend.addProfile("3", "Bob")
        backend.addGroupChat("g1", "Team")
        backend.addMessage("user:3", "1", "See you", Instant.now().minusSeconds(120))
        backend.addMessage("user:2", "2", "Hi", Instant.now().minusSeconds(60))
        backend.addMessage("group:g1", "3", "Meeting at ten")
        backend.chats.getValue("user:2").addProperty("unreadMessageCount", 3)
    }

    @After
    fun stop() {
        store.clear()
        backend.stop()
    }

    /**
     * ViewModelProvider returns the same instance for a class until the store is cleared.
     */
    private inline fun <reified T : ViewModel> viewModel() = ViewModelProvider(store, chatComponent.viewModelFactory())[T::class.java]

    /**
     * Emissions may come on other threads while the test reads, so they go into a copy-on-write
     * list.
     */
    private fun <T : Any> Observable<T>.record() = CopyOnWriteArrayList<T>().also { list -> subscribe { list += it } }

    private fun Localizable.text() = localize(context)

    /**
     * Titles of the latest state's items; last() throws if nothing has been recorded yet.
     */
    private val List<InboxViewState>.chats get() = last().inboxItems.data.map { it.title.text() }

    /**
     * Waits until the latest titles equal the given ones, in the same order.
     */
    private fun List<InboxViewState>.await(vararg titles: String) = HostEnvironment.idleUntil("the chats ${titles.toList()}") { chats == titles.toList() }

    /** The tenant turns the chats inbox filter on, and the app syncs the chats as it then does. */
    private fun syncWithInboxFilter() {
        // Waits for the first config fetch before setting the flag. The config is then fetched
        // again and the cached flags are cleared, so the new value is read. After that the sync
        // starter runs, and the CHAT_SYNC job is run and awaited until it finishes.
        HostEnvironment.idleUntil("the tenant config") { core.userPreferences().tenantConfig.featureFlags != null }
        backend.featureFlags.addProperty("chats_v2_inbox_filter_mobile", true)
        runBlocking { core.fetchAndStoreClientConfigUseCase()().getOrThrow() }
        core.featureFlags().clearCachedFlags()
        chatComponent.chatSyncStarterV2().start()
        val job = HostEnvironment.startScheduledJob(JobId.CHAT_SYNC.id)
        HostEnvironment.idleUntil("the chats sync") { shadowOf(job).isJobFinished }
    }

    @Test
    fun theInboxShowsTheSyncedChatsPageByPageWithTheConnectionBarAndOpensAChat() {
        // Adds 50 two-day-old one-on-one chats, user:100 to user:149, one second apart, for 53
        // chats in all with the three seeded ones.
        repeat(50) { backend.addMessage("user:${100 + it}", "1", "Old $it", Instant.now().minus(Duration.ofDays(2)).plusSeconds(it.toLong())) }
        syncWithInboxFilter()
        val viewModel = viewModel<InboxViewModel>()
        val states = viewModel.viewState.record()
        val events = viewModel.events.record()

        // The first page holds 50 items with Team on top; the remaining 3 arrive only after
        // scrolling.
        HostEnvironment.idleUntil("the stored page") { states.chats.size == 50 && states.chats[0] == "Team" }
        // Snippets prefix the sender: the group shows "Bob:", Alice's own message shows plainly,
        // and Bob's chat ends with user 1's message, shown as "You:".
        assertEquals(listOf("Team" to "Bob: Meeting at ten", "Alice" to "Hi", "Bob" to "You: See you"), states.last().inboxItems.data.take(3).map { it.title.text() to it.snippet.text() })
        // distinct() keeps the order of first appearance, so the spinner was shown and then
        // hidden.
        assertEquals(listOf(true, false), states.map { it.loadingSpinnerVisible }.distinct())
        // With the filter flag on, the search is hidden and the filter header is shown; the next
        // test checks the reverse.
        assertFalse(states.last().emptyState.visible || states.last().searchVisible.data)
        assertTrue(states.last().filterHeader.visible)
        // The XMPP session is not connected in the background.
        assertEquals(ChatsConnectionState.Connecting, states.last().chatsConnectionBarState.data.state)

        viewModel.onScrolledCloseToBottom()
        HostEnvironment.idleUntil("the next page") { states.last().inboxItems.data.size == 53 }
        // Clicking an item with no selection opens the chat as the only event.
        viewModel.onInboxItemClicked(alice)
        assertEquals(BaseActivityEvent.HandleLink(Uri.parse("/chats/user:2")), events.single())
    }

    @Test
    fun withoutTheInboxFilterTheInboxFetchesTheNewestChatsOffersTheSearchAndShowsFailedSends() {
        // No syncWithInboxFilter here, so the inbox fetches the chats itself with the filter flag
        // off.
        val viewModel = viewModel<InboxViewModel>()
        val states = viewModel.viewState.record()
        val events = viewModel.events.record()

        states.await("Team", "Alice", "Bob")
        assertTrue(states.last().searchVisible.data && !states.last().filterHeader.visible)
        viewModel.onSearchButtonClicked()
        assertEquals(BaseActivityEvent.HandleLink(Uri.parse("/search?scope=conversations")), events.single())

        // Bob writes again: reopened on the stale store, the inbox fetches the newest chats; then a message to Alice fails.
        backend.addMessage("user:3", "3", "Back at noon")
        val realm = core.accountRealmFactory().getRealm()
        // 60_000 is subtracted from every stored item's cacheTimestamp, so the reopened view model
        // sees a stale store.
        realm.executeTransaction { it.where(InboxItemRealmModel::class.java).findAll().forEach { item -> item.cacheTimestamp -= 60_000 } }
        store.clear()
        val reopened = viewModel<InboxViewModel>().viewState.record()
        // Bob now comes first because his new message is the newest.
        reopened.await("Bob", "Team", "Alice")
        // A FAILED outgoing message in Alice's chat makes her snippet "Message not sent" and sets
        // hasFailedMessages on her item alone.
        realm.executeTransaction { it.insertOrUpdate(OutgoingChatMessageRealmModel().apply { queryId = "q1"; serializedChatId = "user:2"; status = OutgoingChatMessageRealmModel.Status.FAILED }) }
        realm.close()
        HostEnvironment.idleUntil("the failed chat") { reopened.last().inboxItems.data.map { it.snippet.text() } == listOf("Back at noon", "Bob: Meeting at ten", "Message not sent") }
        assertEquals(listOf(false, false, true), reopened.last().inboxItems.data.map { it.hasFailedMessages })
    }

    @Test
    fun bulkActionsChangeTheSelectedChatsOnTheServerAndInTheStoreOrFailAsTheCodeSays() {
        syncWithInboxFilter()
        val viewModel = viewModel<InboxViewModel>()
        val states = viewModel.viewState.record()
        val events = viewModel.events.record()
        states.await("Team", "Alice", "Bob")
        // single() throws unless exactly one item has that chat id.
        val item = { id: ChatId -> states.last().inboxItems.data.single { it.chatId == id } }
        // Waits until the last event is the plural snackbar for this resource and count.
        val awaitSnackbar = { id: Int, count: Int ->
            HostEnvironment.idleUntil("the snackbar") { events.last() == BaseActivityEvent.ShowLocalizableSnackbar(PluralsResLocalizable(id, count)) }
        }

        // A long press starts a selection of one. The toolbar for a selected group chat carries
        // this exact set of flags, and its title is the selection count.
        viewModel.onInboxItemLongPressed(team)
        assertEquals(ToolbarActions(true, false, true, false, false, true), states.last().toolbarActions.data)
        assertEquals("1", states.last().actionToolbarTitle)
        viewModel.onMuteButtonClicked()
        assertEquals(InboxEvent.ShowMuteOptions, events.last())
        // Choosing a duration ends the selection, so toolbarActions becomes null.
        viewModel.onMuteOptionSelected(8.hours)
        assertNull(states.last().toolbarActions.data)
        awaitSnackbar(R.plurals.message_chats_muted, 1)
        assertTrue(item(team).isMuted)
        // The 8-hour mute must put mutedUntil more than 7 hours ahead, leaving slack for the time
        // the test takes.
        assertTrue(Instant.parse(backend.chats.getValue("group:g1")["mutedUntil"].asString) > Instant.now().plus(Duration.ofHours(7)))
        viewModel.onInboxItemLongPressed(team)
        viewModel.onUnmuteClicked()
        awaitSnackbar(R.plurals.message_chats_unmuted, 1)
        assertFalse(item(team).isMuted)
        // Unmuting sets mutedUntil to JSON null on the server.
        assertTrue(backend.chats.getValue("group:g1")["mutedUntil"].isJsonNull)

        viewModel.onInboxItemLongPressed(alice)
        viewModel.onMarkAsReadButtonClicked()
        awaitSnackbar(R.plurals.message_conversations_marked_as_read, 1)
        viewModel.onInboxItemLongPressed(bob)
        viewModel.onMarkAsUnreadButtonClicked()
        awaitSnackbar(R.plurals.message_conversations_marked_as_unread, 1)
        assertEquals(listOf(false, true), listOf(alice, bob).map { item(it).isUnread })
        // Marking read sets Alice's server unread count to 0, and marking unread sets Bob's to 1.
        assertEquals(listOf(0, 1), listOf("user:2", "user:3").map { backend.chats.getValue(it)["unreadMessageCount"].asInt })

        viewModel.onInboxItemLongPressed(alice)
        // While a selection is active, a click adds Bob to it instead of opening the chat, so two
        // chats are archived.
        viewModel.onInboxItemClicked(bob)
        viewModel.onArchiveButtonClicked()
        awaitSnackbar(R.plurals.message_conversations_archived, 2)
        assertEquals(listOf("Team"), states.chats)
        // The plural resource localises with count 2 to "2 chats archived".
        assertEquals("2 chats archived", (events.last() as BaseActivityEvent.ShowLocalizableSnackbar).message.text())
        assertTrue(listOf("user:2", "user:3").all { backend.chats.getValue(it)["archived"].asBoolean })

        // The server no longer knows the chat: the error is logged, and nothing else changes.
        backend.chats.remove("group:g1")
        viewModel.onInboxItemLongPressed(team)
        viewModel.onArchiveButtonClicked()
        // Waits for the ApiException to be logged, then idles so any remaining work settles before
        // the checks.
        HostEnvironment.idleUntil("the failed archive") { ShadowLog.getLogs().any { it.throwable is ApiException } }
        HostEnvironment.idle()
        assertEquals(listOf("Team"), states.chats)
        assertFalse(states.last().loadingIndicator.data)
        // No snackbar follows the failure: the 5 are muted, unmuted, marked read, marked unread
        // and archived.
        assertTrue(events.last() is BaseActivityEvent.ShowLocalizableSnackbar && events.count { it is BaseActivityEvent.ShowLocalizableSnackbar } == 5)
    }

    @Test
    fun theArchiveListsTheArchivedChatsAndMovesThemBack() {
        // Bob's chat is archived on the server before the sync, so the archive lists only Bob.
        backend.chats.getValue("user:3").addProperty("archived", true)
        syncWithInboxFilter()
        val viewModel = viewModel<ArchiveViewModel>()
        val states = viewModel.viewState.record()
        states.await("Bob")

        viewModel.onInboxItemLongPressed(bob)
        // An archived selection gets a different flag set from the inbox selection above.
        assertEquals(ToolbarActions(false, true, false, false, false, true), states.last().toolbarActions.data)
        viewModel.onUnarchiveButtonClicked()
        HostEnvironment.idleUntil("the empty archive") { states.last().emptyState.visible }
        assertEquals(StringResLocalizable(R.string.title_chat_archive_empty_state), states.last().emptyState.title)
        assertFalse(backend.chats.getValue("user:3")["archived"].asBoolean)
        // use closes the Realm after the check, and the stored item must no longer be archived.
        core.accountRealmFactory().getRealm().use { realm ->
            assertFalse(realm.where(InboxItemRealmModel::class.java).equalTo("serializedChatId", "user:3").findFirst()!!.isArchived)
        }
    }

    @Test
    fun theFilterSheetAndTheQueryFilterTheInboxUntilBackIsPressed() {
        // The recording plugin is loaded before the view model is created, so every filter event
        // the view model tracks lands in this list.
        val tracked = CopyOnWriteArrayList<Event>()
        Itly.load(DestinationsOptions(), Options(plugins = listOf(object : Plugin("recording") {
            override fun track(userId: String?, event: Event) { tracked += event }
        })))
        syncWithInboxFilter()
        val viewModel = viewModel<InboxViewModel>()
        val states = viewModel.viewState.record()
        val events = viewModel.events.record()
        states.await("Team", "Alice", "Bob")
        // pick opens the sheet, clicks item index and returns the titles and selection as they
        // were before the click.
        val pick = { index: Int ->
            viewModel.onInboxFilterButtonClicked()
            val sheet = states.last().dialog.data as SelectableListBottomSheetDialogConfig
            viewModel.onDialogEvent(sheet.id, SelectableListBottomSheetDialogConfig.ItemClicked(sheet.items[index]))
            sheet.items.map { it.title.text() to it.isSelected }
        }

        assertEquals(listOf("Unread" to false, "Group chats" to false, "One-on-one" to false), pick(0))
        // Unread alone leaves Alice, the only chat with unread messages.
        states.await("Alice")
        // The sheet shows Unread selected. Picking Group chats then leaves only Team, so the new
        // choice replaces Unread; the tracked filters below show the same.
        assertEquals(listOf("Unread" to true, "Group chats" to false, "One-on-one" to false), pick(1))
        states.await("Team")
        assertNull(states.last().dialog.data)
        // The query "ali" matches no group chat, so the filter-active empty state shows.
        viewModel.onFilterQueryChanged("ali")
        HostEnvironment.idleUntil("the empty state") { states.last().emptyState.visible }
        assertEquals(StringResLocalizable(R.string.title_chat_inbox_empty_state_filter_active), states.last().emptyState.title)
        viewModel.onFilterCleared()
        // Clearing the sheet filter keeps the query, so "ali" now matches Alice.
        states.await("Alice")

        // The first back press clears the query, restores all chats, emits a null header text and
        // returns true. The second has nothing left to clear and returns false.
        assertTrue(viewModel.onBackPressed())
        states.await("Team", "Alice", "Bob")
        assertEquals(InboxEvent.UpdateFilterHeaderText(null), events.last())
        assertFalse(viewModel.onBackPressed())
        // Each tracked event must carry "Chat Filters" as an array, otherwise the cast or !!
        // fails. The last two events have no chat filters, and only the first of them is free
        // text.
        assertEquals(
            listOf(listOf("Unread") to false, listOf("Group") to false, emptyList<String>() to true, emptyList<String>() to false),
            tracked.map { (it.properties!!["Chat Filters"] as Array<*>).toList() to it.properties!!["Is Free Text"] },
        )
    }

    @Test
    fun sharingFetchesAndPagesTheChatsToPickOneOrStartANewOne() {
        repeat(50) { backend.addMessage("user:${100 + it}", "1", "Old $it", Instant.now().minus(Duration.ofDays(2)).plusSeconds(it.toLong())) }
        val viewModel = viewModel<SharingViewModel>()
        val states = viewModel.viewState.record()
        val events = viewModel.events.record()

        HostEnvironment.idleUntil("the first page") { states.last().inboxItems.data.size == 50 && !states.last().loadingIndicator.data }
        viewModel.onScrolledCloseToBottom()
        HostEnvironment.idleUntil("the next page") { states.last().inboxItems.data.size == 53 }
        viewModel.onInboxFilterButtonClicked()
        val sheet = states.last().dialog.data as SelectableListBottomSheetDialogConfig
        // Item 1 of the sheet, the group chats filter, leaves only Team.
        viewModel.onDialogEvent(sheet.id, SelectableListBottomSheetDialogConfig.ItemClicked(sheet.items[1]))
        HostEnvironment.idleUntil("the group chats") { states.last().inboxItems.data.map { it.chatId } == listOf(team) }

        viewModel.onInboxItemClicked(team)
        viewModel.onFloatingActionButtonClicked()
        // Picking a chat emits OpenChat and then HideWindow; the floating button then asks to
        // create a new chat.
        assertEquals(listOf(SharingEvent.OpenChat(team), BaseActivityEvent.HideWindow, SharingEvent.OpenChatCreation), events)
    }
}

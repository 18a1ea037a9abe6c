package ch.beekeeper.features.chat.workers.sync

import android.os.Build
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import ch.beekeeper.features.chat.dagger.components.ChatComponentProvider
import ch.beekeeper.features.chat.data.dbmodels.ChatMessageRealmModel
import ch.beekeeper.features.chat.data.dbmodels.ChatMessageTranslationRealmModel
import ch.beekeeper.features.chat.data.dbmodels.GroupChatRealmModel
import ch.beekeeper.features.chat.data.dbmodels.InboxItemRealmModel
import ch.beekeeper.features.chat.data.dbmodels.InboxSyncInfoRealmModel
import ch.beekeeper.features.chat.extensions.SyncTag
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.FetchAndStoreInboxPageUseCase
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.domains.profiles.dbmodels.SimpleProfileRealmModel
import ch.beekeeper.sdk.core.utils.workers.JobId
import com.google.gson.JsonObject
import host.HostEnvironment
import io.realm.RealmModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers
import standins.BackendStandIn
import java.time.Duration
import java.time.Instant
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ChatSyncTest {
    private lateinit var backend: BackendStandIn
    private val context get() = HostEnvironment.context
    private val core get() = HostEnvironment.coreComponent
    private val chatComponent get() = (context as ChatComponentProvider).chatComponent

    @Before
    fun start() {
        backend = HostEnvironment.start()
        // WorkManager runs the work synchronously and must be ready before any starter enqueues
        // work.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        backend.addProfile("2", "Alice")
        backend.addProfile("3", "Bob")
        backend.addGroupChat("g1", "Team")
        backend.addMessage("user:2", "2", "Hi")
        backend.addMessage("user:2", "1", "Hello")
        backend.addMessage("group:g1", "3", "Meeting at ten")
        backend.addMessage("user:4", "1", "Archived")
        // Marks the chat with user 4 as archived on the backend.
        backend.chats.getValue("user:4").addProperty("archived", true)
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun theSyncWorkerStoresTheChatsAndMessagesThenPrunesButKeepsTheActiveChats() {
        // A chat on screen that the inbox no longer lists, and one that nobody looks at.
        backend.addMessage("user:8", "8", "Old", Instant.now().minus(Duration.ofDays(20)))
        backend.addMessage("user:8", "8", "New")
        backend.chats.remove("user:8")
        chatComponent.activeChatMonitor().activateChat(ChatId.UserChatId("8"))
        // Chat user:9 is activated and then destroyed, so it is no longer active. Its stored
        // message is expected to be pruned.
        chatComponent.activeChatMonitor().activateChat(ChatId.UserChatId("9")).destroy()
        // Of the two translations, six days and one day old, one is expected to remain.
        store(message("user:9", "gone"), translation(daysAgo = 6), translation(daysAgo = 1))

        ChatSyncWorker_Starter_Factory.newInstance(core.workUtil(), core.featureFlags()).start()
        val workManager = WorkManager.getInstance(context)
        val work = { workManager.getWorkInfosByTag("chat-sync-worker").get().single() }
        HostEnvironment.idleUntil("the sync worker") { work().state.isFinished }

        assertEquals(WorkInfo.State.SUCCEEDED, work().state)
        // Only the chats the backend still lists end up as inbox items, with user:4 archived.
        assertEquals(mapOf("user:2" to false, "group:g1" to false, "user:4" to true), stored<InboxItemRealmModel>().associate { it.serializedChatId to it.isArchived })
        assertEquals(
            mapOf("user:2" to listOf("Hi", "Hello"), "group:g1" to listOf("Meeting at ten"), "user:4" to listOf("Archived"), "user:8" to listOf("New")),
            stored<ChatMessageRealmModel>().sortedBy { it.created }.groupBy({ it.serializedChatId }, { it.body }),
        )
        // Profiles are stored for the other senders, 2 and 3.
        assertEquals(mapOf("2" to "Alice", "3" to "Bob"), stored<SimpleProfileRealmModel>().associate { it.userId to it.name })
        assertEquals("Team", stored<GroupChatRealmModel>().single().name)
        assertEquals(1, stored<ChatMessageTranslationRealmModel>().size)
    }

    @Test
    fun theV2SyncRunsWhileItsJobOrWorkerWaitsFetchesOnlyChangesAfterwardsAndCanBeCancelled() {
        // The flag is changed only after the first tenant config has been stored. The config is
        // then refetched and the cached flags are cleared, so the v2 flag is read.
        HostEnvironment.idleUntil("the tenant config") { core.userPreferences().tenantConfig.featureFlags != null }
        backend.featureFlags.addProperty("chats_v2_inbox_filter_mobile", true)
        runBlocking { core.fetchAndStoreClientConfigUseCase()().getOrThrow() }
        core.featureFlags().clearCachedFlags()
        val starter = chatComponent.chatSyncStarterV2()

        starter.start()
        // At this SDK level the starter schedules a job, which the test runs the way the system
        // would.
        val job = HostEnvironment.startScheduledJob(JobId.CHAT_SYNC.id)
        HostEnvironment.idleUntil("the sync job") { shadowOf(job).isJobFinished }
        assertEquals(setOf("user:2", "group:g1", "user:4"), stored<InboxItemRealmModel>().map { it.serializedChatId }.toSet())
        // The archived chat's messages are not among those this sync stores.
        assertEquals(setOf("user:2", "group:g1"), stored<ChatMessageRealmModel>().map { it.serializedChatId }.toSet())
        assertEquals(setOf("2", "3"), stored<SimpleProfileRealmModel>().map { it.userId }.toSet())
        // Kept so the later syncs can be compared with this one.
        val firstSync = stored<InboxSyncInfoRealmModel>().single().lastSyncDate!!

        // Before Android 14 a worker waits for the sync, which fetches the chats changed since.
        backend.chats.getValue("user:2").addProperty("unreadMessageCount", 7)
        backend.addMessage("user:5", "5", "New chat")
        // Lowering the SDK level to TIRAMISU makes the starter enqueue a worker. The finally block
        // sets the level back, so the rest of the test runs as before.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.TIRAMISU)
        try {
            starter.start()
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM)
        }
        val work = { WorkManager.getInstance(context).getWorkInfosForUniqueWork("chats-sync-worker-v2").get().single() }
        HostEnvironment.idleUntil("the sync worker") { work().state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, work().state)
        assertEquals(0, stored<InboxItemRealmModel>().single { it.serializedChatId == "user:2" }.unreadMessageCount)
        assertTrue(stored<InboxItemRealmModel>().any { it.serializedChatId == "user:5" })
        // The later sync moves the last sync date forward.
        assertTrue(stored<InboxSyncInfoRealmModel>().single().lastSyncDate!!.after(firstSync))

        // A page of the archive, with what showing it needs.
        backend.addGroupChat("g2", "Former team")
        backend.addMessage("group:g2", "3", "Bye")
        backend.chats.getValue("group:g2").addProperty("archived", true)
        // Fetches one archive page, which stores the archived chat's inbox item and its group's
        // name.
        chatComponent.paginatedInboxAndMetadataUseCase()(FetchAndStoreInboxPageUseCase.Params(isArchive = true)).blockingAwait()
        assertTrue(stored<InboxItemRealmModel>().single { it.serializedChatId == "group:g2" }.isArchived)
        assertEquals(setOf("Team", "Former team"), stored<GroupChatRealmModel>().map { it.name }.toSet())

        // A sync that waits for the store is cancelled, and the chats stop showing as syncing.
        val lastSync = stored<InboxSyncInfoRealmModel>().single().lastSyncDate
        // The sync is started and cancelled while this thread holds a Realm write transaction, so
        // it cannot store anything before the cancel.
        core.accountRealmFactory().getRealm().use { realm ->
            realm.executeTransaction {
                starter.start()
                starter.cancelActiveSync()
            }
        }
        // The log entry shows the cancel reached an active sync.
        assertTrue(ShadowLog.getLogsForTag(SyncTag).any { it.msg == "Cancelled the active XMPP chats sync." })
        val syncing = core.beekeeperSdk().chatsComponent.provideInboxSyncMonitor().isSyncing
        HostEnvironment.idleUntil("the end of the cancelled sync") { !syncing.value }
        // An unchanged last sync date shows the cancelled sync stored nothing.
        assertEquals(lastSync, stored<InboxSyncInfoRealmModel>().single().lastSyncDate)
    }

    /**
     * copyFromRealm detaches the results, so they remain readable after use closes the realm.
     */
    private inline fun <reified T : RealmModel> stored(): List<T> =
        core.accountRealmFactory().getRealm().use { it.copyFromRealm(it.where(T::class.java).findAll()) }

    /**
     * Stores all the models in one transaction.
     */
    private fun store(vararg models: RealmModel) =
        core.accountRealmFactory().getRealm().use { realm -> realm.executeTransaction { it.insertOrUpdate(models.toList()) } }

    private fun message(chatId: String, body: String) = ChatMessageRealmModel().apply {
        // The stanzaId is derived from the body, so messages with different bodies get distinct
        // ids.
        stanzaId = "stored-$body"
        serializedChatId = chatId
        this.body = body
    }

    private fun translation(daysAgo: Long) = ChatMessageTranslationRealmModel().apply {
        created = Date.from(Instant.now().minus(Duration.ofDays(daysAgo)))
    }
}

/*
 * Robolectric tests of the shared SDK wired through the real Dagger core graph. They check where
 * the SDK keeps its files, that version upgrade actions run once for a version, and how the chats
 * connection bar follows the sync and XMPP monitors. Each test instance builds its own graph, with
 * Realm initialised on the application first. Shared-SDK objects such as DAOs are then resolved
 * from the global Koin context, which is read only after the graph has been built.
 */
package ch.beekeeper.clients.shared.sdk

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import ch.beekeeper.clients.shared.sdk.components.analytics.domains.streams.PostViewedLocation
import ch.beekeeper.clients.shared.sdk.components.chats.usecase.ChatsConnectionState
import ch.beekeeper.clients.shared.sdk.components.data.daos.ReadPostDAO
import ch.beekeeper.clients.shared.sdk.components.data.daos.VersionUpgradeActionDAO
import ch.beekeeper.clients.shared.sdk.components.filesystem.FileSystemManagerType
import ch.beekeeper.sdk.core.dagger.components.DaggerCoreComponent
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import io.realm.Realm
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BeekeeperSdkTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * also(Realm::init) initialises Realm on the application and still passes the same application
     * to the builder, so Realm is set up before build() runs.
     */
    private val graph = DaggerCoreComponent.builder().application(context.also(Realm::init)).build()
    private val sdk = graph.beekeeperSdk()
    /**
     * Read after graph and sdk because field initialisers run top to bottom.
     */
    private val koin = GlobalContext.get()

    @Test
    fun theSharedSdkKeepsItsFilesInTheAppsFilesDirectory() {
        // createDirectory returns the path it made, and the relative name ends up under
        // filesDir/multiplatform.
        val directory = koin.get<FileSystemManagerType>().createDirectory("offline")
        assertEquals(context.filesDir.path + "/multiplatform/offline", directory)
    }

    @Test
    fun upgradeActionsRunOnceForTheAppVersion() = runBlocking {
        val executor = graph.versionUpgradeActionsExecutor()
        // Left by the previous app version; the upgrade actions run at the start, before any store opens it.
        context.openOrCreateDatabase("shared.db", 0, null).close()

        // The first run records exactly one version triple, (10, 6, 0), and removes the leftover
        // shared.db.
        executor.execute()
        val versions = koin.get<VersionUpgradeActionDAO>().getUpgradeActionVersionsAsList()
        assertEquals(listOf(Triple(10, 6, 0)), versions.map { Triple(it.major, it.minor, it.patch) })
        assertFalse(context.getDatabasePath("shared.db").exists())

        // Writing a read post goes through the read-post store and makes shared.db exist again.
        koin.get<ReadPostDAO>().saveReadPost("2", PostViewedLocation.STREAM)
        // A second run for the same version must neither delete the new file nor record a second
        // entry, so the count stays at 1.
        executor.execute()
        assertTrue(context.getDatabasePath("shared.db").exists())
        assertEquals(1, koin.get<VersionUpgradeActionDAO>().getUpgradeActionVersionsAsList().size)
    }

    @Test
    fun theChatsConnectionBarFollowsTheConnection() = runTest {
        // Robolectric shadows give the active network the INTERNET capability, so the connection
        // use case sees an online device.
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
        val chats = sdk.chatsComponent
        // With false the flow emits only Hidden and then completes, which toList needs in order to
        // return.
        assertEquals(listOf(ChatsConnectionState.Hidden), chats.provideObserveChatsConnectionUseCase(false)().toList())

        val states = mutableListOf<ChatsConnectionState>()
        // With true the flow is collected in a child coroutine, and runCurrent lets it emit its
        // first state, Connecting.
        val collecting = launch { chats.provideObserveChatsConnectionUseCase(true)().toList(states) }
        runCurrent()
        // Each change is followed by runCurrent so its state is captured. Sync and XMPP both on
        // give Updating, and sync off gives Connected. Then 2_001 ms of virtual time turn
        // Connected into Hidden, and XMPP off brings back Connecting.
        chats.provideInboxSyncMonitor().onSyncChanged(true)
        chats.provideXmppConnectionMonitor().onConnectionChanged(true)
        runCurrent()
        chats.provideInboxSyncMonitor().onSyncChanged(false)
        runCurrent()
        advanceTimeBy(2_001)
        chats.provideXmppConnectionMonitor().onConnectionChanged(false)
        runCurrent()
        // The collection does not end by itself, so it is cancelled before runTest finishes;
        // otherwise runTest would wait for the child.
        collecting.cancel()

        assertEquals(
            listOf(
                ChatsConnectionState.Connecting,
                ChatsConnectionState.Updating,
                ChatsConnectionState.Connected,
                ChatsConnectionState.Hidden,
                ChatsConnectionState.Connecting,
            ),
            states,
        )
    }
}

/*
 * Keeps one XMPP connection for the life of the service. onCreate injects the dependencies, opens
 * a supervised coroutine scope on the IO dispatcher and runs connect() in it. connect() builds the
 * connection, shares it with ChatActions and ties its listener to the connection monitor. It then
 * waits in login() until sign-in succeeds and hands the connection to XMPPPingManager, whose
 * timeout callback shuts the connection and launches login() again on the same object. onDestroy
 * cancels the scope and the active sync, shuts the connection and reports that it ended.
 */
package ch.beekeeper.features.chat.xmpp

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import ch.beekeeper.clients.shared.sdk.components.chats.XMPPConnectionMonitorType
import ch.beekeeper.features.chat.dagger.components.ChatComponentProvider
import ch.beekeeper.features.chat.dagger.provideChatServiceSubcomponent
import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.features.chat.extensions.XMPPTag
import ch.beekeeper.features.chat.usecases.messages.ProcessIncomingMessageUseCase
import ch.beekeeper.features.chat.usecases.messages.StoreIncomingMessageUseCase
import ch.beekeeper.features.chat.utils.bottomnavigation.usecases.FetchRedDotUseCase
import ch.beekeeper.features.chat.workers.sending.MessageSendingWorker
import ch.beekeeper.features.chat.workers.sync.ChatSyncWorker
import ch.beekeeper.features.chat.xmpp.usecases.GetXMPPConfigUseCase
import ch.beekeeper.features.chat.xmpp.usecases.HandleChatEventUseCase
import ch.beekeeper.features.chat.xmpp.usecases.UpdateMessageMarkAsReadUseCase
import ch.beekeeper.features.chat.xmpp.usecases.WaitForNetworkWithBackoffUseCase
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.preferences.AppPreferences
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.Clock
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.extensions.logDebug
import ch.beekeeper.sdk.core.utils.extensions.logError
import ch.beekeeper.sdk.core.utils.extensions.suspendRunCatching
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.jivesoftware.smack.ConnectionListener
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import javax.inject.Inject

/**
 * The chats' XMPP session: while bound, it keeps connected to the XMPP server as the signed-in
 * user, tells the connection monitor when it connects or the connection ends, and syncs the chats
 * and sends the queued messages on each connection; a sync still running when the session ends is
 * cancelled. The chats' actions send over its connection.
 */
class XMPPSessionService : Service() {
    /**
     * Filled by inject(this) in onCreate; these are lateinit, so reading one before that throws.
     */
    @Inject lateinit var preferences: UserPreferences
    @Inject lateinit var appPreferences: AppPreferences
    @Inject lateinit var chatActions: ChatActions
    @Inject lateinit var messageRepository: MessageRepository
    @Inject lateinit var inboxRepository: InboxRepository
    @Inject lateinit var getXMPPConfigUseCase: GetXMPPConfigUseCase
    @Inject lateinit var xmppConnectionMonitor: XMPPConnectionMonitorType
    @Inject lateinit var connectionService: ConnectivityService
    @Inject lateinit var waitForNetworkWithBackoffUseCase: WaitForNetworkWithBackoffUseCase
    @Inject lateinit var chatSyncWorkerStarter: ChatSyncWorker.Starter
    @Inject lateinit var messageSendingWorkerStarter: MessageSendingWorker.Starter
    @Inject lateinit var schedulerProvider: SchedulerProvider
    @Inject lateinit var ioDispatcher: CoroutineDispatcher
    @Inject lateinit var chatEventUseCase: HandleChatEventUseCase
    @Inject lateinit var fetchRedDotUseCase: FetchRedDotUseCase
    @Inject lateinit var updateMessageMarkAsReadUseCase: UpdateMessageMarkAsReadUseCase
    @Inject lateinit var storeIncomingMessageUseCase: StoreIncomingMessageUseCase
    @Inject lateinit var processIncomingMessageUseCase: ProcessIncomingMessageUseCase
    @Inject lateinit var featureFlags: FeatureFlags
    @Inject lateinit var clock: Clock

    /**
     * Resolved on first use from the application context; the cast throws if that context is not a
     * ChatComponentProvider.
     */
    private val chatSyncStarterV2 by lazy { (applicationContext as ChatComponentProvider).chatComponent.chatSyncStarterV2() }

    /**
     * Assigned in onCreate before anything is launched; cancelling it in onDestroy stops connect()
     * and every login() loop launched in it.
     */
    private lateinit var session: CoroutineScope

    /**
     * Volatile because connect() writes it on the IO dispatcher while onDestroy reads it on the
     * main thread; it stays null until connect() builds the connection.
     */
    @Volatile
    private var connection: XMPPTCPConnection? = null

    override fun onCreate() {
        super.onCreate()
        provideChatServiceSubcomponent().inject(this)
        // SupervisorJob keeps a failing child, such as a relaunched login(), from cancelling the
        // scope and its other children.
        session = CoroutineScope(SupervisorJob() + ioDispatcher)
        session.launch {
            // A failure is logged, not rethrown, so a connect() that throws leaves the service
            // running without a connection. For example, connect() throws when nobody is signed
            // in.
            suspendRunCatching { connect() }.onFailure { logError(XMPPTag, "XMPP session failed: ${it.message}") }
        }
    }

    override fun onBind(intent: Intent): IBinder = Binder()

    override fun onDestroy() {
        // Cancelled first so that no login() loop can reconnect the connection that is shut below.
        session.cancel()
        chatSyncStarterV2.cancelActiveSync()
        connection?.instantShutdown()
        chatActions.connection = null
        // Reported here as well, so the monitor hears of the end even when no connection was ever
        // built.
        xmppConnectionMonitor.onConnectionChanged(false)
        super.onDestroy()
    }

    /**
     * Connects, then pings the server for as long as the session lasts; a ping left unanswered
     * connects again. A failed connect is tried again while the session lasts.
     */
    private suspend fun connect() {
        // Built once and reused for every reconnect. It is stored before sign-in so onDestroy can
        // shut it during a retry. The config reads apiCredentials, which throws when no user is
        // signed in.
        val connection = XMPPTCPConnection(getXMPPConfigUseCase()).also { this.connection = it }
        chatActions.connection = connection
        connection.addConnectionListener(object : ConnectionListener {
            // A successful authentication reports connected, whether or not the stream was
            // resumed; both kinds of close report disconnected.
            override fun authenticated(connection: XMPPConnection, resumed: Boolean) = xmppConnectionMonitor.onConnectionChanged(true)

            override fun connectionClosed() = xmppConnectionMonitor.onConnectionChanged(false)

            override fun connectionClosedOnError(e: Exception) = xmppConnectionMonitor.onConnectionChanged(false)
        })
        // Suspends until the first sign-in succeeds, so pinging only starts on a signed-in
        // connection.
        login(connection)
        XMPPPingManager(connection) {
            connection.instantShutdown()
            xmppConnectionMonitor.onConnectionChanged(false)
            // Launched in the session scope because login() suspends; onDestroy's cancel stops it
            // as well.
            session.launch { login(connection) }
        }.startPinging()
    }

    /** Connects and signs in; after a failure, once there is a network and a growing delay has passed, again. */
    private suspend fun login(connection: XMPPTCPConnection) {
        // Counts failures so far. The backoff for retries 0 to 6 is 1, 2, 4, 8, 16, 32 and 64
        // seconds, and every later retry waits 64 seconds.
        var retry = 0
        while (true) {
            // The loop breaks only on success; any exception from connect() or login() counts as a
            // failure.
            val failure = suspendRunCatching { connection.connect().login() }.exceptionOrNull() ?: break
            logError(XMPPTag, "XMPP session failed: ${failure.message}")
            // Drops the half-open connection so the next connect() starts afresh.
            connection.instantShutdown()
            waitForNetworkWithBackoffUseCase(retry++)
        }
        logDebug(XMPPTag, "Connected as ${connection.user}")
        // Runs after every successful sign-in, including those after a ping timeout, so each new
        // connection syncs the chats and sends the queued messages.
        chatSyncWorkerStarter.start()
        chatSyncStarterV2.start()
        messageSendingWorkerStarter.start()
    }
}

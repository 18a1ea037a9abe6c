/*
 * Sets the process up in dependency order: Realm first, then the core graph, then the UI and chat
 * graphs built on it. Work that lives as long as the app runs in the core graph's app-wide io and
 * main scopes.
 */
package ch.beekeeper.sdk.ui

import android.app.Application
import androidx.work.Configuration
import ch.beekeeper.features.chat.dagger.components.ChatComponent
import ch.beekeeper.features.chat.dagger.components.ChatComponentProvider
import ch.beekeeper.features.chat.dagger.components.DaggerChatComponent
import ch.beekeeper.features.chat.xmpp.stanzas.extensions.FileAttachment
import ch.beekeeper.features.chat.xmpp.stanzas.extensions.FileAttachmentProvider
import ch.beekeeper.sdk.core.dagger.components.CoreComponent
import ch.beekeeper.sdk.core.dagger.components.CoreComponentProvider
import ch.beekeeper.sdk.core.dagger.components.DaggerCoreComponent
import ch.beekeeper.sdk.core.utils.FeatureFlags.Companion.FeatureFlag
import ch.beekeeper.sdk.ui.dagger.components.DaggerUIComponent
import ch.beekeeper.sdk.ui.dagger.components.UIComponent
import ch.beekeeper.sdk.ui.dagger.components.UIComponentProvider
import io.realm.Realm
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import org.jivesoftware.smack.provider.ProviderManager
import standins.SignInStandIn

/**
 * Builds the graphs, signs in and starts what runs while the app does: the client config updates,
 * and the offline mode's syncs while its flag is on.
 */
internal class MainApplication : Application(), CoreComponentProvider, UIComponentProvider, ChatComponentProvider,
    Configuration.Provider {
    override lateinit var coreComponent: CoreComponent
    override lateinit var uiComponent: UIComponent
    override lateinit var chatComponent: ChatComponent

    /** WorkManager starts when the app first hands it work. */
    override val workManagerConfiguration: Configuration get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        // Realm has to be initialized before any component opens a realm.
        Realm.init(this)
        coreComponent = DaggerCoreComponent.builder().application(this).build()
        // The UI and chat graphs both take coreComponent, so it has to be built first.
        uiComponent = DaggerUIComponent.builder().coreComponent(coreComponent).application(this).build()
        chatComponent = DaggerChatComponent.builder().coreComponent(coreComponent).application(this).build()
        // Registers the parser for file attachment elements before the XMPP service is initialized
        // on the next line.
        ProviderManager.addExtensionProvider(FileAttachment.ELEMENT, FileAttachment.NAMESPACE, FileAttachmentProvider())
        chatComponent.xmppServiceManager().initialize()
        // The result is discarded; the call only makes the graph create the SDK object now.
        coreComponent.beekeeperSdk()
        // Runs in the background, so onCreate doesn't wait for the upgrade actions.
        coreComponent.appIoScope().launch { coreComponent.versionUpgradeActionsExecutor().execute() }
        // Signs in only while the session isn't fully authenticated yet.
        if (!coreComponent.sessionManager().isFullyAuthenticated) {
            SignInStandIn.signIn(coreComponent.sessionManager(), coreComponent.beekeeperConfig())
        }
        coreComponent.appIoScope().launch {
            coreComponent.sessionManager().state.collect {
                // On each session state change, the stored user id is copied from the session, so
                // it follows the current user.
                coreComponent.userPreferences().userId = coreComponent.sessionManager().currentUserId
            }
        }
        // UNDISPATCHED runs the block on this thread up to its first suspension, so collecting
        // starts before init() further down.
        coreComponent.appMainScope().launch(start = CoroutineStart.UNDISPATCHED) {
            coreComponent.featureFlagsChangeObserver().flagChanges(FeatureFlag.OFFLINE_MODE).collect { change ->
                val offlineModeSyncInitiator = uiComponent.offlineModeSyncInitiator()
                // The flag on starts a sync now or once a user session exists; the flag off
                // cancels any sync under way.
                if (change.value) offlineModeSyncInitiator.startSyncNowOrWaitForUserSession() else offlineModeSyncInitiator.cancelActiveSync()
            }
        }
        coreComponent.appMainScope().launch {
            // Waits for a connection, then asks for a sync once; later reconnects don't repeat it.
            coreComponent.connectivityService().awaitConnection()
            uiComponent.offlineModeSyncInitiator().startSyncNowOrWaitForUserSession()
        }
        // Started after the flag collector above is in place.
        coreComponent.featureFlagsChangeObserver().init()
        coreComponent.periodicClientConfigUpdater().start()
    }
}

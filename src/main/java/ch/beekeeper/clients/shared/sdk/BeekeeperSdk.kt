/*
 * Starts the SDK's dependency injection. The constructor wraps each platform-supplied service in a
 * Koin module. It then replaces the global Koin context with one holding that module and the SDK's
 * own modules, and afterwards creates the feature components as properties. Every SDK instance
 * builds its own set of components. After a second SDK is constructed, singletons resolved from
 * then on come from its new context.
 */
package ch.beekeeper.clients.shared.sdk

import ch.beekeeper.clients.shared.sdk.components.analytics.AnalyticsProviderType
import ch.beekeeper.clients.shared.sdk.components.database.DatabaseDriverFactory
import ch.beekeeper.clients.shared.sdk.components.network.NativeNetworkProvider
import ch.beekeeper.clients.shared.sdk.di.bridgeModule
import ch.beekeeper.clients.shared.sdk.di.chatsModule
import ch.beekeeper.clients.shared.sdk.di.components.BridgeComponent
import ch.beekeeper.clients.shared.sdk.di.components.ChatsComponent
import ch.beekeeper.clients.shared.sdk.di.components.FilesComponent
import ch.beekeeper.clients.shared.sdk.di.components.NotificationsComponent
import ch.beekeeper.clients.shared.sdk.di.components.OfflineComponent
import ch.beekeeper.clients.shared.sdk.di.components.StreamsComponent
import ch.beekeeper.clients.shared.sdk.di.components.PostsComponent
import ch.beekeeper.clients.shared.sdk.di.components.UtilsComponent
import ch.beekeeper.clients.shared.sdk.di.components.VersionUpgradeActionsComponent
import ch.beekeeper.clients.shared.sdk.di.dataModule
import ch.beekeeper.clients.shared.sdk.di.filesModule
import ch.beekeeper.clients.shared.sdk.di.nativeproviders.NativeAppUtilsProvider
import ch.beekeeper.clients.shared.sdk.di.nativeproviders.NativeStreamsSyncUseCaseProvider
import ch.beekeeper.clients.shared.sdk.di.networkModule
import ch.beekeeper.clients.shared.sdk.di.offlineModule
import ch.beekeeper.clients.shared.sdk.di.streamModule
import ch.beekeeper.clients.shared.sdk.di.updatesModule
import ch.beekeeper.clients.shared.sdk.di.utilsModule

import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * The shared SDK: what the platform hands in is registered beside the SDK's own definitions in
 * the global Koin context, which its components read. A new SDK replaces the context of the one
 * before.
 */
class BeekeeperSdk(
    nativeAppUtilProvider: NativeAppUtilsProvider,
    nativeNetworkProvider: NativeNetworkProvider,
    databaseDriverFactory: DatabaseDriverFactory,
    analyticsProvider: AnalyticsProviderType,
    nativeStreamsSyncUseCaseProvider: NativeStreamsSyncUseCaseProvider,
) {
    init {
        // Each single lambda runs at most once, on first resolution, so a provider property is
        // read at that moment, not here, and that first value is kept for the life of the context.
        val nativeModule = module {
            single { nativeAppUtilProvider.appLifecycleListener }
            single { nativeAppUtilProvider.logger }
            single { nativeAppUtilProvider.getClientVersionUpgradeActionsUseCase }
            single { nativeAppUtilProvider.getCurrentAppVersionUseCase }
            single { nativeAppUtilProvider.getCurrentUserUseCase }
            single { nativeAppUtilProvider.fileSystemInfo }
            single { nativeAppUtilProvider.encryptionService }
            single { nativeNetworkProvider.deviceConfig }
            single { nativeNetworkProvider.networkConnectionMonitor }
            // The factory itself is registered rather than a driver, so each database creator can
            // ask it for a driver of its own database type.
            single { databaseDriverFactory }
            single { analyticsProvider }
            single { nativeStreamsSyncUseCaseProvider.fetchAndStoreStreamsUseCase }
            single { nativeStreamsSyncUseCaseProvider.fetchAndStorePostsForStreamUseCase }
            single { nativeStreamsSyncUseCaseProvider.fetchAndStoreCommentsForPostUseCase }
            single { nativeStreamsSyncUseCaseProvider.cacheImageAttachmentsForPostUseCase }
            single { nativeStreamsSyncUseCaseProvider.cacheStreamsAdditionalImagesUseCase }
        }
        // startKoin throws if a global context is already running, so any earlier one is stopped
        // first; stopKoin does nothing when no context exists.
        stopKoin()
        startKoin {
            modules(
                nativeModule,
                utilsModule,
                filesModule,
                streamModule,
                dataModule,
                offlineModule,
                chatsModule,
                networkModule,
                updatesModule,
                bridgeModule,
            )
        }
    }

    /**
     * These are built only after init has started Koin, because Kotlin runs init blocks and
     * property initialisers from top to bottom; moving them above init would construct them before
     * the modules are loaded.
     */
    val utilsComponent = UtilsComponent()
    val versionUpgradeActionsComponent = VersionUpgradeActionsComponent()
    val filesComponent = FilesComponent()
    val offlineComponent = OfflineComponent()
    val bridgeComponent = BridgeComponent()
    val chatsComponent = ChatsComponent()
    val notificationsComponent = NotificationsComponent()
    val streamsComponent = StreamsComponent()
    val postsComponent = PostsComponent()
}

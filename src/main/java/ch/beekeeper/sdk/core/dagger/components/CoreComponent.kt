package ch.beekeeper.sdk.core.dagger.components

import android.app.Application
import android.content.Context
import ch.beekeeper.clients.shared.sdk.BeekeeperSdk
import ch.beekeeper.clients.shared.sdk.components.bridge.BridgeActionProcessorType
import ch.beekeeper.clients.shared.sdk.components.files.usecases.MarkUploadedFileForDeletionUseCaseType
import ch.beekeeper.clients.shared.sdk.components.home.GetCurrentUserUseCaseType
import ch.beekeeper.clients.shared.sdk.components.logging.Logger
import ch.beekeeper.clients.shared.sdk.components.offline.error.ObserveManifestSyncErrorUseCaseType
import ch.beekeeper.clients.shared.sdk.components.offline.error.ObserveOfflineDataUpdatesErrorUseCaseType
import ch.beekeeper.clients.shared.sdk.components.offline.error.OfflineSyncErrorHandlerType
import ch.beekeeper.clients.shared.sdk.components.offline.usecase.AccountResetServicesUseCaseType
import ch.beekeeper.clients.shared.sdk.components.offline.usecase.PurgeOfflineManifestsDataUseCaseType
import ch.beekeeper.clients.shared.sdk.components.updates.VersionUpgradeActionsExecutorType
import ch.beekeeper.sdk.core.analytics.Analytics
import ch.beekeeper.sdk.core.analytics.PendoWrapper
import ch.beekeeper.sdk.core.authentication.PeriodicClientConfigUpdater
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.config.BeekeeperConfig
import ch.beekeeper.sdk.core.dagger.components.subcomponents.CoreBroadcastReceiverSubcomponent
import ch.beekeeper.sdk.core.dagger.components.subcomponents.CoreServiceSubcomponent
import ch.beekeeper.sdk.core.dagger.components.subcomponents.CoreWorkerSubcomponent
import ch.beekeeper.sdk.core.dagger.modules.CoreModule
import ch.beekeeper.sdk.core.dagger.modules.DatabaseModule
import ch.beekeeper.sdk.core.dagger.modules.DispatcherModule
import ch.beekeeper.sdk.core.dagger.modules.MultiplatformProvidersModule
import ch.beekeeper.sdk.core.dagger.modules.NetworkModule
import ch.beekeeper.sdk.core.dagger.modules.domains.ConfigModule
import ch.beekeeper.sdk.core.dagger.modules.domains.FilesModule
import ch.beekeeper.sdk.core.dagger.modules.domains.NavigationExtensionsModule
import ch.beekeeper.sdk.core.dagger.modules.domains.NotificationsModule
import ch.beekeeper.sdk.core.dagger.modules.domains.ProfilesModule
import ch.beekeeper.sdk.core.dagger.modules.domains.StatusModule
import ch.beekeeper.sdk.core.dagger.modules.domains.StreamsModule
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.database.AccountRealmTransactionHandler
import ch.beekeeper.sdk.core.database.factory.RealmFactory
import ch.beekeeper.sdk.core.database.filemanager.AccountRealmFileManager
import ch.beekeeper.sdk.core.database.filemanager.AppRealmFileManager
import ch.beekeeper.sdk.core.domains.artifacts.ArtifactRepository
import ch.beekeeper.sdk.core.domains.artifacts.ArtifactServiceProvider
import ch.beekeeper.sdk.core.domains.auth.AuthServiceProvider
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver
import ch.beekeeper.sdk.core.domains.config.ConfigDAO
import ch.beekeeper.sdk.core.domains.config.ConfigRepository
import ch.beekeeper.sdk.core.domains.config.UserRepository
import ch.beekeeper.sdk.core.domains.config.usecases.FetchAndStoreClientConfigUseCase
import ch.beekeeper.sdk.core.domains.featureflags.FeatureFlagsChangeObserver
import ch.beekeeper.sdk.core.domains.files.FileDAO
import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.domains.files.usecases.MarkFileForDeletionForFreemiumAccount
import ch.beekeeper.sdk.core.domains.navigationextensions.NavigationExtensionDAO
import ch.beekeeper.sdk.core.domains.navigationextensions.NavigationExtensionRepository
import ch.beekeeper.sdk.core.domains.navigationextensions.NavigationExtensionServiceProvider
import ch.beekeeper.sdk.core.domains.notifications.NotificationDAO
import ch.beekeeper.sdk.core.domains.notifications.NotificationRepository
import ch.beekeeper.sdk.core.domains.notifications.NotificationServiceProvider
import ch.beekeeper.sdk.core.domains.offline.OfflineDataSyncExecutor
import ch.beekeeper.sdk.core.domains.offline.OfflineManifestSyncExecutor
import ch.beekeeper.sdk.core.domains.profiles.ProfileDAO
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository
import ch.beekeeper.sdk.core.domains.profiles.ProfileServiceProvider
import ch.beekeeper.sdk.core.domains.prompts.PromptServiceProvider
import ch.beekeeper.sdk.core.domains.push.notifications.PushNotificationServiceProvider
import ch.beekeeper.sdk.core.domains.status.StatusRepository
import ch.beekeeper.sdk.core.domains.streams.StreamRepository
import ch.beekeeper.sdk.core.domains.streams.comments.CommentRepository
import ch.beekeeper.sdk.core.domains.streams.posts.PostDAO
import ch.beekeeper.sdk.core.domains.streams.posts.PostServiceProvider
import ch.beekeeper.sdk.core.domains.streams.posts.draft.MediumWrapperDAO
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftDAO
import ch.beekeeper.sdk.core.domains.videos.VideoRepository
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.network.NetworkConfigUpdater
import ch.beekeeper.sdk.core.preferences.AppPreferences
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.pushnotifications.SystemNotificationsCreator
import ch.beekeeper.sdk.core.services.realtime.RealTimeUpdateFilters
import ch.beekeeper.sdk.core.utils.AccountManagerProvider
import ch.beekeeper.sdk.core.utils.CacheFileManager
import ch.beekeeper.sdk.core.utils.Clock
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.LanguageUtils
import ch.beekeeper.sdk.core.utils.encryption.TokenEncrypter
import ch.beekeeper.sdk.core.utils.file.FileDownloadUtils
import ch.beekeeper.sdk.core.utils.file.FileUtils
import ch.beekeeper.sdk.core.utils.lifecycle.AppLifecycleObserver
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.core.utils.workers.WorkUtil
import dagger.BindsInstance
import dagger.Component
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * The core graph, built once from the Application.
 */
@CoreScope
@Component(
    modules = [
        CoreModule::class,
        MultiplatformProvidersModule::class,
        DatabaseModule::class,
        DispatcherModule::class,
        NetworkModule::class,
        ConfigModule::class,
        FilesModule::class,
        NavigationExtensionsModule::class,
        NotificationsModule::class,
        ProfilesModule::class,
        StatusModule::class,
        StreamsModule::class,
    ],
)
internal interface CoreComponent {
    fun accountRealmFactory(): RealmFactory
    fun accountRealmFileManager(): AccountRealmFileManager
    fun accountRealmTransactionHandler(): AccountRealmTransactionHandler
    fun appRealmFactory(): RealmFactory
    fun appRealmFileManager(): AppRealmFileManager
    fun authServiceProvider(): AuthServiceProvider
    fun apiManager(): APIManager
    fun accountManagerProvider(): AccountManagerProvider
    fun analytics(): Analytics
    fun application(): Application
    fun appIoScope(): CoroutineScope
    fun appLifecycleObserver(): AppLifecycleObserver
    fun appMainScope(): CoroutineScope
    fun appPreferences(): AppPreferences
    fun beekeeperClient(): BeekeeperClient
    fun beekeeperConfig(): BeekeeperConfig
    fun beekeeperSdk(): BeekeeperSdk
    fun cacheFileManager(): CacheFileManager
    fun clientConfigObserver(): ClientConfigObserver
    fun clock(): Clock
    fun commentRepository(): CommentRepository
    fun connectivityService(): ConnectivityService
    fun configDAO(): ConfigDAO
    fun configRepository(): ConfigRepository
    fun context(): Context
    fun artifactRepository(): ArtifactRepository
    fun artifactServiceProvider(): ArtifactServiceProvider
    fun featureFlags(): FeatureFlags
    fun fetchAndStoreClientConfigUseCase(): FetchAndStoreClientConfigUseCase
    fun featureFlagsChangeObserver(): FeatureFlagsChangeObserver
    fun getCurrentUserUseCase(): GetCurrentUserUseCaseType
    fun fileDAO(): FileDAO
    fun fileDownloadUtils(): FileDownloadUtils
    fun fileRepository(): FileRepository
    fun fileUtils(): FileUtils
    fun ioDispatcher(): CoroutineDispatcher
    fun languageUtils(): LanguageUtils
    fun logger(): Logger
    fun markUploadedFileForDeletionUseCase(): MarkUploadedFileForDeletionUseCaseType
    fun markFileForDeletionForFreemiumAccount(): MarkFileForDeletionForFreemiumAccount
    fun mainDispatcher(): CoroutineDispatcher
    fun mediumWrapperDAO(): MediumWrapperDAO
    fun navigationExtensionRepository(): NavigationExtensionRepository
    fun navigationExtensionDAO(): NavigationExtensionDAO
    fun navigationExtensionServiceProvider(): NavigationExtensionServiceProvider
    fun networkConfigUpdater(): NetworkConfigUpdater
    fun notificationRepository(): NotificationRepository
    fun notificationDAO(): NotificationDAO
    fun notificationServiceProvider(): NotificationServiceProvider
    fun offlineDataSyncExecutor(): OfflineDataSyncExecutor
    fun offlineManifestSyncExecutor(): OfflineManifestSyncExecutor
    fun pendoWrapper(): PendoWrapper
    fun periodicClientConfigUpdater(): PeriodicClientConfigUpdater
    fun postDAO(): PostDAO
    fun postDraftDAO(): PostDraftDAO
    fun postServiceProvider(): PostServiceProvider
    fun profileRepository(): ProfileRepository
    fun profileDAO(): ProfileDAO
    fun promptServiceProvider(): PromptServiceProvider
    fun pushNotificationsServiceProvider(): PushNotificationServiceProvider
    fun purgeOfflineManifestsDataUseCase(): PurgeOfflineManifestsDataUseCaseType
    fun provideBridgeActionProcessor(): BridgeActionProcessorType
    fun profileServiceProvider(): ProfileServiceProvider
    fun realTimeUpdateFilters(): RealTimeUpdateFilters
    fun schedulerProvider(): SchedulerProvider
    fun sessionManager(): UserSession
    fun singleThreadDispatcher(): CoroutineDispatcher
    fun statusRepository(): StatusRepository
    fun streamRepository(): StreamRepository
    fun systemNotificationsCreator(): SystemNotificationsCreator
    fun tokenEncrypter(): TokenEncrypter
    fun userPreferences(): UserPreferences
    fun userRepository(): UserRepository
    fun versionUpgradeActionsExecutor(): VersionUpgradeActionsExecutorType
    fun videoRepository(): VideoRepository
    fun workUtil(): WorkUtil
    fun observeManifestSyncErrorUseCase(): ObserveManifestSyncErrorUseCaseType
    fun observeOfflineDataUpdatesErrorUseCase(): ObserveOfflineDataUpdatesErrorUseCaseType
    fun offlineSyncErrorHandler(): OfflineSyncErrorHandlerType
    fun accountResetServicesUseCase(): AccountResetServicesUseCaseType
    fun getCoreServiceSubcomponent(): CoreServiceSubcomponent
    fun getCoreBroadcastReceiverSubcomponent(): CoreBroadcastReceiverSubcomponent
    fun getCoreWorkerSubcomponent(): CoreWorkerSubcomponent

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): CoreComponent
    }
}

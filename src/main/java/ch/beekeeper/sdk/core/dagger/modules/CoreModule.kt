/*
 * Supplies the core Dagger graph with clocks, a logger, the Context, file helpers, schedulers,
 * analytics, encryption, current-user lookup and stream sync use cases, and assembles many of them
 * into one BeekeeperSdk. Data flows mostly one way: the Application becomes the Context, and the
 * Context feeds the network monitor, database driver, file helpers, encryption and Glide. Those
 * pieces, together with the sync use cases, are wrapped in the native providers handed to
 * BeekeeperSdk. ConnectivityService then reads back from that SDK, so requesting it forces the SDK
 * to be built first. Bindings marked @CoreScope are created once per component, and the rest are
 * rebuilt on every injection.
 */
package ch.beekeeper.sdk.core.dagger.modules

import android.app.Application
import android.content.Context

import ch.beekeeper.clients.shared.sdk.BeekeeperSdk
import ch.beekeeper.clients.shared.sdk.components.database.DatabaseDriverFactory
import ch.beekeeper.clients.shared.sdk.components.encryption.EncryptionServiceType
import ch.beekeeper.clients.shared.sdk.components.home.GetCurrentUserUseCaseType
import ch.beekeeper.clients.shared.sdk.components.logging.Logger
import ch.beekeeper.clients.shared.sdk.components.network.NativeNetworkProvider
import ch.beekeeper.clients.shared.sdk.components.network.NetworkConnectionMonitor
import ch.beekeeper.clients.shared.sdk.di.nativeproviders.NativeAppUtilsProvider
import ch.beekeeper.clients.shared.sdk.di.nativeproviders.NativeStreamsSyncUseCaseProvider
import ch.beekeeper.clients.shared.sdk.utils.clock.Clock as SharedClock
import ch.beekeeper.sdk.core.analytics.Analytics
import ch.beekeeper.sdk.core.analytics.BeekeeperAnalyticsProvider
import ch.beekeeper.sdk.core.analytics.BkprMixpanelPlugin
import ch.beekeeper.sdk.core.analytics.CustomItlyLogger
import ch.beekeeper.sdk.core.analytics.MixpanelTracker
import ch.beekeeper.sdk.core.analytics.Tracker
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.authentication.usecases.GetCurrentUserUseCase
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.domains.streams.StreamRepository
import ch.beekeeper.sdk.core.domains.streams.comments.CommentRepository
import ch.beekeeper.sdk.core.domains.streams.posts.PostRepository
import ch.beekeeper.sdk.core.domains.streams.sync.CacheImageAttachmentsForPostUseCase
import ch.beekeeper.sdk.core.domains.streams.sync.CacheImageUseCase
import ch.beekeeper.sdk.core.domains.streams.sync.CacheStreamsAdditionalImagesUseCase
import ch.beekeeper.sdk.core.domains.streams.sync.FetchAndStoreCommentsForPostUseCase
import ch.beekeeper.sdk.core.domains.streams.sync.FetchAndStorePostsForStreamUseCase
import ch.beekeeper.sdk.core.domains.streams.sync.FetchAndStoreStreamsUseCase
import ch.beekeeper.sdk.core.logging.BeekeeperLogger
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.network.NetworkConnectionMonitorImpl
import ch.beekeeper.sdk.core.utils.AppUtil
import ch.beekeeper.sdk.core.utils.Clock
import ch.beekeeper.sdk.core.utils.NetworkHelper
import ch.beekeeper.sdk.core.utils.encryption.EncryptionService
import ch.beekeeper.sdk.core.utils.file.FileDownloadUtils
import ch.beekeeper.sdk.core.utils.file.FileDownloadUtilsImpl
import ch.beekeeper.sdk.core.utils.file.FileUtils
import ch.beekeeper.sdk.core.utils.file.FileUtilsImpl
import ch.beekeeper.sdk.core.utils.filesystem.NativeFileSystemInfo
import ch.beekeeper.sdk.core.utils.lifecycle.AppLifecycleObserver
import ch.beekeeper.sdk.core.utils.rx.AppSchedulerProvider
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.core.utils.versions.GetClientVersionUpgradeActionsUseCase
import ch.beekeeper.sdk.core.utils.versions.GetCurrentAppVersionUseCase

import com.bumptech.glide.Glide

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

import ly.iterative.itly.DestinationsOptions
import ly.iterative.itly.Environment
import ly.iterative.itly.Itly
import ly.iterative.itly.Options
import ly.iterative.itly.ValidationOptions

@Module
internal object CoreModule {

    @Provides
    @JvmStatic
    public fun provideClock(): Clock = Clock.DefaultClock

    /**
     * A second clock binding is needed because the shared SDK code declares its own Clock type,
     * imported here as SharedClock.
     */
    @Provides
    @JvmStatic
    public fun provideSharedClock(): SharedClock = SharedClock.DefaultClock

    /**
     * Scoped so that every consumer, including the NativeAppUtilsProvider inside the SDK, logs
     * through one BeekeeperLogger.
     */
    @Provides
    @JvmStatic
    @CoreScope
    public fun provideLogger(): Logger = BeekeeperLogger()

    /**
     * Builds the scope's single BeekeeperSdk by grouping native dependencies into providers. These
     * cover app utilities (lifecycle, logging, version checks, current user, file system,
     * encryption), networking (a device config from NetworkHelper plus the connection monitor), a
     * database driver over the application Context, analytics, and the five stream sync use cases.
     * Because the binding is scoped, it is built when the first dependent binding is requested and
     * then reused.
     */
    @Provides
    @JvmStatic
    @CoreScope
    public fun provideBeekeeperSdk(
        appLifecycleObserver: AppLifecycleObserver,
        logger: Logger,
        analyticsProvider: BeekeeperAnalyticsProvider,
        networkConnectionMonitor: NetworkConnectionMonitor,
        getCurrentAppVersionUseCase: GetCurrentAppVersionUseCase,
        getClientVersionUpgradeActionsUseCase: GetClientVersionUpgradeActionsUseCase,
        getCurrentUserUseCase: GetCurrentUserUseCaseType,
        fetchAndStoreStreamsUseCase: FetchAndStoreStreamsUseCase,
        fetchAndStorePostsForStreamUseCase: FetchAndStorePostsForStreamUseCase,
        fetchAndStoreCommentsForPostUseCase: FetchAndStoreCommentsForPostUseCase,
        cacheImageAttachmentsForPostUseCase: CacheImageAttachmentsForPostUseCase,
        cacheStreamsAdditionalImagesUseCase: CacheStreamsAdditionalImagesUseCase,
        nativeFileSystemInfo: NativeFileSystemInfo,
        encryptionService: EncryptionServiceType,
        context: Context,
    ): BeekeeperSdk = BeekeeperSdk(
        nativeAppUtilProvider = NativeAppUtilsProvider(
            appLifecycleListener = appLifecycleObserver,
            logger = logger,
            getClientVersionUpgradeActionsUseCase = getClientVersionUpgradeActionsUseCase,
            getCurrentAppVersionUseCase = getCurrentAppVersionUseCase,
            getCurrentUserUseCase = getCurrentUserUseCase,
            fileSystemInfo = nativeFileSystemInfo,
            encryptionService = encryptionService,
        ),
        nativeNetworkProvider = NativeNetworkProvider(
            deviceConfig = NetworkHelper.buildDeviceConfig(context),
            networkConnectionMonitor = networkConnectionMonitor
        ),
        databaseDriverFactory = DatabaseDriverFactory(context),
        analyticsProvider = analyticsProvider,
        nativeStreamsSyncUseCaseProvider = NativeStreamsSyncUseCaseProvider(
            fetchAndStoreStreamsUseCase = fetchAndStoreStreamsUseCase,
            fetchAndStorePostsForStreamUseCase = fetchAndStorePostsForStreamUseCase,
            fetchAndStoreCommentsForPostUseCase = fetchAndStoreCommentsForPostUseCase,
            cacheImageAttachmentsForPostUseCase = cacheImageAttachmentsForPostUseCase,
            cacheStreamsAdditionalImagesUseCase = cacheStreamsAdditionalImagesUseCase,
        ),
    )

    /**
     * Scoped so that the monitor given to the SDK's network provider is the only instance in this
     * component.
     */
    @Provides
    @JvmStatic
    @CoreScope
    public fun provideNetworkConnectionMonitor(context: Context): NetworkConnectionMonitor =
        NetworkConnectionMonitorImpl(context)

    /**
     * The three fetch-and-store use cases are scoped, so the SDK's sync provider and any other
     * injector share one instance of each.
     */
    @Provides
    @JvmStatic
    @CoreScope
    public fun provideFetchAndStoreStreamsUseCase(
        streamRepository: StreamRepository,
    ): FetchAndStoreStreamsUseCase =
        FetchAndStoreStreamsUseCase(streamRepository)

    /**
     * Posts and comments also need a CoroutineDispatcher binding in the graph; Dagger fails the
     * build without one.
     */
    @Provides
    @JvmStatic
    @CoreScope
    public fun provideFetchAndStorePostsForStreamUseCase(
        postRepository: PostRepository,
        ioDispatcher: CoroutineDispatcher,
    ): FetchAndStorePostsForStreamUseCase = FetchAndStorePostsForStreamUseCase(
        postRepository,
        ioDispatcher,
    )

    @Provides
    @JvmStatic
    @CoreScope
    public fun provideFetchAndStoreCommentsForPostUseCase(
        commentRepository: CommentRepository,
        ioDispatcher: CoroutineDispatcher,
    ): FetchAndStoreCommentsForPostUseCase = FetchAndStoreCommentsForPostUseCase(
        commentRepository,
        ioDispatcher,
    )

    /**
     * Left unscoped, so each injection gets a new CacheImageUseCase. Glide.with receives the
     * Application bound below, so the RequestManager follows the application lifecycle rather than
     * a screen's.
     */
    @Provides
    @JvmStatic
    public fun provideCacheImageUseCase(
        context: Context,
        userSession: UserSession,
        ioDispatcher: CoroutineDispatcher,
    ): CacheImageUseCase = CacheImageUseCase(
        requestManager = Glide.with(context),
        userSession = userSession,
        ioDispatcher = ioDispatcher,
    )

    @Provides
    @JvmStatic
    @CoreScope
    public fun provideConnectivityService(
        beekeeperSdk: BeekeeperSdk,
    ): ConnectivityService {
        // Takes the connection observer from the SDK's utilities component, so connectivity
        // changes come through the shared SDK code and this service cannot exist before
        // BeekeeperSdk does.
        return ConnectivityService(beekeeperSdk.utilsComponent.provideNetworkConnectionObserver())
    }

    /**
     * Binds the Application as the Context, so every Context consumer in this module holds the
     * process-wide application object rather than an activity.
     */
    @Provides
    @JvmStatic
    @CoreScope
    public fun provideContext(application: Application): Context = application

    /**
     * One AppSchedulerProvider per component supplies the Rx schedulers.
     */
    @Provides
    @JvmStatic
    @CoreScope
    public fun provideSchedulerProvider(): SchedulerProvider = AppSchedulerProvider()

    @Provides
    @JvmStatic
    @CoreScope
    public fun provideFileUtils(context: Context): FileUtils = FileUtilsImpl(context)

    /**
     * FileDownloadUtilsImpl reuses the scoped FileUtils above, so both share one instance for the
     * component.
     */
    @Provides
    @JvmStatic
    @CoreScope
    public fun provideFileDownloadUtils(
        context: Context,
        userSession: UserSession,
        fileUtils: FileUtils,
    ): FileDownloadUtils = FileDownloadUtilsImpl(context, userSession, fileUtils)

    /**
     * Creates one tracker, registers it with Itly through BkprMixpanelPlugin, and then wraps it in
     * Analytics, so calls through Analytics and through Itly reach the same tracker. Because this
     * binding is scoped, Itly.load runs once per component.
     */
    @Provides
    @JvmStatic
    @CoreScope
    public fun provideAnalytics(
        application: Application,
        appIoScope: CoroutineScope,
        userSession: UserSession,
    ): Analytics {
        // AppUtil.isDebugApp decides the token: true selects the develop constant, and false
        // selects the production constant.
        val tracker = MixpanelTracker(
            appIoScope = appIoScope,
            context = application,
            userSession = userSession,
            token = getMixpanelToken(AppUtil.isDebugApp(application)),
        )
        // Runs before the Analytics instance is returned, so Itly is already loaded when the first
        // consumer receives it.
        initItly(application, tracker)
        return Analytics(tracker)
    }

    private fun initItly(application: Application, tracker: Tracker) {
        // Recomputed from the same Application, so it always agrees with the flag used to pick the
        // tracker token.
        val isDebug = AppUtil.isDebugApp(application)
        // Worked cases: a debug app gets the DEVELOPMENT environment with validation enabled and
        // errorOnInvalid true. A release app gets PRODUCTION with validation disabled and
        // errorOnInvalid false.
        Itly.load(
            DestinationsOptions(),
            Options(
                environment = if (isDebug) Environment.DEVELOPMENT else Environment.PRODUCTION,
                plugins = listOf(BkprMixpanelPlugin(tracker)),
                validation = ValidationOptions(
                    disabled = !isDebug,
                    errorOnInvalid = isDebug,
                ),
                logger = CustomItlyLogger(),
            )
        )
    }

    /**
     * Unscoped binding from the shared interface to the UserSession-backed implementation; the
     * SDK's app utilities receive their copy through this binding.
     */
    @Provides
    @JvmStatic
    public fun provideGetCurrentUserUseCase(userSession: UserSession): GetCurrentUserUseCaseType =
        GetCurrentUserUseCase(userSession)

    /**
     * Unscoped, so each injection, including the one into provideBeekeeperSdk, gets a new
     * Context-based EncryptionService.
     */
    @Provides
    @JvmStatic
    public fun providedEncryptionService(context: Context): EncryptionServiceType =
        EncryptionService(context)

    /**
     * Returns only one of the two constants below, chosen by the debug flag.
     */
    private fun getMixpanelToken(isDebug: Boolean): String =
        if (isDebug) MIXPANEL_PROJECT_TOKEN_DEVELOP else MIXPANEL_PROJECT_TOKEN_PRODUCTION

    private const val MIXPANEL_PROJECT_TOKEN_DEVELOP = "MIXPANEL_DEVELOP_TOKEN_PLACEHOLDER"
    private const val MIXPANEL_PROJECT_TOKEN_PRODUCTION = "MIXPANEL_PRODUCTION_TOKEN_PLACEHOLDER"
}

package ch.beekeeper.sdk.core.dagger.components;

import android.app.Application;
import android.content.Context;

import ch.beekeeper.clients.shared.sdk.BeekeeperSdk;
import ch.beekeeper.clients.shared.sdk.components.bridge.BridgeActionProcessorType;
import ch.beekeeper.clients.shared.sdk.components.encryption.EncryptionServiceType;
import ch.beekeeper.clients.shared.sdk.components.files.usecases.MarkUploadedFileForDeletionUseCaseType;
import ch.beekeeper.clients.shared.sdk.components.home.GetCurrentUserUseCaseType;
import ch.beekeeper.clients.shared.sdk.components.logging.Logger;
import ch.beekeeper.clients.shared.sdk.components.network.NetworkConnectionMonitor;
import ch.beekeeper.clients.shared.sdk.components.offline.error.ObserveManifestSyncErrorUseCaseType;
import ch.beekeeper.clients.shared.sdk.components.offline.error.ObserveOfflineDataUpdatesErrorUseCaseType;
import ch.beekeeper.clients.shared.sdk.components.offline.error.OfflineSyncErrorHandlerType;
import ch.beekeeper.clients.shared.sdk.components.offline.usecase.AccountResetServicesUseCaseType;
import ch.beekeeper.clients.shared.sdk.components.offline.usecase.PrepareWebContentForOfflineUseCaseType;
import ch.beekeeper.clients.shared.sdk.components.offline.usecase.PurgeOfflineManifestsDataUseCaseType;
import ch.beekeeper.clients.shared.sdk.components.offline.usecase.SendOfflineDataUpdatesUseCaseType;
import ch.beekeeper.clients.shared.sdk.components.updates.VersionUpgradeActionsExecutorType;
import ch.beekeeper.sdk.core.analytics.Analytics;
import ch.beekeeper.sdk.core.analytics.BeekeeperAnalyticsProvider;
import ch.beekeeper.sdk.core.analytics.BeekeeperAnalyticsProvider_Factory;
import ch.beekeeper.sdk.core.analytics.PendoWrapper;
import ch.beekeeper.sdk.core.analytics.PendoWrapper_Factory;
import ch.beekeeper.sdk.core.analytics.domains.streams.BeekeeperStreamsAnalytics;
import ch.beekeeper.sdk.core.analytics.domains.streams.BeekeeperStreamsAnalytics_Factory;
import ch.beekeeper.sdk.core.authentication.PeriodicClientConfigUpdater;
import ch.beekeeper.sdk.core.authentication.PeriodicClientConfigUpdater_Factory;
import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.authentication.UserSession_Factory;
import ch.beekeeper.sdk.core.client.v2.APIManager;
import ch.beekeeper.sdk.core.client.v2.APIManager_Factory;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient;
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient_Factory;
import ch.beekeeper.sdk.core.client.v2.TokenManager;
import ch.beekeeper.sdk.core.client.v2.interceptors.APIAuthenticationInterceptor;
import ch.beekeeper.sdk.core.client.v2.interceptors.APIAuthenticationInterceptor_Factory;
import ch.beekeeper.sdk.core.config.BeekeeperConfig;
import ch.beekeeper.sdk.core.config.BeekeeperConfig_Factory;
import ch.beekeeper.sdk.core.dagger.components.subcomponents.CoreBroadcastReceiverSubcomponent;
import ch.beekeeper.sdk.core.dagger.components.subcomponents.CoreServiceSubcomponent;
import ch.beekeeper.sdk.core.dagger.components.subcomponents.CoreWorkerSubcomponent;
import ch.beekeeper.sdk.core.dagger.modules.CoreModule_ProvideAnalyticsFactory;
import ch.beekeeper.sdk.core.dagger.modules.CoreModule_ProvideBeekeeperSdkFactory;
import ch.beekeeper.sdk.core.dagger.modules.CoreModule_ProvideCacheImageUseCaseFactory;
import ch.beekeeper.sdk.core.dagger.modules.CoreModule_ProvideClockFactory;
import ch.beekeeper.sdk.core.dagger.modules.CoreModule_ProvideConnectivityServiceFactory;
import ch.beekeeper.sdk.core.dagger.modules.CoreModule_ProvideContextFactory;
import ch.beekeeper.sdk.core.dagger.modules.CoreModule_ProvideFetchAndStoreCommentsForPostUseCaseFactory;
import ch.beekeeper.sdk.core.dagger.modules.CoreModule_ProvideFetchAndStorePostsForStreamUseCaseFactory;
import ch.beekeeper.sdk.core.dagger.modules.CoreModule_ProvideFetchAndStoreStreamsUseCaseFactory;
import ch.beekeeper.sdk.core.dagger.modules.CoreModule_ProvideFileDownloadUtilsFactory;
import ch.beekeeper.sdk.core.dagger.modules.CoreModule_ProvideFileUtilsFactory;
import ch.beekeeper.sdk.core.dagger.modules.CoreModule_ProvideGetCurrentUserUseCaseFactory;
import ch.beekeeper.sdk.core.dagger.modules.CoreModule_ProvideLoggerFactory;
import ch.beekeeper.sdk.core.dagger.modules.CoreModule_ProvideNetworkConnectionMonitorFactory;
import ch.beekeeper.sdk.core.dagger.modules.CoreModule_ProvideSchedulerProviderFactory;
import ch.beekeeper.sdk.core.dagger.modules.CoreModule_ProvidedEncryptionServiceFactory;
import ch.beekeeper.sdk.core.dagger.modules.DatabaseModule_ProvideAccountRealmFactoryFactory;
import ch.beekeeper.sdk.core.dagger.modules.DatabaseModule_ProvideAppRealmFactoryFactory;
import ch.beekeeper.sdk.core.dagger.modules.DispatcherModule_ProvideIOApplicationScopeFactory;
import ch.beekeeper.sdk.core.dagger.modules.DispatcherModule_ProvideMainApplicationScopeFactory;
import ch.beekeeper.sdk.core.dagger.modules.DispatcherModule_ProvideSingleThreadDispatcherFactory;
import ch.beekeeper.sdk.core.dagger.modules.DispatcherModule_ProvidesIODispatcherFactory;
import ch.beekeeper.sdk.core.dagger.modules.DispatcherModule_ProvidesMainDispatcherFactory;
import ch.beekeeper.sdk.core.dagger.modules.MultiplatformProvidersModule_ProvideAccountResetServicesUseCaseFactory;
import ch.beekeeper.sdk.core.dagger.modules.MultiplatformProvidersModule_ProvideBridgeActionProcessorFactory;
import ch.beekeeper.sdk.core.dagger.modules.MultiplatformProvidersModule_ProvideMarkUploadedFileForDeletionUseCaseFactory;
import ch.beekeeper.sdk.core.dagger.modules.MultiplatformProvidersModule_ProvideObserveManifestSyncErrorUseCaseFactory;
import ch.beekeeper.sdk.core.dagger.modules.MultiplatformProvidersModule_ProvideObserveOfflineDataUpdatesErrorUseCaseFactory;
import ch.beekeeper.sdk.core.dagger.modules.MultiplatformProvidersModule_ProvideOfflineSyncErrorHandlerFactory;
import ch.beekeeper.sdk.core.dagger.modules.MultiplatformProvidersModule_ProvidePrepareWebContentForOfflineUseCaseFactory;
import ch.beekeeper.sdk.core.dagger.modules.MultiplatformProvidersModule_ProvidePurgeOfflineManifestsDataUseCaseFactory;
import ch.beekeeper.sdk.core.dagger.modules.MultiplatformProvidersModule_ProvideSyncOfflineDataUseCaseFactory;
import ch.beekeeper.sdk.core.dagger.modules.MultiplatformProvidersModule_ProvideVersionUpgradeActionsExecutorFactory;
import ch.beekeeper.sdk.core.dagger.modules.NetworkModule_ProvideRetrofitFactory;
import ch.beekeeper.sdk.core.dagger.modules.NetworkModule_ProvideRetrofitForFileUploaderFactory;
import ch.beekeeper.sdk.core.dagger.modules.NetworkModule_ProvideTokenManagerFactory;
import ch.beekeeper.sdk.core.dagger.modules.domains.ConfigModule_ProvideConfigDAOFactory;
import ch.beekeeper.sdk.core.dagger.modules.domains.FilesModule_ProvideFileDAOFactory;
import ch.beekeeper.sdk.core.dagger.modules.domains.FilesModule_ProvideGlobalFileUploadListenersFactory;
import ch.beekeeper.sdk.core.dagger.modules.domains.FilesModule_ProvideVideoDAOFactory;
import ch.beekeeper.sdk.core.dagger.modules.domains.NavigationExtensionsModule_ProvideNavigationExtensionDAOFactory;
import ch.beekeeper.sdk.core.dagger.modules.domains.NotificationsModule_ProvideNotificationDAOFactory;
import ch.beekeeper.sdk.core.dagger.modules.domains.ProfilesModule_ProvideProfileDAOFactory;
import ch.beekeeper.sdk.core.dagger.modules.domains.StatusModule_ProvideStatusDAOFactory;
import ch.beekeeper.sdk.core.dagger.modules.domains.StreamsModule_ProvideCommentDAOFactory;
import ch.beekeeper.sdk.core.dagger.modules.domains.StreamsModule_ProvideDraftPostDAOFactory;
import ch.beekeeper.sdk.core.dagger.modules.domains.StreamsModule_ProvideMediumWrapperDAOFactory;
import ch.beekeeper.sdk.core.dagger.modules.domains.StreamsModule_ProvidePostDAOFactory;
import ch.beekeeper.sdk.core.dagger.modules.domains.StreamsModule_ProvideStreamDAOFactory;
import ch.beekeeper.sdk.core.database.AccountRealmTransactionHandler;
import ch.beekeeper.sdk.core.database.AccountRealmTransactionHandler_Factory;
import ch.beekeeper.sdk.core.database.RealmPreferences;
import ch.beekeeper.sdk.core.database.RealmPreferences_Factory;
import ch.beekeeper.sdk.core.database.factory.RealmFactory;
import ch.beekeeper.sdk.core.database.filemanager.AccountRealmFileManager;
import ch.beekeeper.sdk.core.database.filemanager.AccountRealmFileManager_Factory;
import ch.beekeeper.sdk.core.database.filemanager.AppRealmFileManager;
import ch.beekeeper.sdk.core.database.filemanager.AppRealmFileManager_Factory;
import ch.beekeeper.sdk.core.domains.artifacts.ArtifactRepository;
import ch.beekeeper.sdk.core.domains.artifacts.ArtifactServiceProvider;
import ch.beekeeper.sdk.core.domains.artifacts.ArtifactServiceProvider_Factory;
import ch.beekeeper.sdk.core.domains.auth.AuthServiceProvider;
import ch.beekeeper.sdk.core.domains.auth.AuthServiceProvider_Factory;
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver;
import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver_Factory;
import ch.beekeeper.sdk.core.domains.config.ConfigDAO;
import ch.beekeeper.sdk.core.domains.config.ConfigRepository;
import ch.beekeeper.sdk.core.domains.config.ConfigRepository_Factory;
import ch.beekeeper.sdk.core.domains.config.ConfigServiceProvider;
import ch.beekeeper.sdk.core.domains.config.ConfigServiceProvider_Factory;
import ch.beekeeper.sdk.core.domains.config.UserRepository;
import ch.beekeeper.sdk.core.domains.config.UserRepository_Factory;
import ch.beekeeper.sdk.core.domains.config.UserServiceProvider;
import ch.beekeeper.sdk.core.domains.config.UserServiceProvider_Factory;
import ch.beekeeper.sdk.core.domains.config.usecases.CheckIfClientConfigUpdateNeededUseCase;
import ch.beekeeper.sdk.core.domains.config.usecases.CheckIfClientConfigUpdateNeededUseCase_Factory;
import ch.beekeeper.sdk.core.domains.config.usecases.FetchAndStoreClientConfigUseCase;
import ch.beekeeper.sdk.core.domains.config.usecases.FetchAndStoreClientConfigUseCase_Factory;
import ch.beekeeper.sdk.core.domains.config.usecases.FetchClientConfigUseCase;
import ch.beekeeper.sdk.core.domains.config.usecases.FetchClientConfigUseCase_Factory;
import ch.beekeeper.sdk.core.domains.config.usecases.StoreClientConfigUseCase;
import ch.beekeeper.sdk.core.domains.config.usecases.StoreClientConfigUseCase_Factory;
import ch.beekeeper.sdk.core.domains.featureflags.FeatureFlagsChangeObserver;
import ch.beekeeper.sdk.core.domains.featureflags.FeatureFlagsChangeObserver_Factory;
import ch.beekeeper.sdk.core.domains.files.FileDAO;
import ch.beekeeper.sdk.core.domains.files.FileRepository;
import ch.beekeeper.sdk.core.domains.files.FileServiceProvider;
import ch.beekeeper.sdk.core.domains.files.FileServiceProvider_Factory;
import ch.beekeeper.sdk.core.domains.files.UploadServiceProvider;
import ch.beekeeper.sdk.core.domains.files.broadcastreceivers.FileDownloadMonitor;
import ch.beekeeper.sdk.core.domains.files.broadcastreceivers.FileDownloadMonitor_MembersInjector;
import ch.beekeeper.sdk.core.domains.files.broadcastreceivers.FileUploadMonitor;
import ch.beekeeper.sdk.core.domains.files.broadcastreceivers.FileUploadMonitor_MembersInjector;
import ch.beekeeper.sdk.core.domains.files.usecases.CancelFileUploadUseCase;
import ch.beekeeper.sdk.core.domains.files.usecases.CleanProcessedFileFromUploadUseCase;
import ch.beekeeper.sdk.core.domains.files.usecases.GetFileUploadTokenUseCase;
import ch.beekeeper.sdk.core.domains.files.usecases.GetFileUploadUseCase;
import ch.beekeeper.sdk.core.domains.files.usecases.MarkFileForDeletionForFreemiumAccount;
import ch.beekeeper.sdk.core.domains.files.usecases.MarkFileUploadAsFailedUseCase;
import ch.beekeeper.sdk.core.domains.files.usecases.ProcessImageForUploadUseCase;
import ch.beekeeper.sdk.core.domains.files.usecases.RegisterUploadedFileUseCase;
import ch.beekeeper.sdk.core.domains.files.usecases.UpdateFileUploadProgressUseCase;
import ch.beekeeper.sdk.core.domains.files.usecases.UpdateFileUploadStatusUseCase;
import ch.beekeeper.sdk.core.domains.files.usecases.UploadFileToS3UseCase;
import ch.beekeeper.sdk.core.domains.files.utils.FileUploader;
import ch.beekeeper.sdk.core.domains.files.utils.UploadListener;
import ch.beekeeper.sdk.core.domains.files.workers.FileDownloadWorker;
import ch.beekeeper.sdk.core.domains.files.workers.FileDownloadWorker_MembersInjector;
import ch.beekeeper.sdk.core.domains.files.workers.FileUploadManager;
import ch.beekeeper.sdk.core.domains.files.workers.FileUploadWorker;
import ch.beekeeper.sdk.core.domains.files.workers.FileUploadWorker_MembersInjector;
import ch.beekeeper.sdk.core.domains.files.workers.FileUploaderService;
import ch.beekeeper.sdk.core.domains.files.workers.FileUploaderService_MembersInjector;
import ch.beekeeper.sdk.core.domains.navigationextensions.NavigationExtensionDAO;
import ch.beekeeper.sdk.core.domains.navigationextensions.NavigationExtensionRepository;
import ch.beekeeper.sdk.core.domains.navigationextensions.NavigationExtensionServiceProvider;
import ch.beekeeper.sdk.core.domains.navigationextensions.NavigationExtensionServiceProvider_Factory;
import ch.beekeeper.sdk.core.domains.notifications.NotificationDAO;
import ch.beekeeper.sdk.core.domains.notifications.NotificationRepository;
import ch.beekeeper.sdk.core.domains.notifications.NotificationServiceProvider;
import ch.beekeeper.sdk.core.domains.notifications.NotificationServiceProvider_Factory;
import ch.beekeeper.sdk.core.domains.offline.OfflineDataSyncExecutor;
import ch.beekeeper.sdk.core.domains.offline.OfflineDataSyncExecutor_Factory;
import ch.beekeeper.sdk.core.domains.offline.OfflineManifestSyncExecutor;
import ch.beekeeper.sdk.core.domains.offline.OfflineManifestSyncExecutor_Factory;
import ch.beekeeper.sdk.core.domains.offline.OfflineModeSyncService;
import ch.beekeeper.sdk.core.domains.offline.OfflineModeSyncService_MembersInjector;
import ch.beekeeper.sdk.core.domains.offline.workers.OfflineModeSyncWorker;
import ch.beekeeper.sdk.core.domains.offline.workers.OfflineModeSyncWorker_MembersInjector;
import ch.beekeeper.sdk.core.domains.profiles.BlockedProfileIdsProvider;
import ch.beekeeper.sdk.core.domains.profiles.ProfileDAO;
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository;
import ch.beekeeper.sdk.core.domains.profiles.ProfileServiceProvider;
import ch.beekeeper.sdk.core.domains.profiles.ProfileServiceProvider_Factory;
import ch.beekeeper.sdk.core.domains.prompts.PromptServiceProvider;
import ch.beekeeper.sdk.core.domains.prompts.PromptServiceProvider_Factory;
import ch.beekeeper.sdk.core.domains.push.notifications.PushNotificationServiceProvider;
import ch.beekeeper.sdk.core.domains.push.notifications.PushNotificationServiceProvider_Factory;
import ch.beekeeper.sdk.core.domains.status.StatusDAO;
import ch.beekeeper.sdk.core.domains.status.StatusRepository;
import ch.beekeeper.sdk.core.domains.streams.StreamDAO;
import ch.beekeeper.sdk.core.domains.streams.StreamRepository;
import ch.beekeeper.sdk.core.domains.streams.StreamRepository_Factory;
import ch.beekeeper.sdk.core.domains.streams.StreamServiceProvider;
import ch.beekeeper.sdk.core.domains.streams.StreamServiceProvider_Factory;
import ch.beekeeper.sdk.core.domains.streams.comments.CommentDAO;
import ch.beekeeper.sdk.core.domains.streams.comments.CommentRepository;
import ch.beekeeper.sdk.core.domains.streams.comments.CommentRepository_Factory;
import ch.beekeeper.sdk.core.domains.streams.comments.CommentServiceProvider;
import ch.beekeeper.sdk.core.domains.streams.comments.CommentServiceProvider_Factory;
import ch.beekeeper.sdk.core.domains.streams.posts.PostDAO;
import ch.beekeeper.sdk.core.domains.streams.posts.PostMediaUploadListener;
import ch.beekeeper.sdk.core.domains.streams.posts.PostRepository;
import ch.beekeeper.sdk.core.domains.streams.posts.PostRepository_Factory;
import ch.beekeeper.sdk.core.domains.streams.posts.PostServiceProvider;
import ch.beekeeper.sdk.core.domains.streams.posts.PostServiceProvider_Factory;
import ch.beekeeper.sdk.core.domains.streams.posts.draft.MediumWrapperDAO;
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftDAO;
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftRepository;
import ch.beekeeper.sdk.core.domains.streams.sync.CacheImageAttachmentsForPostUseCase;
import ch.beekeeper.sdk.core.domains.streams.sync.CacheImageAttachmentsForPostUseCase_Factory;
import ch.beekeeper.sdk.core.domains.streams.sync.CacheImageUseCase;
import ch.beekeeper.sdk.core.domains.streams.sync.CacheStreamsAdditionalImagesUseCase;
import ch.beekeeper.sdk.core.domains.streams.sync.CacheStreamsAdditionalImagesUseCase_Factory;
import ch.beekeeper.sdk.core.domains.streams.sync.FetchAndStoreCommentsForPostUseCase;
import ch.beekeeper.sdk.core.domains.streams.sync.FetchAndStorePostsForStreamUseCase;
import ch.beekeeper.sdk.core.domains.streams.sync.FetchAndStoreStreamsUseCase;
import ch.beekeeper.sdk.core.domains.videos.VideoDAO;
import ch.beekeeper.sdk.core.domains.videos.VideoRepository;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.network.NetworkConfigUpdater;
import ch.beekeeper.sdk.core.network.NetworkConfigUpdater_Factory;
import ch.beekeeper.sdk.core.preferences.AppPreferences;
import ch.beekeeper.sdk.core.preferences.AppPreferences_Factory;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.preferences.UserPreferences_Factory;
import ch.beekeeper.sdk.core.pushnotifications.SystemNotificationsCreator;
import ch.beekeeper.sdk.core.pushnotifications.SystemNotificationsCreator_Factory;
import ch.beekeeper.sdk.core.services.realtime.BaseRealTimeService_MembersInjector;
import ch.beekeeper.sdk.core.services.realtime.RealTimeUpdateFilters;
import ch.beekeeper.sdk.core.services.realtime.RealTimeUpdateFilters_Factory;
import ch.beekeeper.sdk.core.services.realtime.RealTimeUpdateService;
import ch.beekeeper.sdk.core.services.realtime.RealTimeUpdateService_MembersInjector;
import ch.beekeeper.sdk.core.utils.AccountManagerProvider;
import ch.beekeeper.sdk.core.utils.AccountManagerProvider_Factory;
import ch.beekeeper.sdk.core.utils.CacheFileManager;
import ch.beekeeper.sdk.core.utils.Clock;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.FeatureFlags_Factory;
import ch.beekeeper.sdk.core.utils.LanguageUtils;
import ch.beekeeper.sdk.core.utils.LanguageUtils_Factory;
import ch.beekeeper.sdk.core.utils.encryption.TokenEncrypter;
import ch.beekeeper.sdk.core.utils.encryption.TokenEncrypter_Factory;
import ch.beekeeper.sdk.core.utils.file.FileDownloadUtils;
import ch.beekeeper.sdk.core.utils.file.FileUtils;
import ch.beekeeper.sdk.core.utils.filesystem.NativeFileSystemInfo;
import ch.beekeeper.sdk.core.utils.filesystem.NativeFileSystemInfo_Factory;
import ch.beekeeper.sdk.core.utils.lifecycle.AppLifecycleObserver;
import ch.beekeeper.sdk.core.utils.lifecycle.AppLifecycleObserver_Factory;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.core.utils.versions.GetClientVersionUpgradeActionsUseCase;
import ch.beekeeper.sdk.core.utils.versions.GetClientVersionUpgradeActionsUseCase_Factory;
import ch.beekeeper.sdk.core.utils.versions.GetCurrentAppVersionUseCase_Factory;
import ch.beekeeper.sdk.core.utils.versions.actions.DropSharedDbAction;
import ch.beekeeper.sdk.core.utils.versions.actions.DropSharedDbAction_Factory;
import ch.beekeeper.sdk.core.utils.workers.BaseUserInitiatedJobService_MembersInjector;
import ch.beekeeper.sdk.core.utils.workers.WorkUtil;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import retrofit2.Retrofit;

/**
 * Entry point for the core graph. Only builder() creates anything; the private constructor means
 * no instance of this outer class ever exists.
 */
public final class DaggerCoreComponent {
  private DaggerCoreComponent() {
  }

  /**
   * Each call returns a fresh Builder, and each build() creates an independent graph. Singletons
   * are never shared between graphs from different builders.
   */
  public static CoreComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Application-wide graph. Providers wrapped in DoubleCheck hold one instance per component,
   * created lazily on the first get() and guarded against concurrent first access. Every other
   * provider, and every method that calls new or a module's static provide method, produces a
   * fresh object per request.
   */
  private static final class CoreComponentImpl implements CoreComponent {
    /**
     * Passed to every subcomponent so they resolve shared bindings against this exact graph
     * instead of building their own singletons.
     */
    private final CoreComponentImpl coreComponentImpl = this;

    private Provider<Application> applicationProvider;

    private Provider<RealmPreferences> realmPreferencesProvider;

    private Provider<AccountRealmFileManager> accountRealmFileManagerProvider;

    private Provider<AppRealmFileManager> appRealmFileManagerProvider;

    private Provider<BeekeeperConfig> beekeeperConfigProvider;

    private Provider<UserSession> userSessionProvider;

    private Provider<APIAuthenticationInterceptor> aPIAuthenticationInterceptorProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<TokenManager> provideTokenManagerProvider;

    private Provider<APIManager> aPIManagerProvider;

    private Provider<BeekeeperClient> beekeeperClientProvider;

    private Provider<UserPreferences> userPreferencesProvider;

    private Provider<AppPreferences> appPreferencesProvider;

    private Provider<AuthServiceProvider> authServiceProvider;

    private Provider<AccountManagerProvider> accountManagerProvider;

    private Provider<CoroutineScope> provideIOApplicationScopeProvider;

    private Provider<Analytics> provideAnalyticsProvider;

    private Provider<AppLifecycleObserver> appLifecycleObserverProvider;

    private Provider<CoroutineScope> provideMainApplicationScopeProvider;

    private Provider<Logger> provideLoggerProvider;

    private Provider<RealmFactory> provideAccountRealmFactoryProvider;

    private Provider<SchedulerProvider> provideSchedulerProvider;

    private Provider<AccountRealmTransactionHandler> accountRealmTransactionHandlerProvider;

    private Provider<PostDAO> providePostDAOProvider;

    private Provider<PostServiceProvider> postServiceProvider;

    private Provider<PostRepository> postRepositoryProvider;

    private Provider<BeekeeperStreamsAnalytics> beekeeperStreamsAnalyticsProvider;

    private Provider<BeekeeperAnalyticsProvider> beekeeperAnalyticsProvider;

    private Provider<NetworkConnectionMonitor> provideNetworkConnectionMonitorProvider;

    private Provider<DropSharedDbAction> dropSharedDbActionProvider;

    private Provider<GetClientVersionUpgradeActionsUseCase> getClientVersionUpgradeActionsUseCaseProvider;

    private Provider<GetCurrentUserUseCaseType> provideGetCurrentUserUseCaseProvider;

    private Provider<StreamDAO> provideStreamDAOProvider;

    private Provider<StreamServiceProvider> streamServiceProvider;

    private Provider<StreamRepository> streamRepositoryProvider;

    private Provider<FetchAndStoreStreamsUseCase> provideFetchAndStoreStreamsUseCaseProvider;

    private Provider<FetchAndStorePostsForStreamUseCase> provideFetchAndStorePostsForStreamUseCaseProvider;

    private Provider<CommentDAO> provideCommentDAOProvider;

    private Provider<CommentServiceProvider> commentServiceProvider;

    private Provider<CommentRepository> commentRepositoryProvider;

    private Provider<FetchAndStoreCommentsForPostUseCase> provideFetchAndStoreCommentsForPostUseCaseProvider;

    private Provider<CacheImageUseCase> provideCacheImageUseCaseProvider;

    private Provider<CacheImageAttachmentsForPostUseCase> cacheImageAttachmentsForPostUseCaseProvider;

    private Provider<CacheStreamsAdditionalImagesUseCase> cacheStreamsAdditionalImagesUseCaseProvider;

    private Provider<NativeFileSystemInfo> nativeFileSystemInfoProvider;

    private Provider<EncryptionServiceType> providedEncryptionServiceProvider;

    private Provider<BeekeeperSdk> provideBeekeeperSdkProvider;

    private Provider<ConfigDAO> provideConfigDAOProvider;

    private Provider<ConfigServiceProvider> configServiceProvider;

    private Provider<ConfigRepository> configRepositoryProvider;

    private Provider<ClientConfigObserver> clientConfigObserverProvider;

    private Provider<ConnectivityService> provideConnectivityServiceProvider;

    private Provider<ArtifactServiceProvider> artifactServiceProvider;

    private Provider<FeatureFlags> featureFlagsProvider;

    private Provider<FeatureFlagsChangeObserver> featureFlagsChangeObserverProvider;

    private Provider<FileUtils> provideFileUtilsProvider;

    private Provider<FileDownloadUtils> provideFileDownloadUtilsProvider;

    private Provider<FileServiceProvider> fileServiceProvider;

    private Provider<Retrofit> provideRetrofitForFileUploaderProvider;

    private Provider<NavigationExtensionServiceProvider> navigationExtensionServiceProvider;

    private Provider<NetworkConfigUpdater> networkConfigUpdaterProvider;

    private Provider<NotificationServiceProvider> notificationServiceProvider;

    private Provider<SendOfflineDataUpdatesUseCaseType> provideSyncOfflineDataUseCaseProvider;

    private Provider<OfflineDataSyncExecutor> offlineDataSyncExecutorProvider;

    private Provider<PrepareWebContentForOfflineUseCaseType> providePrepareWebContentForOfflineUseCaseProvider;

    private Provider<OfflineManifestSyncExecutor> offlineManifestSyncExecutorProvider;

    private Provider<LanguageUtils> languageUtilsProvider;

    private Provider<PendoWrapper> pendoWrapperProvider;

    private Provider<UserServiceProvider> userServiceProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<FetchClientConfigUseCase> fetchClientConfigUseCaseProvider;

    private Provider<StoreClientConfigUseCase> storeClientConfigUseCaseProvider;

    private Provider<CheckIfClientConfigUpdateNeededUseCase> checkIfClientConfigUpdateNeededUseCaseProvider;

    private Provider<FetchAndStoreClientConfigUseCase> fetchAndStoreClientConfigUseCaseProvider;

    private Provider<PeriodicClientConfigUpdater> periodicClientConfigUpdaterProvider;

    private Provider<ProfileServiceProvider> profileServiceProvider;

    private Provider<PromptServiceProvider> promptServiceProvider;

    private Provider<PushNotificationServiceProvider> pushNotificationServiceProvider;

    private Provider<RealTimeUpdateFilters> realTimeUpdateFiltersProvider;

    private Provider<SystemNotificationsCreator> systemNotificationsCreatorProvider;

    private Provider<TokenEncrypter> tokenEncrypterProvider;

    private Provider<Context> provideContextProvider;

    /**
     * The Application is the only outside input; every other binding is derived from it in
     * initialize().
     */
    private CoreComponentImpl(Application application) {
      initialize(application);
    }

    /**
     * Takes the realm-factory provider rather than one factory, so the handler can get a
     * RealmFactory when it needs one. The scheduler comes from a scoped provider, so every handler
     * shares the same SchedulerProvider.
     */
    @Override
    public AccountRealmTransactionHandler accountRealmTransactionHandler() {
      return new AccountRealmTransactionHandler(provideAccountRealmFactoryProvider, provideSchedulerProvider.get());
    }

    /**
     * A new DAO on each call, with its own RealmFactory and transaction handler. Only the file
     * manager, context and scheduler behind them are shared.
     */
    private CommentDAO commentDAO() {
      return StreamsModule_ProvideCommentDAOFactory.provideCommentDAO(accountRealmFactory(), accountRealmTransactionHandler(), provideSchedulerProvider.get());
    }

    /**
     * The fetch step gets its own ConfigRepository and UserRepository. The UserRepository in turn
     * holds yet another ConfigDAO, so no repository or DAO instance is shared with the store or
     * check steps.
     */
    private FetchClientConfigUseCase fetchClientConfigUseCase() {
      return new FetchClientConfigUseCase(configRepository(), userRepository(), DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher());
    }

    private StoreClientConfigUseCase storeClientConfigUseCase() {
      return new StoreClientConfigUseCase(configRepository(), DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher());
    }

    private CheckIfClientConfigUpdateNeededUseCase checkIfClientConfigUpdateNeededUseCase() {
      return new CheckIfClientConfigUpdateNeededUseCase(configRepository());
    }

    /**
     * Unscoped wrapper, but it always wraps the single scoped Retrofit built for file uploads.
     */
    private UploadServiceProvider uploadServiceProvider() {
      return new UploadServiceProvider(provideRetrofitForFileUploaderProvider.get());
    }

    /**
     * Built per call from the shared AppPreferences and FeatureFlags. Each ProfileDAO therefore
     * gets its own provider instance reading the same underlying settings.
     */
    private BlockedProfileIdsProvider blockedProfileIdsProvider() {
      return new BlockedProfileIdsProvider(appPreferencesProvider.get(), featureFlagsProvider.get());
    }

    /**
     * Same shape as the other account DAOs: a fresh RealmFactory and transaction handler per call.
     */
    private StatusDAO statusDAO() {
      return StatusModule_ProvideStatusDAOFactory.provideStatusDAO(accountRealmFactory(), accountRealmTransactionHandler(), provideSchedulerProvider.get());
    }

    private StreamDAO streamDAO() {
      return StreamsModule_ProvideStreamDAOFactory.provideStreamDAO(accountRealmFactory(), accountRealmTransactionHandler(), provideSchedulerProvider.get());
    }

    private VideoDAO videoDAO() {
      return FilesModule_ProvideVideoDAOFactory.provideVideoDAO(accountRealmFactory(), accountRealmTransactionHandler(), provideSchedulerProvider.get());
    }

    /**
     * Both DAOs are created here rather than reused, so the draft repository never shares DAO
     * instances with callers of postDraftDAO() or mediumWrapperDAO().
     */
    private PostDraftRepository postDraftRepository() {
      return new PostDraftRepository(postDraftDAO(), mediumWrapperDAO());
    }

    /**
     * The listener is tied to a freshly built draft repository, so each listener set carries its
     * own repository and DAOs.
     */
    private PostMediaUploadListener postMediaUploadListener() {
      return new PostMediaUploadListener(postDraftRepository());
    }

    /**
     * The global upload-listener set is built from a single PostMediaUploadListener. Every call
     * rebuilds the set, the listener and everything beneath it.
     */
    private Set<UploadListener> setOfUploadListener() {
      return FilesModule_ProvideGlobalFileUploadListenersFactory.provideGlobalFileUploadListeners(postMediaUploadListener());
    }

    /**
     * Order matters here. Each factory captures the Provider references it receives at create()
     * time, so a field must be assigned before any later line passes it on. Moving a line above
     * its dependency would hand a null provider to the factory, and the failure would only surface
     * on the first get().
     */
    private void initialize(final Application applicationParam) {
      // InstanceFactory hands back the exact Application given to the builder on every get().
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // Scoped Context taken from the Application. Most file, realm, preference and notification
      // bindings below depend on it, so it must stay first.
      this.provideContextProvider = DoubleCheck.provider(CoreModule_ProvideContextFactory.create(applicationProvider));
      this.realmPreferencesProvider = DoubleCheck.provider(RealmPreferences_Factory.create(provideContextProvider));
      // The account and app realm file managers both share the single RealmPreferences instance.
      this.accountRealmFileManagerProvider = DoubleCheck.provider(AccountRealmFileManager_Factory.create(provideContextProvider, realmPreferencesProvider));
      this.appRealmFileManagerProvider = DoubleCheck.provider(AppRealmFileManager_Factory.create(provideContextProvider, realmPreferencesProvider));
      this.beekeeperConfigProvider = DoubleCheck.provider(BeekeeperConfig_Factory.create(provideContextProvider));
      this.userSessionProvider = DoubleCheck.provider(UserSession_Factory.create(beekeeperConfigProvider));
      // Not scoped, but its only consumer is the scoped Retrofit on the next line. In practice one
      // interceptor is created, at the moment Retrofit is first built.
      this.aPIAuthenticationInterceptorProvider = APIAuthenticationInterceptor_Factory.create(provideContextProvider, userSessionProvider);
      // The API Retrofit carries the authentication interceptor. The file-upload Retrofit further
      // down is created without it.
      this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(aPIAuthenticationInterceptorProvider));
      this.provideTokenManagerProvider = DoubleCheck.provider(NetworkModule_ProvideTokenManagerFactory.create(provideRetrofitProvider));
      // APIManager and BeekeeperClient both hang off the one Retrofit instance. Every service
      // provider below takes both of them, so they all share that Retrofit.
      this.aPIManagerProvider = DoubleCheck.provider(APIManager_Factory.create(provideTokenManagerProvider, userSessionProvider));
      this.beekeeperClientProvider = DoubleCheck.provider(BeekeeperClient_Factory.create(provideRetrofitProvider));
      this.userPreferencesProvider = DoubleCheck.provider(UserPreferences_Factory.create(provideContextProvider));
      // AppPreferences is built on top of UserPreferences. The two must stay in this order.
      this.appPreferencesProvider = DoubleCheck.provider(AppPreferences_Factory.create(provideContextProvider, userPreferencesProvider));
      this.authServiceProvider = DoubleCheck.provider(AuthServiceProvider_Factory.create(aPIManagerProvider, beekeeperClientProvider, appPreferencesProvider, provideContextProvider));
      this.accountManagerProvider = DoubleCheck.provider(AccountManagerProvider_Factory.create(provideContextProvider));
      // The application IO scope is scoped, so analytics, the feature-flag observer and
      // FileUploadMonitor all launch into the same CoroutineScope.
      this.provideIOApplicationScopeProvider = DoubleCheck.provider(DispatcherModule_ProvideIOApplicationScopeFactory.create());
      this.provideAnalyticsProvider = DoubleCheck.provider(CoreModule_ProvideAnalyticsFactory.create(applicationProvider, provideIOApplicationScopeProvider, userSessionProvider));
      this.appLifecycleObserverProvider = DoubleCheck.provider(AppLifecycleObserver_Factory.create());
      this.provideMainApplicationScopeProvider = DoubleCheck.provider(DispatcherModule_ProvideMainApplicationScopeFactory.create());
      this.provideLoggerProvider = DoubleCheck.provider(CoreModule_ProvideLoggerFactory.create());
      // Unscoped: each get() builds a new RealmFactory around the shared AccountRealmFileManager.
      this.provideAccountRealmFactoryProvider = DatabaseModule_ProvideAccountRealmFactoryFactory.create(provideContextProvider, accountRealmFileManagerProvider);
      this.provideSchedulerProvider = DoubleCheck.provider(CoreModule_ProvideSchedulerProviderFactory.create());
      // Unscoped as well: every DAO created through the providers below gets its own transaction
      // handler.
      this.accountRealmTransactionHandlerProvider = AccountRealmTransactionHandler_Factory.create(provideAccountRealmFactoryProvider, provideSchedulerProvider);
      // The post DAO is the only stream-domain DAO provider that also takes AppPreferences.
      this.providePostDAOProvider = StreamsModule_ProvidePostDAOFactory.create(provideAccountRealmFactoryProvider, accountRealmTransactionHandlerProvider, appPreferencesProvider, provideSchedulerProvider);
      this.postServiceProvider = DoubleCheck.provider(PostServiceProvider_Factory.create(aPIManagerProvider, beekeeperClientProvider));
      // Unscoped repository over an unscoped DAO and a scoped service. Each consumer, such as
      // analytics or the image-caching use case, gets its own repository.
      this.postRepositoryProvider = PostRepository_Factory.create(providePostDAOProvider, postServiceProvider);
      this.beekeeperStreamsAnalyticsProvider = BeekeeperStreamsAnalytics_Factory.create(postRepositoryProvider);
      this.beekeeperAnalyticsProvider = BeekeeperAnalyticsProvider_Factory.create(beekeeperStreamsAnalyticsProvider);
      this.provideNetworkConnectionMonitorProvider = DoubleCheck.provider(CoreModule_ProvideNetworkConnectionMonitorFactory.create(provideContextProvider));
      this.dropSharedDbActionProvider = DropSharedDbAction_Factory.create(provideContextProvider);
      this.getClientVersionUpgradeActionsUseCaseProvider = GetClientVersionUpgradeActionsUseCase_Factory.create(dropSharedDbActionProvider);
      this.provideGetCurrentUserUseCaseProvider = CoreModule_ProvideGetCurrentUserUseCaseFactory.create(userSessionProvider);
      this.provideStreamDAOProvider = StreamsModule_ProvideStreamDAOFactory.create(provideAccountRealmFactoryProvider, accountRealmTransactionHandlerProvider, provideSchedulerProvider);
      this.streamServiceProvider = DoubleCheck.provider(StreamServiceProvider_Factory.create(aPIManagerProvider, beekeeperClientProvider));
      this.streamRepositoryProvider = StreamRepository_Factory.create(provideStreamDAOProvider, streamServiceProvider);
      this.provideFetchAndStoreStreamsUseCaseProvider = DoubleCheck.provider(CoreModule_ProvideFetchAndStoreStreamsUseCaseFactory.create(streamRepositoryProvider));
      // These fetch-and-store use cases are scoped, so the SDK and any other holder share one
      // instance each. Their repositories underneath are fixed at first creation.
      this.provideFetchAndStorePostsForStreamUseCaseProvider = DoubleCheck.provider(CoreModule_ProvideFetchAndStorePostsForStreamUseCaseFactory.create(postRepositoryProvider, DispatcherModule_ProvidesIODispatcherFactory.create()));
      this.provideCommentDAOProvider = StreamsModule_ProvideCommentDAOFactory.create(provideAccountRealmFactoryProvider, accountRealmTransactionHandlerProvider, provideSchedulerProvider);
      this.commentServiceProvider = DoubleCheck.provider(CommentServiceProvider_Factory.create(aPIManagerProvider, beekeeperClientProvider));
      this.commentRepositoryProvider = CommentRepository_Factory.create(provideCommentDAOProvider, commentServiceProvider, appPreferencesProvider);
      this.provideFetchAndStoreCommentsForPostUseCaseProvider = DoubleCheck.provider(CoreModule_ProvideFetchAndStoreCommentsForPostUseCaseFactory.create(commentRepositoryProvider, DispatcherModule_ProvidesIODispatcherFactory.create()));
      // Not scoped. The two image-caching use cases below each receive their own CacheImageUseCase
      // instance.
      this.provideCacheImageUseCaseProvider = CoreModule_ProvideCacheImageUseCaseFactory.create(provideContextProvider, userSessionProvider, DispatcherModule_ProvidesIODispatcherFactory.create());
      this.cacheImageAttachmentsForPostUseCaseProvider = CacheImageAttachmentsForPostUseCase_Factory.create(postRepositoryProvider, provideCacheImageUseCaseProvider, DispatcherModule_ProvidesIODispatcherFactory.create());
      this.cacheStreamsAdditionalImagesUseCaseProvider = CacheStreamsAdditionalImagesUseCase_Factory.create(provideCacheImageUseCaseProvider, DispatcherModule_ProvidesIODispatcherFactory.create());
      this.nativeFileSystemInfoProvider = NativeFileSystemInfo_Factory.create(provideContextProvider);
      this.providedEncryptionServiceProvider = CoreModule_ProvidedEncryptionServiceFactory.create(provideContextProvider);
      // The SDK object has fifteen inputs and is scoped. Its first get() also creates every scoped
      // dependency it lists that does not exist yet. ConnectivityService, NetworkConfigUpdater,
      // the offline executors and all multiplatform use cases are derived from it, so the first
      // request for any of them builds the SDK.
      this.provideBeekeeperSdkProvider = DoubleCheck.provider(CoreModule_ProvideBeekeeperSdkFactory.create(appLifecycleObserverProvider, provideLoggerProvider, beekeeperAnalyticsProvider, provideNetworkConnectionMonitorProvider, GetCurrentAppVersionUseCase_Factory.create(), getClientVersionUpgradeActionsUseCaseProvider, provideGetCurrentUserUseCaseProvider, provideFetchAndStoreStreamsUseCaseProvider, provideFetchAndStorePostsForStreamUseCaseProvider, provideFetchAndStoreCommentsForPostUseCaseProvider, cacheImageAttachmentsForPostUseCaseProvider, cacheStreamsAdditionalImagesUseCaseProvider, nativeFileSystemInfoProvider, providedEncryptionServiceProvider, provideContextProvider));
      this.provideConfigDAOProvider = ConfigModule_ProvideConfigDAOFactory.create(provideAccountRealmFactoryProvider, accountRealmTransactionHandlerProvider, provideSchedulerProvider);
      this.configServiceProvider = DoubleCheck.provider(ConfigServiceProvider_Factory.create(aPIManagerProvider, beekeeperClientProvider));
      this.configRepositoryProvider = ConfigRepository_Factory.create(provideConfigDAOProvider, configServiceProvider);
      // The observer is scoped, but the config repository it receives is unscoped. It keeps the
      // one repository it was given at creation.
      this.clientConfigObserverProvider = DoubleCheck.provider(ClientConfigObserver_Factory.create(accountRealmFileManagerProvider, configRepositoryProvider, provideSchedulerProvider));
      // ConnectivityService is derived from the SDK instance. Requesting it, including from
      // FileDownloadWorker or PeriodicClientConfigUpdater, forces the SDK to be built.
      this.provideConnectivityServiceProvider = DoubleCheck.provider(CoreModule_ProvideConnectivityServiceFactory.create(provideBeekeeperSdkProvider));
      this.artifactServiceProvider = DoubleCheck.provider(ArtifactServiceProvider_Factory.create(aPIManagerProvider, beekeeperClientProvider));
      this.featureFlagsProvider = DoubleCheck.provider(FeatureFlags_Factory.create(userPreferencesProvider));
      // Scoped observer that ties client-config changes to feature flags and the session. It
      // launches on the shared application IO scope.
      this.featureFlagsChangeObserverProvider = DoubleCheck.provider(FeatureFlagsChangeObserver_Factory.create(clientConfigObserverProvider, featureFlagsProvider, userSessionProvider, provideIOApplicationScopeProvider));
      this.provideFileUtilsProvider = DoubleCheck.provider(CoreModule_ProvideFileUtilsFactory.create(provideContextProvider));
      this.provideFileDownloadUtilsProvider = DoubleCheck.provider(CoreModule_ProvideFileDownloadUtilsFactory.create(provideContextProvider, userSessionProvider, provideFileUtilsProvider));
      this.fileServiceProvider = DoubleCheck.provider(FileServiceProvider_Factory.create(aPIManagerProvider, beekeeperClientProvider));
      // A separate Retrofit for uploads, created with no inputs. It carries neither the auth
      // interceptor nor the API base setup of provideRetrofitProvider.
      this.provideRetrofitForFileUploaderProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitForFileUploaderFactory.create());
      this.navigationExtensionServiceProvider = DoubleCheck.provider(NavigationExtensionServiceProvider_Factory.create(aPIManagerProvider, beekeeperClientProvider));
      this.networkConfigUpdaterProvider = DoubleCheck.provider(NetworkConfigUpdater_Factory.create(userSessionProvider, provideBeekeeperSdkProvider));
      this.notificationServiceProvider = DoubleCheck.provider(NotificationServiceProvider_Factory.create(aPIManagerProvider, beekeeperClientProvider));
      // Unscoped multiplatform use case read from the SDK. The scoped executor on the next line
      // captures one instance and keeps it.
      this.provideSyncOfflineDataUseCaseProvider = MultiplatformProvidersModule_ProvideSyncOfflineDataUseCaseFactory.create(provideBeekeeperSdkProvider);
      this.offlineDataSyncExecutorProvider = DoubleCheck.provider(OfflineDataSyncExecutor_Factory.create(provideSyncOfflineDataUseCaseProvider, userSessionProvider, DispatcherModule_ProvidesIODispatcherFactory.create()));
      this.providePrepareWebContentForOfflineUseCaseProvider = MultiplatformProvidersModule_ProvidePrepareWebContentForOfflineUseCaseFactory.create(provideBeekeeperSdkProvider);
      // The offline executors are scoped. OfflineModeSyncService and OfflineModeSyncWorker receive
      // the same two executor objects.
      this.offlineManifestSyncExecutorProvider = DoubleCheck.provider(OfflineManifestSyncExecutor_Factory.create(providePrepareWebContentForOfflineUseCaseProvider, userPreferencesProvider, DispatcherModule_ProvidesIODispatcherFactory.create()));
      // Unscoped. The scoped wrapper on the next line keeps the single LanguageUtils it gets at
      // creation.
      this.languageUtilsProvider = LanguageUtils_Factory.create(provideContextProvider);
      this.pendoWrapperProvider = DoubleCheck.provider(PendoWrapper_Factory.create(featureFlagsProvider, languageUtilsProvider, provideContextProvider));
      this.userServiceProvider = DoubleCheck.provider(UserServiceProvider_Factory.create(aPIManagerProvider, beekeeperClientProvider));
      this.userRepositoryProvider = UserRepository_Factory.create(userServiceProvider, provideConfigDAOProvider);
      this.fetchClientConfigUseCaseProvider = FetchClientConfigUseCase_Factory.create(configRepositoryProvider, userRepositoryProvider, DispatcherModule_ProvidesIODispatcherFactory.create());
      this.storeClientConfigUseCaseProvider = StoreClientConfigUseCase_Factory.create(configRepositoryProvider, DispatcherModule_ProvidesIODispatcherFactory.create());
      this.checkIfClientConfigUpdateNeededUseCaseProvider = CheckIfClientConfigUpdateNeededUseCase_Factory.create(configRepositoryProvider);
      // Provider-based version of fetchAndStoreClientConfigUseCase(). It is unscoped, so the
      // scoped periodic updater below captures one chain and reuses it for its lifetime.
      this.fetchAndStoreClientConfigUseCaseProvider = FetchAndStoreClientConfigUseCase_Factory.create(fetchClientConfigUseCaseProvider, storeClientConfigUseCaseProvider, checkIfClientConfigUpdateNeededUseCaseProvider, DispatcherModule_ProvidesIODispatcherFactory.create());
      // Scoped updater combining feature flags, session, connectivity and the config chain. Its
      // creation pulls in the SDK through ConnectivityService.
      this.periodicClientConfigUpdaterProvider = DoubleCheck.provider(PeriodicClientConfigUpdater_Factory.create(provideContextProvider, DispatcherModule_ProvidesIODispatcherFactory.create(), featureFlagsProvider, userSessionProvider, provideConnectivityServiceProvider, fetchAndStoreClientConfigUseCaseProvider));
      this.profileServiceProvider = DoubleCheck.provider(ProfileServiceProvider_Factory.create(aPIManagerProvider, beekeeperClientProvider));
      this.promptServiceProvider = DoubleCheck.provider(PromptServiceProvider_Factory.create(aPIManagerProvider, beekeeperClientProvider));
      this.pushNotificationServiceProvider = DoubleCheck.provider(PushNotificationServiceProvider_Factory.create(aPIManagerProvider, beekeeperClientProvider));
      this.realTimeUpdateFiltersProvider = DoubleCheck.provider(RealTimeUpdateFilters_Factory.create());
      this.systemNotificationsCreatorProvider = DoubleCheck.provider(SystemNotificationsCreator_Factory.create(provideContextProvider));
      this.tokenEncrypterProvider = DoubleCheck.provider(TokenEncrypter_Factory.create());
    }

    @Override
    public Application application() {
      return applicationProvider.get();
    }

    /**
     * Builds a new RealmFactory on every call. Callers that keep the result keep a factory of
     * their own; only the AccountRealmFileManager is common to all.
     */
    @Override
    public RealmFactory accountRealmFactory() {
      return DatabaseModule_ProvideAccountRealmFactoryFactory.provideAccountRealmFactory(provideContextProvider.get(), accountRealmFileManagerProvider.get());
    }

    @Override
    public AccountRealmFileManager accountRealmFileManager() {
      return accountRealmFileManagerProvider.get();
    }

    /**
     * Same pattern for the app-level realm: a new factory per call over the single
     * AppRealmFileManager.
     */
    @Override
    public RealmFactory appRealmFactory() {
      return DatabaseModule_ProvideAppRealmFactoryFactory.provideAppRealmFactory(provideContextProvider.get(), appRealmFileManagerProvider.get());
    }

    @Override
    public AppRealmFileManager appRealmFileManager() {
      return appRealmFileManagerProvider.get();
    }

    @Override
    public AuthServiceProvider authServiceProvider() {
      return authServiceProvider.get();
    }

    @Override
    public APIManager apiManager() {
      return aPIManagerProvider.get();
    }

    @Override
    public AccountManagerProvider accountManagerProvider() {
      return accountManagerProvider.get();
    }

    @Override
    public Analytics analytics() {
      return provideAnalyticsProvider.get();
    }

    @Override
    public CoroutineScope appIoScope() {
      return provideIOApplicationScopeProvider.get();
    }

    @Override
    public AppLifecycleObserver appLifecycleObserver() {
      return appLifecycleObserverProvider.get();
    }

    @Override
    public CoroutineScope appMainScope() {
      return provideMainApplicationScopeProvider.get();
    }

    @Override
    public AppPreferences appPreferences() {
      return appPreferencesProvider.get();
    }

    @Override
    public BeekeeperClient beekeeperClient() {
      return beekeeperClientProvider.get();
    }

    @Override
    public BeekeeperConfig beekeeperConfig() {
      return beekeeperConfigProvider.get();
    }

    /**
     * The one SDK instance of this component. All multiplatform use-case methods below call this
     * provider's get(), so they all wrap the same object.
     */
    @Override
    public BeekeeperSdk beekeeperSdk() {
      return provideBeekeeperSdkProvider.get();
    }

    /**
     * A new CacheFileManager on every call, not scoped.
     */
    @Override
    public CacheFileManager cacheFileManager() {
      return new CacheFileManager(provideContextProvider.get());
    }

    @Override
    public ClientConfigObserver clientConfigObserver() {
      return clientConfigObserverProvider.get();
    }

    /**
     * Not scoped: each call goes to the module's provide method. Whether callers share a Clock
     * depends on that method.
     */
    @Override
    public Clock clock() {
      return CoreModule_ProvideClockFactory.provideClock();
    }

    /**
     * A new repository and DAO per call. The comment service and preferences behind them are the
     * shared singletons.
     */
    @Override
    public CommentRepository commentRepository() {
      return new CommentRepository(commentDAO(), commentServiceProvider.get(), appPreferencesProvider.get());
    }

    @Override
    public ConnectivityService connectivityService() {
      return provideConnectivityServiceProvider.get();
    }

    @Override
    public ConfigDAO configDAO() {
      // A new ConfigDAO per call, each with its own RealmFactory and transaction handler.
      return ConfigModule_ProvideConfigDAOFactory.provideConfigDAO(accountRealmFactory(), accountRealmTransactionHandler(), provideSchedulerProvider.get());
    }

    @Override
    public ConfigRepository configRepository() {
      // A new repository per call, so repository-level state is never shared between callers.
      return new ConfigRepository(configDAO(), configServiceProvider.get());
    }

    @Override
    public Context context() {
      return provideContextProvider.get();
    }

    @Override
    public ArtifactRepository artifactRepository() {
      return new ArtifactRepository(artifactServiceProvider.get());
    }

    @Override
    public ArtifactServiceProvider artifactServiceProvider() {
      return artifactServiceProvider.get();
    }

    @Override
    public FeatureFlags featureFlags() {
      return featureFlagsProvider.get();
    }

    /**
     * Builds the whole fetch, store and check chain anew on each call. The three steps each
     * receive a different ConfigRepository instance.
     */
    @Override
    public FetchAndStoreClientConfigUseCase fetchAndStoreClientConfigUseCase() {
      return new FetchAndStoreClientConfigUseCase(fetchClientConfigUseCase(), storeClientConfigUseCase(), checkIfClientConfigUpdateNeededUseCase(), DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher());
    }

    @Override
    public FeatureFlagsChangeObserver featureFlagsChangeObserver() {
      return featureFlagsChangeObserverProvider.get();
    }

    @Override
    public GetCurrentUserUseCaseType getCurrentUserUseCase() {
      // Wraps the scoped UserSession. The use case itself is rebuilt per call but always reads the
      // same session.
      return CoreModule_ProvideGetCurrentUserUseCaseFactory.provideGetCurrentUserUseCase(userSessionProvider.get());
    }

    @Override
    public FileDAO fileDAO() {
      // A new FileDAO per call. fileRepository() calls this each time, so every FileRepository has
      // its own DAO.
      return FilesModule_ProvideFileDAOFactory.provideFileDAO(accountRealmFactory(), accountRealmTransactionHandler(), provideSchedulerProvider.get());
    }

    @Override
    public FileDownloadUtils fileDownloadUtils() {
      return provideFileDownloadUtilsProvider.get();
    }

    @Override
    public FileRepository fileRepository() {
      // A new repository, DAO and UploadServiceProvider on each call. The file service and the
      // upload Retrofit are the shared singletons.
      return new FileRepository(fileDAO(), fileServiceProvider.get(), uploadServiceProvider());
    }

    @Override
    public FileUtils fileUtils() {
      return provideFileUtilsProvider.get();
    }

    /**
     * The IO dispatcher is taken from the module's static provide method on every request, never
     * stored in a field.
     */
    @Override
    public CoroutineDispatcher ioDispatcher() {
      return DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher();
    }

    /**
     * A new LanguageUtils per call. It is separate from the instance the scoped wrapper received
     * in initialize().
     */
    @Override
    public LanguageUtils languageUtils() {
      return new LanguageUtils(provideContextProvider.get());
    }

    @Override
    public Logger logger() {
      return provideLoggerProvider.get();
    }

    @Override
    public MarkUploadedFileForDeletionUseCaseType markUploadedFileForDeletionUseCase() {
      // Read from the single SDK instance. The freemium deletion use case below wraps a fresh
      // result on each call.
      return MultiplatformProvidersModule_ProvideMarkUploadedFileForDeletionUseCaseFactory.provideMarkUploadedFileForDeletionUseCase(provideBeekeeperSdkProvider.get());
    }

    @Override
    public MarkFileForDeletionForFreemiumAccount markFileForDeletionForFreemiumAccount() {
      // Built per call. Every FileUploader created by the subcomponents gets its own instance.
      return new MarkFileForDeletionForFreemiumAccount(markUploadedFileForDeletionUseCase(), featureFlagsProvider.get(), DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher());
    }

    @Override
    public CoroutineDispatcher mainDispatcher() {
      return DispatcherModule_ProvidesMainDispatcherFactory.providesMainDispatcher();
    }

    @Override
    public MediumWrapperDAO mediumWrapperDAO() {
      return StreamsModule_ProvideMediumWrapperDAOFactory.provideMediumWrapperDAO(accountRealmFactory(), accountRealmTransactionHandler(), provideSchedulerProvider.get());
    }

    @Override
    public NavigationExtensionRepository navigationExtensionRepository() {
      return new NavigationExtensionRepository(navigationExtensionDAO(), navigationExtensionServiceProvider.get());
    }

    @Override
    public NavigationExtensionDAO navigationExtensionDAO() {
      return NavigationExtensionsModule_ProvideNavigationExtensionDAOFactory.provideNavigationExtensionDAO(accountRealmFactory(), accountRealmTransactionHandler(), provideSchedulerProvider.get());
    }

    @Override
    public NavigationExtensionServiceProvider navigationExtensionServiceProvider() {
      return navigationExtensionServiceProvider.get();
    }

    @Override
    public NetworkConfigUpdater networkConfigUpdater() {
      return networkConfigUpdaterProvider.get();
    }

    @Override
    public NotificationRepository notificationRepository() {
      return new NotificationRepository(notificationDAO(), notificationServiceProvider.get());
    }

    @Override
    public NotificationDAO notificationDAO() {
      return NotificationsModule_ProvideNotificationDAOFactory.provideNotificationDAO(accountRealmFactory(), accountRealmTransactionHandler(), provideSchedulerProvider.get());
    }

    @Override
    public NotificationServiceProvider notificationServiceProvider() {
      return notificationServiceProvider.get();
    }

    @Override
    public OfflineDataSyncExecutor offlineDataSyncExecutor() {
      return offlineDataSyncExecutorProvider.get();
    }

    @Override
    public OfflineManifestSyncExecutor offlineManifestSyncExecutor() {
      return offlineManifestSyncExecutorProvider.get();
    }

    @Override
    public PendoWrapper pendoWrapper() {
      return pendoWrapperProvider.get();
    }

    @Override
    public PeriodicClientConfigUpdater periodicClientConfigUpdater() {
      return periodicClientConfigUpdaterProvider.get();
    }

    @Override
    public PostDAO postDAO() {
      return StreamsModule_ProvidePostDAOFactory.providePostDAO(accountRealmFactory(), accountRealmTransactionHandler(), appPreferencesProvider.get(), provideSchedulerProvider.get());
    }

    @Override
    public PostDraftDAO postDraftDAO() {
      return StreamsModule_ProvideDraftPostDAOFactory.provideDraftPostDAO(accountRealmFactory(), accountRealmTransactionHandler(), provideSchedulerProvider.get());
    }

    @Override
    public PostServiceProvider postServiceProvider() {
      return postServiceProvider.get();
    }

    @Override
    public ProfileRepository profileRepository() {
      return new ProfileRepository(profileDAO(), profileServiceProvider.get());
    }

    @Override
    public ProfileDAO profileDAO() {
      // ProfileDAO takes a blocked-ids provider built fresh for this DAO. It also takes
      // AppPreferences and a new RealmFactory and transaction handler.
      return ProfilesModule_ProvideProfileDAOFactory.provideProfileDAO(accountRealmFactory(), accountRealmTransactionHandler(), appPreferencesProvider.get(), blockedProfileIdsProvider(), provideSchedulerProvider.get());
    }

    @Override
    public PromptServiceProvider promptServiceProvider() {
      return promptServiceProvider.get();
    }

    @Override
    public PushNotificationServiceProvider pushNotificationsServiceProvider() {
      return pushNotificationServiceProvider.get();
    }

    @Override
    public PurgeOfflineManifestsDataUseCaseType purgeOfflineManifestsDataUseCase() {
      return MultiplatformProvidersModule_ProvidePurgeOfflineManifestsDataUseCaseFactory.providePurgeOfflineManifestsDataUseCase(provideBeekeeperSdkProvider.get());
    }

    @Override
    public BridgeActionProcessorType provideBridgeActionProcessor() {
      return MultiplatformProvidersModule_ProvideBridgeActionProcessorFactory.provideBridgeActionProcessor(provideBeekeeperSdkProvider.get());
    }

    @Override
    public ProfileServiceProvider profileServiceProvider() {
      return profileServiceProvider.get();
    }

    @Override
    public RealTimeUpdateFilters realTimeUpdateFilters() {
      return realTimeUpdateFiltersProvider.get();
    }

    @Override
    public SchedulerProvider schedulerProvider() {
      return provideSchedulerProvider.get();
    }

    /**
     * Returns the scoped UserSession. This is the same object the auth interceptor, analytics,
     * APIManager and the feature-flag observer hold.
     */
    @Override
    public UserSession sessionManager() {
      return userSessionProvider.get();
    }

    @Override
    public CoroutineDispatcher singleThreadDispatcher() {
      // Taken from the module's provide method on every call. This component does not store the
      // single-thread dispatcher.
      return DispatcherModule_ProvideSingleThreadDispatcherFactory.provideSingleThreadDispatcher();
    }

    @Override
    public StatusRepository statusRepository() {
      return new StatusRepository(statusDAO());
    }

    @Override
    public StreamRepository streamRepository() {
      return new StreamRepository(streamDAO(), streamServiceProvider.get());
    }

    @Override
    public SystemNotificationsCreator systemNotificationsCreator() {
      return systemNotificationsCreatorProvider.get();
    }

    @Override
    public TokenEncrypter tokenEncrypter() {
      return tokenEncrypterProvider.get();
    }

    @Override
    public UserPreferences userPreferences() {
      return userPreferencesProvider.get();
    }

    @Override
    public UserRepository userRepository() {
      // A new repository per call, pairing the scoped user service with a fresh ConfigDAO.
      return new UserRepository(userServiceProvider.get(), configDAO());
    }

    @Override
    public VersionUpgradeActionsExecutorType versionUpgradeActionsExecutor() {
      return MultiplatformProvidersModule_ProvideVersionUpgradeActionsExecutorFactory.provideVersionUpgradeActionsExecutor(provideBeekeeperSdkProvider.get());
    }

    @Override
    public VideoRepository videoRepository() {
      return new VideoRepository(videoDAO());
    }

    @Override
    public WorkUtil workUtil() {
      // A new WorkUtil per call. FileDownloadMonitor and OfflineModeSyncWorker each get their own
      // instance.
      return new WorkUtil(provideContextProvider.get());
    }

    @Override
    public ObserveManifestSyncErrorUseCaseType observeManifestSyncErrorUseCase() {
      return MultiplatformProvidersModule_ProvideObserveManifestSyncErrorUseCaseFactory.provideObserveManifestSyncErrorUseCase(provideBeekeeperSdkProvider.get());
    }

    @Override
    public ObserveOfflineDataUpdatesErrorUseCaseType observeOfflineDataUpdatesErrorUseCase() {
      return MultiplatformProvidersModule_ProvideObserveOfflineDataUpdatesErrorUseCaseFactory.provideObserveOfflineDataUpdatesErrorUseCase(provideBeekeeperSdkProvider.get());
    }

    @Override
    public OfflineSyncErrorHandlerType offlineSyncErrorHandler() {
      return MultiplatformProvidersModule_ProvideOfflineSyncErrorHandlerFactory.provideOfflineSyncErrorHandler(provideBeekeeperSdkProvider.get());
    }

    @Override
    public AccountResetServicesUseCaseType accountResetServicesUseCase() {
      return MultiplatformProvidersModule_ProvideAccountResetServicesUseCaseFactory.provideAccountResetServicesUseCase(provideBeekeeperSdkProvider.get());
    }

    /**
     * Each call returns a new subcomponent. Subcomponents hold no scoped state of their own, so
     * every singleton they hand out comes from this component.
     */
    @Override
    public CoreServiceSubcomponent getCoreServiceSubcomponent() {
      return new CoreServiceSubcomponentImpl(coreComponentImpl);
    }

    @Override
    public CoreBroadcastReceiverSubcomponent getCoreBroadcastReceiverSubcomponent() {
      return new CoreBroadcastReceiverSubcomponentImpl(coreComponentImpl);
    }

    @Override
    public CoreWorkerSubcomponent getCoreWorkerSubcomponent() {
      return new CoreWorkerSubcomponentImpl(coreComponentImpl);
    }
  }

  /**
   * Injects fields into Android services. The shared singletons come from the parent component;
   * use cases and the upload manager are rebuilt for each injected service.
   */
  private static final class CoreServiceSubcomponentImpl implements CoreServiceSubcomponent {
    private final CoreServiceSubcomponentImpl coreServiceSubcomponentImpl = this;

    private final CoreComponentImpl coreComponentImpl;

    private CoreServiceSubcomponentImpl(CoreComponentImpl coreComponentImpl) {
      this.coreComponentImpl = coreComponentImpl;
    }

    /**
     * These upload use-case builders match the ones in CoreWorkerSubcomponentImpl. A change to the
     * FileUploader wiring has to be made in both places to keep the service and the worker
     * behaving alike.
     */
    private GetFileUploadUseCase getFileUploadUseCase() {
      return new GetFileUploadUseCase(coreComponentImpl.fileRepository());
    }

    private GetFileUploadTokenUseCase getFileUploadTokenUseCase() {
      return new GetFileUploadTokenUseCase(DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher(), coreComponentImpl.fileRepository());
    }

    private ProcessImageForUploadUseCase processImageForUploadUseCase() {
      return new ProcessImageForUploadUseCase(DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher(), coreComponentImpl.provideContextProvider.get(), coreComponentImpl.fileRepository());
    }

    private RegisterUploadedFileUseCase registerUploadedFileUseCase() {
      return new RegisterUploadedFileUseCase(coreComponentImpl.provideContextProvider.get(), DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher(), coreComponentImpl.fileRepository());
    }

    private CleanProcessedFileFromUploadUseCase cleanProcessedFileFromUploadUseCase() {
      return new CleanProcessedFileFromUploadUseCase(DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher(), coreComponentImpl.fileRepository());
    }

    private MarkFileUploadAsFailedUseCase markFileUploadAsFailedUseCase() {
      return new MarkFileUploadAsFailedUseCase(DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher(), coreComponentImpl.fileRepository());
    }

    private UploadFileToS3UseCase uploadFileToS3UseCase() {
      return new UploadFileToS3UseCase(DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher(), coreComponentImpl.fileRepository());
    }

    private UpdateFileUploadStatusUseCase updateFileUploadStatusUseCase() {
      return new UpdateFileUploadStatusUseCase(DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher(), coreComponentImpl.fileRepository());
    }

    private UpdateFileUploadProgressUseCase updateFileUploadProgressUseCase() {
      return new UpdateFileUploadProgressUseCase(DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher(), coreComponentImpl.fileRepository());
    }

    /**
     * Every call builds all eleven collaborators fresh, and each one receives its own
     * FileRepository. The use cases inside one uploader therefore do not share a repository, DAO
     * or RealmFactory.
     */
    private FileUploader fileUploader() {
      return new FileUploader(coreComponentImpl.provideContextProvider.get(), getFileUploadUseCase(), getFileUploadTokenUseCase(), processImageForUploadUseCase(), registerUploadedFileUseCase(), cleanProcessedFileFromUploadUseCase(), coreComponentImpl.markFileForDeletionForFreemiumAccount(), markFileUploadAsFailedUseCase(), uploadFileToS3UseCase(), updateFileUploadStatusUseCase(), updateFileUploadProgressUseCase(), coreComponentImpl.setOfUploadListener());
    }

    /**
     * A new manager per injection, with its own FileUploader and FileRepository. Only Context, the
     * notification creator and the dispatcher-level bindings are shared.
     */
    private FileUploadManager fileUploadManager() {
      return new FileUploadManager(coreComponentImpl.provideContextProvider.get(), coreComponentImpl.systemNotificationsCreatorProvider.get(), CoreModule_ProvideClockFactory.provideClock(), fileUploader(), coreComponentImpl.fileRepository(), DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher());
    }

    @Override
    public void inject(RealTimeUpdateService realTimeUpdateService) {
      injectRealTimeUpdateService(realTimeUpdateService);
    }

    @Override
    public void inject(FileUploaderService fileUploaderService) {
      injectFileUploaderService(fileUploaderService);
    }

    @Override
    public void inject(OfflineModeSyncService offlineModeSyncService) {
      injectOfflineModeSyncService(offlineModeSyncService);
    }

    /**
     * Fields of the base class BaseRealTimeService are set before the subclass fields.
     */
    private RealTimeUpdateService injectRealTimeUpdateService(RealTimeUpdateService instance) {
      BaseRealTimeService_MembersInjector.injectPreferences(instance, coreComponentImpl.userPreferencesProvider.get());
      // The service receives its own RealmFactory instance, not a shared one.
      RealTimeUpdateService_MembersInjector.injectRealmFactory(instance, coreComponentImpl.accountRealmFactory());
      RealTimeUpdateService_MembersInjector.injectRealTimeUpdateFilters(instance, coreComponentImpl.realTimeUpdateFiltersProvider.get());
      return instance;
    }

    /**
     * The base-class dispatchers are set first, then the upload manager specific to this service.
     */
    private FileUploaderService injectFileUploaderService(FileUploaderService instance) {
      BaseUserInitiatedJobService_MembersInjector.injectIoDispatcher(instance, DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher());
      BaseUserInitiatedJobService_MembersInjector.injectMainDispatcher(instance, DispatcherModule_ProvidesMainDispatcherFactory.providesMainDispatcher());
      FileUploaderService_MembersInjector.injectFileUploadManager(instance, fileUploadManager());
      return instance;
    }

    /**
     * The executors are the scoped ones, so this service and OfflineModeSyncWorker act on the same
     * executor objects.
     */
    private OfflineModeSyncService injectOfflineModeSyncService(OfflineModeSyncService instance) {
      BaseUserInitiatedJobService_MembersInjector.injectIoDispatcher(instance, DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher());
      BaseUserInitiatedJobService_MembersInjector.injectMainDispatcher(instance, DispatcherModule_ProvidesMainDispatcherFactory.providesMainDispatcher());
      OfflineModeSyncService_MembersInjector.injectSystemNotificationsCreator(instance, coreComponentImpl.systemNotificationsCreatorProvider.get());
      OfflineModeSyncService_MembersInjector.injectOfflineManifestSyncExecutor(instance, coreComponentImpl.offlineManifestSyncExecutorProvider.get());
      OfflineModeSyncService_MembersInjector.injectOfflineDataSyncExecutor(instance, coreComponentImpl.offlineDataSyncExecutorProvider.get());
      return instance;
    }
  }

  /**
   * Injects broadcast receivers. Everything except the application IO scope is created per
   * injection.
   */
  private static final class CoreBroadcastReceiverSubcomponentImpl implements CoreBroadcastReceiverSubcomponent {
    private final CoreBroadcastReceiverSubcomponentImpl coreBroadcastReceiverSubcomponentImpl = this;

    private final CoreComponentImpl coreComponentImpl;

    private CoreBroadcastReceiverSubcomponentImpl(CoreComponentImpl coreComponentImpl) {
      this.coreComponentImpl = coreComponentImpl;
    }

    /**
     * The starter wraps a WorkUtil built just for this receiver.
     */
    private FileDownloadWorker.Starter starter() {
      return new FileDownloadWorker.Starter(coreComponentImpl.workUtil());
    }

    private CancelFileUploadUseCase cancelFileUploadUseCase() {
      return new CancelFileUploadUseCase(DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher(), coreComponentImpl.fileRepository());
    }

    @Override
    public void inject(FileDownloadMonitor fileDownloadMonitor) {
      injectFileDownloadMonitor(fileDownloadMonitor);
    }

    @Override
    public void inject(FileUploadMonitor fileUploadMonitor) {
      injectFileUploadMonitor(fileUploadMonitor);
    }

    private FileDownloadMonitor injectFileDownloadMonitor(FileDownloadMonitor instance) {
      FileDownloadMonitor_MembersInjector.injectFileDownloadWorkerStarter(instance, starter());
      return instance;
    }

    /**
     * The receiver gets the application-wide IO scope. Coroutines it launches there are not tied
     * to the receiver's own lifetime.
     */
    private FileUploadMonitor injectFileUploadMonitor(FileUploadMonitor instance) {
      FileUploadMonitor_MembersInjector.injectCancelFileUploadUseCase(instance, cancelFileUploadUseCase());
      FileUploadMonitor_MembersInjector.injectIoScope(instance, coreComponentImpl.provideIOApplicationScopeProvider.get());
      return instance;
    }
  }

  /**
   * Injects background workers. The upload wiring here mirrors CoreServiceSubcomponentImpl, and
   * the offline executors are the shared scoped instances.
   */
  private static final class CoreWorkerSubcomponentImpl implements CoreWorkerSubcomponent {
    private final CoreWorkerSubcomponentImpl coreWorkerSubcomponentImpl = this;

    private final CoreComponentImpl coreComponentImpl;

    private CoreWorkerSubcomponentImpl(CoreComponentImpl coreComponentImpl) {
      this.coreComponentImpl = coreComponentImpl;
    }

    private GetFileUploadUseCase getFileUploadUseCase() {
      return new GetFileUploadUseCase(coreComponentImpl.fileRepository());
    }

    private GetFileUploadTokenUseCase getFileUploadTokenUseCase() {
      return new GetFileUploadTokenUseCase(DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher(), coreComponentImpl.fileRepository());
    }

    private ProcessImageForUploadUseCase processImageForUploadUseCase() {
      return new ProcessImageForUploadUseCase(DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher(), coreComponentImpl.provideContextProvider.get(), coreComponentImpl.fileRepository());
    }

    private RegisterUploadedFileUseCase registerUploadedFileUseCase() {
      return new RegisterUploadedFileUseCase(coreComponentImpl.provideContextProvider.get(), DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher(), coreComponentImpl.fileRepository());
    }

    private CleanProcessedFileFromUploadUseCase cleanProcessedFileFromUploadUseCase() {
      return new CleanProcessedFileFromUploadUseCase(DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher(), coreComponentImpl.fileRepository());
    }

    private MarkFileUploadAsFailedUseCase markFileUploadAsFailedUseCase() {
      return new MarkFileUploadAsFailedUseCase(DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher(), coreComponentImpl.fileRepository());
    }

    private UploadFileToS3UseCase uploadFileToS3UseCase() {
      return new UploadFileToS3UseCase(DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher(), coreComponentImpl.fileRepository());
    }

    private UpdateFileUploadStatusUseCase updateFileUploadStatusUseCase() {
      return new UpdateFileUploadStatusUseCase(DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher(), coreComponentImpl.fileRepository());
    }

    private UpdateFileUploadProgressUseCase updateFileUploadProgressUseCase() {
      return new UpdateFileUploadProgressUseCase(DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher(), coreComponentImpl.fileRepository());
    }

    /**
     * Identical wiring to the service-side fileUploader(). Each injected FileUploadWorker gets a
     * fully separate uploader graph.
     */
    private FileUploader fileUploader() {
      return new FileUploader(coreComponentImpl.provideContextProvider.get(), getFileUploadUseCase(), getFileUploadTokenUseCase(), processImageForUploadUseCase(), registerUploadedFileUseCase(), cleanProcessedFileFromUploadUseCase(), coreComponentImpl.markFileForDeletionForFreemiumAccount(), markFileUploadAsFailedUseCase(), uploadFileToS3UseCase(), updateFileUploadStatusUseCase(), updateFileUploadProgressUseCase(), coreComponentImpl.setOfUploadListener());
    }

    private FileUploadManager fileUploadManager() {
      return new FileUploadManager(coreComponentImpl.provideContextProvider.get(), coreComponentImpl.systemNotificationsCreatorProvider.get(), CoreModule_ProvideClockFactory.provideClock(), fileUploader(), coreComponentImpl.fileRepository(), DispatcherModule_ProvidesIODispatcherFactory.providesIODispatcher());
    }

    @Override
    public void inject(FileDownloadWorker fileDownloadWorker) {
      injectFileDownloadWorker(fileDownloadWorker);
    }

    @Override
    public void inject(FileUploadWorker fileUploadWorker) {
      injectFileUploadWorker(fileUploadWorker);
    }

    @Override
    public void inject(OfflineModeSyncWorker offlineModeSyncWorker) {
      injectOfflineModeSyncWorker(offlineModeSyncWorker);
    }

    /**
     * Obtaining ConnectivityService here forces the SDK to be built if it does not exist yet.
     */
    private FileDownloadWorker injectFileDownloadWorker(FileDownloadWorker instance) {
      FileDownloadWorker_MembersInjector.injectNetwork(instance, coreComponentImpl.provideConnectivityServiceProvider.get());
      FileDownloadWorker_MembersInjector.injectFileRepository(instance, coreComponentImpl.fileRepository());
      return instance;
    }

    private FileUploadWorker injectFileUploadWorker(FileUploadWorker instance) {
      FileUploadWorker_MembersInjector.injectFileUploadManager(instance, fileUploadManager());
      return instance;
    }

    /**
     * The worker shares the scoped notification creator and executors with OfflineModeSyncService.
     * It gets its own WorkUtil.
     */
    private OfflineModeSyncWorker injectOfflineModeSyncWorker(OfflineModeSyncWorker instance) {
      OfflineModeSyncWorker_MembersInjector.injectSystemNotificationsCreator(instance, coreComponentImpl.systemNotificationsCreatorProvider.get());
      OfflineModeSyncWorker_MembersInjector.injectOfflineManifestSyncExecutor(instance, coreComponentImpl.offlineManifestSyncExecutorProvider.get());
      OfflineModeSyncWorker_MembersInjector.injectOfflineDataSyncExecutor(instance, coreComponentImpl.offlineDataSyncExecutorProvider.get());
      OfflineModeSyncWorker_MembersInjector.injectWorkUtil(instance, coreComponentImpl.workUtil());
      return instance;
    }
  }

  /**
   * The application is the only required input. Calling application() again before build()
   * replaces the stored value.
   */
  private static final class Builder implements CoreComponent.Builder {
    private Application application;

    /**
     * A null Application throws NullPointerException here, before build() is ever reached.
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Throws IllegalStateException if application() was never called. Each successful call creates
     * a new, independent component.
     */
    @Override
    public CoreComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new CoreComponentImpl(application);
    }
  }
}

/*
 * Builds the BeekeeperSdk from fifteen dependencies, each reached through its own javax.inject
 * Provider. The constructor and create only store the providers and resolve nothing. get resolves
 * every provider at the moment it is called and passes the results to provideBeekeeperSdk. That
 * method delegates to CoreModule.provideBeekeeperSdk and refuses a null result. Because get calls
 * each provider again on every call, whether repeated calls share instances depends on those
 * providers and on any scoping around this factory, not on this class.
 */
package ch.beekeeper.sdk.core.dagger.modules;

import android.content.Context;

import ch.beekeeper.clients.shared.sdk.BeekeeperSdk;
import ch.beekeeper.clients.shared.sdk.components.encryption.EncryptionServiceType;
import ch.beekeeper.clients.shared.sdk.components.home.GetCurrentUserUseCaseType;
import ch.beekeeper.clients.shared.sdk.components.logging.Logger;
import ch.beekeeper.clients.shared.sdk.components.network.NetworkConnectionMonitor;
import ch.beekeeper.sdk.core.analytics.BeekeeperAnalyticsProvider;
import ch.beekeeper.sdk.core.domains.streams.sync.CacheImageAttachmentsForPostUseCase;
import ch.beekeeper.sdk.core.domains.streams.sync.CacheStreamsAdditionalImagesUseCase;
import ch.beekeeper.sdk.core.domains.streams.sync.FetchAndStoreCommentsForPostUseCase;
import ch.beekeeper.sdk.core.domains.streams.sync.FetchAndStorePostsForStreamUseCase;
import ch.beekeeper.sdk.core.domains.streams.sync.FetchAndStoreStreamsUseCase;
import ch.beekeeper.sdk.core.utils.filesystem.NativeFileSystemInfo;
import ch.beekeeper.sdk.core.utils.lifecycle.AppLifecycleObserver;
import ch.beekeeper.sdk.core.utils.versions.GetClientVersionUpgradeActionsUseCase;
import ch.beekeeper.sdk.core.utils.versions.GetCurrentAppVersionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideBeekeeperSdkFactory implements Factory<BeekeeperSdk> {
  /**
   * Each field holds an unresolved provider. Nothing is fetched until get runs, so a dependency
   * only has to be available when the SDK is actually requested, not when this factory is created.
   */
  private final Provider<AppLifecycleObserver> appLifecycleObserverProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<BeekeeperAnalyticsProvider> analyticsProvider;

  private final Provider<NetworkConnectionMonitor> networkConnectionMonitorProvider;

  private final Provider<GetCurrentAppVersionUseCase> getCurrentAppVersionUseCaseProvider;

  private final Provider<GetClientVersionUpgradeActionsUseCase> getClientVersionUpgradeActionsUseCaseProvider;

  /**
   * Typed by the GetCurrentUserUseCaseType interface rather than a concrete class, so whichever
   * binding exists for that interface supplies the value.
   */
  private final Provider<GetCurrentUserUseCaseType> getCurrentUserUseCaseProvider;

  private final Provider<FetchAndStoreStreamsUseCase> fetchAndStoreStreamsUseCaseProvider;

  private final Provider<FetchAndStorePostsForStreamUseCase> fetchAndStorePostsForStreamUseCaseProvider;

  private final Provider<FetchAndStoreCommentsForPostUseCase> fetchAndStoreCommentsForPostUseCaseProvider;

  private final Provider<CacheImageAttachmentsForPostUseCase> cacheImageAttachmentsForPostUseCaseProvider;

  private final Provider<CacheStreamsAdditionalImagesUseCase> cacheStreamsAdditionalImagesUseCaseProvider;

  private final Provider<NativeFileSystemInfo> nativeFileSystemInfoProvider;

  /**
   * Also an interface type. The concrete encryption service is whatever the provider is bound to,
   * and this class never sees its implementation.
   */
  private final Provider<EncryptionServiceType> encryptionServiceProvider;

  /**
   * The provider binding decides which Android Context arrives here. This factory passes it
   * through unchanged as the last argument.
   */
  private final Provider<Context> contextProvider;

  /**
   * Only stores references and does no null checks. A null provider shows up as a
   * NullPointerException inside get, not here.
   */
  public CoreModule_ProvideBeekeeperSdkFactory(
      Provider<AppLifecycleObserver> appLifecycleObserverProvider,
      Provider<Logger> loggerProvider,
      Provider<BeekeeperAnalyticsProvider> analyticsProvider,
      Provider<NetworkConnectionMonitor> networkConnectionMonitorProvider,
      Provider<GetCurrentAppVersionUseCase> getCurrentAppVersionUseCaseProvider,
      Provider<GetClientVersionUpgradeActionsUseCase> getClientVersionUpgradeActionsUseCaseProvider,
      Provider<GetCurrentUserUseCaseType> getCurrentUserUseCaseProvider,
      Provider<FetchAndStoreStreamsUseCase> fetchAndStoreStreamsUseCaseProvider,
      Provider<FetchAndStorePostsForStreamUseCase> fetchAndStorePostsForStreamUseCaseProvider,
      Provider<FetchAndStoreCommentsForPostUseCase> fetchAndStoreCommentsForPostUseCaseProvider,
      Provider<CacheImageAttachmentsForPostUseCase> cacheImageAttachmentsForPostUseCaseProvider,
      Provider<CacheStreamsAdditionalImagesUseCase> cacheStreamsAdditionalImagesUseCaseProvider,
      Provider<NativeFileSystemInfo> nativeFileSystemInfoProvider,
      Provider<EncryptionServiceType> encryptionServiceProvider,
      Provider<Context> contextProvider) {
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsProvider = analyticsProvider;
    this.networkConnectionMonitorProvider = networkConnectionMonitorProvider;
    this.getCurrentAppVersionUseCaseProvider = getCurrentAppVersionUseCaseProvider;
    this.getClientVersionUpgradeActionsUseCaseProvider = getClientVersionUpgradeActionsUseCaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.fetchAndStoreStreamsUseCaseProvider = fetchAndStoreStreamsUseCaseProvider;
    this.fetchAndStorePostsForStreamUseCaseProvider = fetchAndStorePostsForStreamUseCaseProvider;
    this.fetchAndStoreCommentsForPostUseCaseProvider = fetchAndStoreCommentsForPostUseCaseProvider;
    this.cacheImageAttachmentsForPostUseCaseProvider = cacheImageAttachmentsForPostUseCaseProvider;
    this.cacheStreamsAdditionalImagesUseCaseProvider = cacheStreamsAdditionalImagesUseCaseProvider;
    this.nativeFileSystemInfoProvider = nativeFileSystemInfoProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BeekeeperSdk get() {
    // Java evaluates the arguments left to right, so the providers are resolved in parameter
    // order, from appLifecycleObserver through context. If one provider throws, the later ones are
    // never resolved and no SDK is built.
    return provideBeekeeperSdk(appLifecycleObserverProvider.get(), loggerProvider.get(), analyticsProvider.get(), networkConnectionMonitorProvider.get(), getCurrentAppVersionUseCaseProvider.get(), getClientVersionUpgradeActionsUseCaseProvider.get(), getCurrentUserUseCaseProvider.get(), fetchAndStoreStreamsUseCaseProvider.get(), fetchAndStorePostsForStreamUseCaseProvider.get(), fetchAndStoreCommentsForPostUseCaseProvider.get(), cacheImageAttachmentsForPostUseCaseProvider.get(), cacheStreamsAdditionalImagesUseCaseProvider.get(), nativeFileSystemInfoProvider.get(), encryptionServiceProvider.get(), contextProvider.get());
  }

  /**
   * Static equivalent of the constructor. It takes the fifteen providers in the same order, so
   * calling it or new gives identical factories.
   */
  public static CoreModule_ProvideBeekeeperSdkFactory create(
      Provider<AppLifecycleObserver> appLifecycleObserverProvider,
      Provider<Logger> loggerProvider, Provider<BeekeeperAnalyticsProvider> analyticsProvider,
      Provider<NetworkConnectionMonitor> networkConnectionMonitorProvider,
      Provider<GetCurrentAppVersionUseCase> getCurrentAppVersionUseCaseProvider,
      Provider<GetClientVersionUpgradeActionsUseCase> getClientVersionUpgradeActionsUseCaseProvider,
      Provider<GetCurrentUserUseCaseType> getCurrentUserUseCaseProvider,
      Provider<FetchAndStoreStreamsUseCase> fetchAndStoreStreamsUseCaseProvider,
      Provider<FetchAndStorePostsForStreamUseCase> fetchAndStorePostsForStreamUseCaseProvider,
      Provider<FetchAndStoreCommentsForPostUseCase> fetchAndStoreCommentsForPostUseCaseProvider,
      Provider<CacheImageAttachmentsForPostUseCase> cacheImageAttachmentsForPostUseCaseProvider,
      Provider<CacheStreamsAdditionalImagesUseCase> cacheStreamsAdditionalImagesUseCaseProvider,
      Provider<NativeFileSystemInfo> nativeFileSystemInfoProvider,
      Provider<EncryptionServiceType> encryptionServiceProvider,
      Provider<Context> contextProvider) {
    return new CoreModule_ProvideBeekeeperSdkFactory(appLifecycleObserverProvider, loggerProvider, analyticsProvider, networkConnectionMonitorProvider, getCurrentAppVersionUseCaseProvider, getClientVersionUpgradeActionsUseCaseProvider, getCurrentUserUseCaseProvider, fetchAndStoreStreamsUseCaseProvider, fetchAndStorePostsForStreamUseCaseProvider, fetchAndStoreCommentsForPostUseCaseProvider, cacheImageAttachmentsForPostUseCaseProvider, cacheStreamsAdditionalImagesUseCaseProvider, nativeFileSystemInfoProvider, encryptionServiceProvider, contextProvider);
  }

  /**
   * Works on already-resolved instances, so code that holds the objects directly can build the SDK
   * without wrapping them in providers. get funnels into this method.
   */
  public static BeekeeperSdk provideBeekeeperSdk(AppLifecycleObserver appLifecycleObserver,
      Logger logger, BeekeeperAnalyticsProvider analyticsProvider,
      NetworkConnectionMonitor networkConnectionMonitor,
      GetCurrentAppVersionUseCase getCurrentAppVersionUseCase,
      GetClientVersionUpgradeActionsUseCase getClientVersionUpgradeActionsUseCase,
      GetCurrentUserUseCaseType getCurrentUserUseCase,
      FetchAndStoreStreamsUseCase fetchAndStoreStreamsUseCase,
      FetchAndStorePostsForStreamUseCase fetchAndStorePostsForStreamUseCase,
      FetchAndStoreCommentsForPostUseCase fetchAndStoreCommentsForPostUseCase,
      CacheImageAttachmentsForPostUseCase cacheImageAttachmentsForPostUseCase,
      CacheStreamsAdditionalImagesUseCase cacheStreamsAdditionalImagesUseCase,
      NativeFileSystemInfo nativeFileSystemInfo, EncryptionServiceType encryptionService,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if CoreModule.provideBeekeeperSdk
    // returns null, so neither this method nor get ever hands out a null BeekeeperSdk.
    return Preconditions.checkNotNullFromProvides(CoreModule.provideBeekeeperSdk(appLifecycleObserver, logger, analyticsProvider, networkConnectionMonitor, getCurrentAppVersionUseCase, getClientVersionUpgradeActionsUseCase, getCurrentUserUseCase, fetchAndStoreStreamsUseCase, fetchAndStorePostsForStreamUseCase, fetchAndStoreCommentsForPostUseCase, cacheImageAttachmentsForPostUseCase, cacheStreamsAdditionalImagesUseCase, nativeFileSystemInfo, encryptionService, context));
  }
}

/*
 * Dagger members injector that fills the @Inject fields of OfflineModeSyncService from five
 * providers. injectMembers first sets the two dispatchers declared on BaseUserInitiatedJobService
 * through that class's own injector, then the three fields the service declares. Each provider is
 * asked once per injectMembers call. The static inject methods each assign one field and can also
 * be called on their own.
 */
package ch.beekeeper.sdk.core.domains.offline;

import ch.beekeeper.sdk.core.pushnotifications.SystemNotificationsCreator;
import ch.beekeeper.sdk.core.utils.workers.BaseUserInitiatedJobService_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class OfflineModeSyncService_MembersInjector implements MembersInjector<OfflineModeSyncService> {
  /**
   * The IO and main dispatcher providers share one type, so only the argument position tells them
   * apart; swapping them in create or the constructor would still compile and inject the wrong
   * dispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<SystemNotificationsCreator> systemNotificationsCreatorProvider;

  private final Provider<OfflineManifestSyncExecutor> offlineManifestSyncExecutorProvider;

  private final Provider<OfflineDataSyncExecutor> offlineDataSyncExecutorProvider;

  public OfflineModeSyncService_MembersInjector(Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<CoroutineDispatcher> mainDispatcherProvider, Provider<SystemNotificationsCreator> systemNotificationsCreatorProvider, Provider<OfflineManifestSyncExecutor> offlineManifestSyncExecutorProvider, Provider<OfflineDataSyncExecutor> offlineDataSyncExecutorProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.systemNotificationsCreatorProvider = systemNotificationsCreatorProvider;
    this.offlineManifestSyncExecutorProvider = offlineManifestSyncExecutorProvider;
    this.offlineDataSyncExecutorProvider = offlineDataSyncExecutorProvider;
  }

  public static MembersInjector<OfflineModeSyncService> create(Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<CoroutineDispatcher> mainDispatcherProvider, Provider<SystemNotificationsCreator> systemNotificationsCreatorProvider, Provider<OfflineManifestSyncExecutor> offlineManifestSyncExecutorProvider, Provider<OfflineDataSyncExecutor> offlineDataSyncExecutorProvider) {
    return new OfflineModeSyncService_MembersInjector(ioDispatcherProvider, mainDispatcherProvider, systemNotificationsCreatorProvider, offlineManifestSyncExecutorProvider, offlineDataSyncExecutorProvider);
  }

  @Override
  public void injectMembers(OfflineModeSyncService instance) {
    // Base-class fields go through the base injector, so this service gets its dispatchers set the
    // same way as any other subclass.
    BaseUserInitiatedJobService_MembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    BaseUserInitiatedJobService_MembersInjector.injectMainDispatcher(instance, mainDispatcherProvider.get());
    // After this line and the next two, the service's three own lateinit fields are set, so none
    // of them throws on first read.
    injectSystemNotificationsCreator(instance, systemNotificationsCreatorProvider.get());
    injectOfflineManifestSyncExecutor(instance, offlineManifestSyncExecutorProvider.get());
    injectOfflineDataSyncExecutor(instance, offlineDataSyncExecutorProvider.get());
  }

  /**
   * Assigns the field directly, which works because a Kotlin lateinit property exposes its backing
   * field with the property's own visibility.
   */
  public static void injectSystemNotificationsCreator(OfflineModeSyncService instance, SystemNotificationsCreator systemNotificationsCreator) {
    instance.systemNotificationsCreator = systemNotificationsCreator;
  }

  public static void injectOfflineManifestSyncExecutor(OfflineModeSyncService instance, OfflineManifestSyncExecutor offlineManifestSyncExecutor) {
    instance.offlineManifestSyncExecutor = offlineManifestSyncExecutor;
  }

  public static void injectOfflineDataSyncExecutor(OfflineModeSyncService instance, OfflineDataSyncExecutor offlineDataSyncExecutor) {
    instance.offlineDataSyncExecutor = offlineDataSyncExecutor;
  }
}

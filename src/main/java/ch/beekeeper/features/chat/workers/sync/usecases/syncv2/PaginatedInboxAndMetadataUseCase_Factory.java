/*
 * Builds PaginatedInboxAndMetadataUseCase from three parts: a FetchAndStoreInboxPageUseCase, a
 * FetchMetadataUseCase from the metadata subpackage and an InboxSyncMonitorType. Values are pulled
 * from the stored providers only when get() is called, and newInstance passes them to the
 * constructor in that same order.
 */
package ch.beekeeper.features.chat.workers.sync.usecases.syncv2;

import ch.beekeeper.clients.shared.sdk.components.chats.InboxSyncMonitorType;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.metadata.FetchMetadataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaginatedInboxAndMetadataUseCase_Factory implements Factory<PaginatedInboxAndMetadataUseCase> {
  private final Provider<FetchAndStoreInboxPageUseCase> fetchAndStoreInboxPageUseCaseProvider;

  private final Provider<FetchMetadataUseCase> fetchMetadataUseCaseProvider;

  /**
   * Same monitor type as in ChatSyncUseCase_Factory. Whether both use cases get one shared monitor
   * depends on how InboxSyncMonitorType is bound, not on this class.
   */
  private final Provider<InboxSyncMonitorType> inboxSyncMonitorProvider;

  public PaginatedInboxAndMetadataUseCase_Factory(
      Provider<FetchAndStoreInboxPageUseCase> fetchAndStoreInboxPageUseCaseProvider,
      Provider<FetchMetadataUseCase> fetchMetadataUseCaseProvider,
      Provider<InboxSyncMonitorType> inboxSyncMonitorProvider) {
    this.fetchAndStoreInboxPageUseCaseProvider = fetchAndStoreInboxPageUseCaseProvider;
    this.fetchMetadataUseCaseProvider = fetchMetadataUseCaseProvider;
    this.inboxSyncMonitorProvider = inboxSyncMonitorProvider;
  }

  @Override
  public PaginatedInboxAndMetadataUseCase get() {
    // Resolves the three providers once per call, so each get() returns a new use case instance.
    return newInstance(fetchAndStoreInboxPageUseCaseProvider.get(), fetchMetadataUseCaseProvider.get(), inboxSyncMonitorProvider.get());
  }

  public static PaginatedInboxAndMetadataUseCase_Factory create(
      Provider<FetchAndStoreInboxPageUseCase> fetchAndStoreInboxPageUseCaseProvider,
      Provider<FetchMetadataUseCase> fetchMetadataUseCaseProvider,
      Provider<InboxSyncMonitorType> inboxSyncMonitorProvider) {
    return new PaginatedInboxAndMetadataUseCase_Factory(fetchAndStoreInboxPageUseCaseProvider, fetchMetadataUseCaseProvider, inboxSyncMonitorProvider);
  }

  public static PaginatedInboxAndMetadataUseCase newInstance(
      FetchAndStoreInboxPageUseCase fetchAndStoreInboxPageUseCase,
      FetchMetadataUseCase fetchMetadataUseCase, InboxSyncMonitorType inboxSyncMonitor) {
    return new PaginatedInboxAndMetadataUseCase(fetchAndStoreInboxPageUseCase, fetchMetadataUseCase, inboxSyncMonitor);
  }
}

/*
 * Assembles ChatSyncUseCase from seven collaborators. Five are use cases: delta sync, getting the
 * top of the inbox, fetching messages for inboxes, metadata sync and saving the last inbox sync
 * date. The other two are an InboxSyncMonitorType and a Clock. The constructor only stores their
 * providers; get() resolves all seven in one pass and forwards them through newInstance, which
 * matches the ChatSyncUseCase constructor parameter by parameter. No sync work happens here, only
 * the wiring of objects.
 */
package ch.beekeeper.features.chat.workers.sync.usecases.syncv2;

import ch.beekeeper.clients.shared.sdk.components.chats.InboxSyncMonitorType;
import ch.beekeeper.sdk.core.utils.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatSyncUseCase_Factory implements Factory<ChatSyncUseCase> {
  private final Provider<DeltaSyncUseCase> deltaSyncUseCaseProvider;

  private final Provider<GetTopOfInboxUseCase> getTopOfInboxUseCaseProvider;

  private final Provider<FetchMessagesForInboxesUseCase> fetchMessagesForInboxesUseCaseProvider;

  private final Provider<MetadataSyncUseCase> metadataSyncUseCaseProvider;

  /**
   * Declared as the InboxSyncMonitorType type, so whatever is bound to that type is what the use
   * case receives as its sync monitor.
   */
  private final Provider<InboxSyncMonitorType> inboxSyncMonitorProvider;

  private final Provider<SaveLastInboxSyncDateUseCase> saveLastInboxSyncDateUseCaseProvider;

  /**
   * The Clock is injected rather than read from the system here, so the time source the use case
   * sees is whatever Clock binding is in place.
   */
  private final Provider<Clock> clockProvider;

  public ChatSyncUseCase_Factory(Provider<DeltaSyncUseCase> deltaSyncUseCaseProvider,
      Provider<GetTopOfInboxUseCase> getTopOfInboxUseCaseProvider,
      Provider<FetchMessagesForInboxesUseCase> fetchMessagesForInboxesUseCaseProvider,
      Provider<MetadataSyncUseCase> metadataSyncUseCaseProvider,
      Provider<InboxSyncMonitorType> inboxSyncMonitorProvider,
      Provider<SaveLastInboxSyncDateUseCase> saveLastInboxSyncDateUseCaseProvider,
      Provider<Clock> clockProvider) {
    this.deltaSyncUseCaseProvider = deltaSyncUseCaseProvider;
    this.getTopOfInboxUseCaseProvider = getTopOfInboxUseCaseProvider;
    this.fetchMessagesForInboxesUseCaseProvider = fetchMessagesForInboxesUseCaseProvider;
    this.metadataSyncUseCaseProvider = metadataSyncUseCaseProvider;
    this.inboxSyncMonitorProvider = inboxSyncMonitorProvider;
    this.saveLastInboxSyncDateUseCaseProvider = saveLastInboxSyncDateUseCaseProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ChatSyncUseCase get() {
    // Every call builds a new ChatSyncUseCase and asks each of the seven providers again, in
    // constructor order. If one throws, the remaining ones are not asked.
    return newInstance(deltaSyncUseCaseProvider.get(), getTopOfInboxUseCaseProvider.get(), fetchMessagesForInboxesUseCaseProvider.get(), metadataSyncUseCaseProvider.get(), inboxSyncMonitorProvider.get(), saveLastInboxSyncDateUseCaseProvider.get(), clockProvider.get());
  }

  public static ChatSyncUseCase_Factory create(Provider<DeltaSyncUseCase> deltaSyncUseCaseProvider,
      Provider<GetTopOfInboxUseCase> getTopOfInboxUseCaseProvider,
      Provider<FetchMessagesForInboxesUseCase> fetchMessagesForInboxesUseCaseProvider,
      Provider<MetadataSyncUseCase> metadataSyncUseCaseProvider,
      Provider<InboxSyncMonitorType> inboxSyncMonitorProvider,
      Provider<SaveLastInboxSyncDateUseCase> saveLastInboxSyncDateUseCaseProvider,
      Provider<Clock> clockProvider) {
    return new ChatSyncUseCase_Factory(deltaSyncUseCaseProvider, getTopOfInboxUseCaseProvider, fetchMessagesForInboxesUseCaseProvider, metadataSyncUseCaseProvider, inboxSyncMonitorProvider, saveLastInboxSyncDateUseCaseProvider, clockProvider);
  }

  public static ChatSyncUseCase newInstance(DeltaSyncUseCase deltaSyncUseCase,
      GetTopOfInboxUseCase getTopOfInboxUseCase,
      FetchMessagesForInboxesUseCase fetchMessagesForInboxesUseCase,
      MetadataSyncUseCase metadataSyncUseCase, InboxSyncMonitorType inboxSyncMonitor,
      SaveLastInboxSyncDateUseCase saveLastInboxSyncDateUseCase, Clock clock) {
    return new ChatSyncUseCase(deltaSyncUseCase, getTopOfInboxUseCase, fetchMessagesForInboxesUseCase, metadataSyncUseCase, inboxSyncMonitor, saveLastInboxSyncDateUseCase, clock);
  }
}

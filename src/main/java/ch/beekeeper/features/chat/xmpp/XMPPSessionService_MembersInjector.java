/*
 * Fills the dependency fields of an XMPPSessionService that already exists, following Dagger's
 * MembersInjector contract. The constructor, reached through the static create factory, stores
 * twenty javax.inject.Provider objects, one per dependency. Later, injectMembers asks each
 * provider for a value and hands it to a matching static inject method, which writes it straight
 * into the service's field. These writes are plain field assignments, so each target field on
 * XMPPSessionService must be reachable from this package and must not be final. Nothing is cached
 * here: every injectMembers call fetches a fresh value from every provider.
 */
package ch.beekeeper.features.chat.xmpp;

import ch.beekeeper.clients.shared.sdk.components.chats.XMPPConnectionMonitorType;
import ch.beekeeper.features.chat.data.repositories.InboxRepository;
import ch.beekeeper.features.chat.data.repositories.MessageRepository;
import ch.beekeeper.features.chat.usecases.messages.ProcessIncomingMessageUseCase;
import ch.beekeeper.features.chat.usecases.messages.StoreIncomingMessageUseCase;
import ch.beekeeper.features.chat.utils.bottomnavigation.usecases.FetchRedDotUseCase;
import ch.beekeeper.features.chat.workers.sending.MessageSendingWorker;
import ch.beekeeper.features.chat.workers.sync.ChatSyncWorker;
import ch.beekeeper.features.chat.xmpp.usecases.GetXMPPConfigUseCase;
import ch.beekeeper.features.chat.xmpp.usecases.HandleChatEventUseCase;
import ch.beekeeper.features.chat.xmpp.usecases.UpdateMessageMarkAsReadUseCase;
import ch.beekeeper.features.chat.xmpp.usecases.WaitForNetworkWithBackoffUseCase;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.preferences.AppPreferences;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.Clock;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class XMPPSessionService_MembersInjector implements MembersInjector<XMPPSessionService> {
  /**
   * Each field holds the provider rather than the value, so a dependency is resolved only when
   * injectMembers runs, not when this injector is built.
   */
  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ChatActions> chatActionsProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<InboxRepository> inboxRepositoryProvider;

  private final Provider<GetXMPPConfigUseCase> getXMPPConfigUseCaseProvider;

  private final Provider<XMPPConnectionMonitorType> xmppConnectionMonitorProvider;

  private final Provider<ConnectivityService> connectionServiceProvider;

  private final Provider<WaitForNetworkWithBackoffUseCase> waitForNetworkWithBackoffUseCaseProvider;

  private final Provider<ChatSyncWorker.Starter> chatSyncWorkerStarterProvider;

  private final Provider<MessageSendingWorker.Starter> messageSendingWorkerStarterProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<HandleChatEventUseCase> chatEventUseCaseProvider;

  private final Provider<FetchRedDotUseCase> fetchRedDotUseCaseProvider;

  private final Provider<UpdateMessageMarkAsReadUseCase> updateMessageMarkAsReadUseCaseProvider;

  private final Provider<StoreIncomingMessageUseCase> storeIncomingMessageUseCaseProvider;

  private final Provider<ProcessIncomingMessageUseCase> processIncomingMessageUseCaseProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<Clock> clockProvider;

  /**
   * The parameter order mirrors create and the field list. Every parameter has a distinct Provider
   * type, so a call that swaps two providers fails to compile instead of wiring the wrong
   * dependency.
   */
  public XMPPSessionService_MembersInjector(Provider<UserPreferences> preferencesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ChatActions> chatActionsProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<GetXMPPConfigUseCase> getXMPPConfigUseCaseProvider,
      Provider<XMPPConnectionMonitorType> xmppConnectionMonitorProvider,
      Provider<ConnectivityService> connectionServiceProvider,
      Provider<WaitForNetworkWithBackoffUseCase> waitForNetworkWithBackoffUseCaseProvider,
      Provider<ChatSyncWorker.Starter> chatSyncWorkerStarterProvider,
      Provider<MessageSendingWorker.Starter> messageSendingWorkerStarterProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<HandleChatEventUseCase> chatEventUseCaseProvider,
      Provider<FetchRedDotUseCase> fetchRedDotUseCaseProvider,
      Provider<UpdateMessageMarkAsReadUseCase> updateMessageMarkAsReadUseCaseProvider,
      Provider<StoreIncomingMessageUseCase> storeIncomingMessageUseCaseProvider,
      Provider<ProcessIncomingMessageUseCase> processIncomingMessageUseCaseProvider,
      Provider<FeatureFlags> featureFlagsProvider, Provider<Clock> clockProvider) {
    // Only references are stored here and no provider's get is called, so building the injector
    // creates none of the dependencies yet.
    this.preferencesProvider = preferencesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.chatActionsProvider = chatActionsProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.getXMPPConfigUseCaseProvider = getXMPPConfigUseCaseProvider;
    this.xmppConnectionMonitorProvider = xmppConnectionMonitorProvider;
    this.connectionServiceProvider = connectionServiceProvider;
    this.waitForNetworkWithBackoffUseCaseProvider = waitForNetworkWithBackoffUseCaseProvider;
    this.chatSyncWorkerStarterProvider = chatSyncWorkerStarterProvider;
    this.messageSendingWorkerStarterProvider = messageSendingWorkerStarterProvider;
    this.schedulerProvider = schedulerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.chatEventUseCaseProvider = chatEventUseCaseProvider;
    this.fetchRedDotUseCaseProvider = fetchRedDotUseCaseProvider;
    this.updateMessageMarkAsReadUseCaseProvider = updateMessageMarkAsReadUseCaseProvider;
    this.storeIncomingMessageUseCaseProvider = storeIncomingMessageUseCaseProvider;
    this.processIncomingMessageUseCaseProvider = processIncomingMessageUseCaseProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Static factory that forwards all twenty providers to the constructor in the same order. It
   * returns the MembersInjector interface type, so callers rely only on injectMembers and not on
   * this concrete class.
   */
  public static MembersInjector<XMPPSessionService> create(
      Provider<UserPreferences> preferencesProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<ChatActions> chatActionsProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<GetXMPPConfigUseCase> getXMPPConfigUseCaseProvider,
      Provider<XMPPConnectionMonitorType> xmppConnectionMonitorProvider,
      Provider<ConnectivityService> connectionServiceProvider,
      Provider<WaitForNetworkWithBackoffUseCase> waitForNetworkWithBackoffUseCaseProvider,
      Provider<ChatSyncWorker.Starter> chatSyncWorkerStarterProvider,
      Provider<MessageSendingWorker.Starter> messageSendingWorkerStarterProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<HandleChatEventUseCase> chatEventUseCaseProvider,
      Provider<FetchRedDotUseCase> fetchRedDotUseCaseProvider,
      Provider<UpdateMessageMarkAsReadUseCase> updateMessageMarkAsReadUseCaseProvider,
      Provider<StoreIncomingMessageUseCase> storeIncomingMessageUseCaseProvider,
      Provider<ProcessIncomingMessageUseCase> processIncomingMessageUseCaseProvider,
      Provider<FeatureFlags> featureFlagsProvider, Provider<Clock> clockProvider) {
    return new XMPPSessionService_MembersInjector(preferencesProvider, appPreferencesProvider, chatActionsProvider, messageRepositoryProvider, inboxRepositoryProvider, getXMPPConfigUseCaseProvider, xmppConnectionMonitorProvider, connectionServiceProvider, waitForNetworkWithBackoffUseCaseProvider, chatSyncWorkerStarterProvider, messageSendingWorkerStarterProvider, schedulerProvider, ioDispatcherProvider, chatEventUseCaseProvider, fetchRedDotUseCaseProvider, updateMessageMarkAsReadUseCaseProvider, storeIncomingMessageUseCaseProvider, processIncomingMessageUseCaseProvider, featureFlagsProvider, clockProvider);
  }

  /**
   * Runs the twenty assignments in a fixed order, from preferences to clock. If a provider's get
   * throws, the fields set before it keep their new values and the ones after it keep whatever
   * they held before, since nothing is rolled back. Calling this twice on the same service
   * replaces every field with what the providers return the second time. That is the same object
   * only when a provider hands back a shared instance.
   */
  @Override
  public void injectMembers(XMPPSessionService instance) {
    // Each get is called exactly once per injection, so a provider that builds a new object per
    // call gives this service its own instance, not one shared with other injected objects.
    injectPreferences(instance, preferencesProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectChatActions(instance, chatActionsProvider.get());
    injectMessageRepository(instance, messageRepositoryProvider.get());
    injectInboxRepository(instance, inboxRepositoryProvider.get());
    injectGetXMPPConfigUseCase(instance, getXMPPConfigUseCaseProvider.get());
    injectXmppConnectionMonitor(instance, xmppConnectionMonitorProvider.get());
    injectConnectionService(instance, connectionServiceProvider.get());
    injectWaitForNetworkWithBackoffUseCase(instance, waitForNetworkWithBackoffUseCaseProvider.get());
    injectChatSyncWorkerStarter(instance, chatSyncWorkerStarterProvider.get());
    injectMessageSendingWorkerStarter(instance, messageSendingWorkerStarterProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectIoDispatcher(instance, ioDispatcherProvider.get());
    injectChatEventUseCase(instance, chatEventUseCaseProvider.get());
    injectFetchRedDotUseCase(instance, fetchRedDotUseCaseProvider.get());
    injectUpdateMessageMarkAsReadUseCase(instance, updateMessageMarkAsReadUseCaseProvider.get());
    injectStoreIncomingMessageUseCase(instance, storeIncomingMessageUseCaseProvider.get());
    injectProcessIncomingMessageUseCase(instance, processIncomingMessageUseCaseProvider.get());
    injectFeatureFlags(instance, featureFlagsProvider.get());
    injectClock(instance, clockProvider.get());
  }

  /**
   * Public and static, so a single field can be set without building the whole injector, for
   * example from a test. The value is assigned exactly as passed, null included, and any earlier
   * value is replaced.
   */
  public static void injectPreferences(XMPPSessionService instance, UserPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectAppPreferences(XMPPSessionService instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  /**
   * ChatActions lives in the same package as the service and this injector, which is why it needs
   * no import above.
   */
  public static void injectChatActions(XMPPSessionService instance, ChatActions chatActions) {
    instance.chatActions = chatActions;
  }

  public static void injectMessageRepository(XMPPSessionService instance,
      MessageRepository messageRepository) {
    instance.messageRepository = messageRepository;
  }

  public static void injectInboxRepository(XMPPSessionService instance,
      InboxRepository inboxRepository) {
    instance.inboxRepository = inboxRepository;
  }

  public static void injectGetXMPPConfigUseCase(XMPPSessionService instance,
      GetXMPPConfigUseCase getXMPPConfigUseCase) {
    instance.getXMPPConfigUseCase = getXMPPConfigUseCase;
  }

  /**
   * The parameter is typed by the XMPPConnectionMonitorType interface from the shared SDK, so any
   * implementation bound to that type is accepted and stored.
   */
  public static void injectXmppConnectionMonitor(XMPPSessionService instance,
      XMPPConnectionMonitorType xmppConnectionMonitor) {
    instance.xmppConnectionMonitor = xmppConnectionMonitor;
  }

  /**
   * The service field is named connectionService although its type is ConnectivityService;
   * renaming either side means changing this method and the injectMembers line that calls it.
   */
  public static void injectConnectionService(XMPPSessionService instance,
      ConnectivityService connectionService) {
    instance.connectionService = connectionService;
  }

  public static void injectWaitForNetworkWithBackoffUseCase(XMPPSessionService instance,
      WaitForNetworkWithBackoffUseCase waitForNetworkWithBackoffUseCase) {
    instance.waitForNetworkWithBackoffUseCase = waitForNetworkWithBackoffUseCase;
  }

  /**
   * Starter is a nested type of ChatSyncWorker, and the service receives that starter object
   * rather than a worker instance.
   */
  public static void injectChatSyncWorkerStarter(XMPPSessionService instance,
      ChatSyncWorker.Starter chatSyncWorkerStarter) {
    instance.chatSyncWorkerStarter = chatSyncWorkerStarter;
  }

  /**
   * As with the sync worker, only the MessageSendingWorker.Starter is handed over here; the worker
   * itself is not passed in.
   */
  public static void injectMessageSendingWorkerStarter(XMPPSessionService instance,
      MessageSendingWorker.Starter messageSendingWorkerStarter) {
    instance.messageSendingWorkerStarter = messageSendingWorkerStarter;
  }

  public static void injectSchedulerProvider(XMPPSessionService instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  /**
   * The dispatcher is matched by its type CoroutineDispatcher alone in this class. Which
   * dispatcher the service gets depends entirely on the provider that was passed to create.
   */
  public static void injectIoDispatcher(XMPPSessionService instance, CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }

  /**
   * The service field is chatEventUseCase even though the type is HandleChatEventUseCase, so a
   * search by type name finds this method but not necessarily the field name.
   */
  public static void injectChatEventUseCase(XMPPSessionService instance,
      HandleChatEventUseCase chatEventUseCase) {
    instance.chatEventUseCase = chatEventUseCase;
  }

  public static void injectFetchRedDotUseCase(XMPPSessionService instance,
      FetchRedDotUseCase fetchRedDotUseCase) {
    instance.fetchRedDotUseCase = fetchRedDotUseCase;
  }

  public static void injectUpdateMessageMarkAsReadUseCase(XMPPSessionService instance,
      UpdateMessageMarkAsReadUseCase updateMessageMarkAsReadUseCase) {
    // Each of these setters only assigns the reference. Any setup the use case needs has to happen
    // in its own provider before the value reaches this method.
    instance.updateMessageMarkAsReadUseCase = updateMessageMarkAsReadUseCase;
  }

  public static void injectStoreIncomingMessageUseCase(XMPPSessionService instance,
      StoreIncomingMessageUseCase storeIncomingMessageUseCase) {
    instance.storeIncomingMessageUseCase = storeIncomingMessageUseCase;
  }

  public static void injectProcessIncomingMessageUseCase(XMPPSessionService instance,
      ProcessIncomingMessageUseCase processIncomingMessageUseCase) {
    instance.processIncomingMessageUseCase = processIncomingMessageUseCase;
  }

  /**
   * FeatureFlags is injected like the other dependencies, and the service reads whatever flag
   * state that object holds at the time of use, not at injection time.
   */
  public static void injectFeatureFlags(XMPPSessionService instance, FeatureFlags featureFlags) {
    instance.featureFlags = featureFlags;
  }

  /**
   * This is the last step of injectMembers. When it returns, all twenty fields have been assigned,
   * provided that no earlier get threw.
   */
  public static void injectClock(XMPPSessionService instance, Clock clock) {
    instance.clock = clock;
  }
}

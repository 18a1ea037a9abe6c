package ch.beekeeper.features.chat.dagger.components;

import ch.beekeeper.clients.shared.sdk.BeekeeperSdk;
import ch.beekeeper.clients.shared.sdk.components.chats.InboxSyncMonitorType;
import ch.beekeeper.clients.shared.sdk.components.chats.usecase.ObserveChatsConnectionUseCaseType;
import ch.beekeeper.features.chat.dagger.components.subcomponents.ChatServiceSubcomponent;
import ch.beekeeper.features.chat.dagger.modules.MultiplatformProvidersModule;
import ch.beekeeper.features.chat.dagger.modules.MultiplatformProvidersModule_ProvideObserveChatsConnectionUseCaseFactory;
import ch.beekeeper.features.chat.data.repositories.ChatRepository;
import ch.beekeeper.features.chat.data.repositories.GroupChatRepository;
import ch.beekeeper.features.chat.data.repositories.InboxRepository;
import ch.beekeeper.features.chat.data.repositories.MessageRepository;
import ch.beekeeper.features.chat.data.repositories.MessageTranslationRepository;
import ch.beekeeper.features.chat.data.services.ChatServiceProvider;
import ch.beekeeper.features.chat.ui.chat.usecases.ShowGalleryUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.ShowGalleryUseCase_Factory;
import ch.beekeeper.features.chat.usecases.inbox.SaveInboxUseCase;
import ch.beekeeper.features.chat.usecases.messages.ProcessIncomingMessageUseCase;
import ch.beekeeper.features.chat.usecases.messages.StoreIncomingMessageUseCase;
import ch.beekeeper.features.chat.utils.bottomnavigation.usecases.FetchRedDotUseCase;
import ch.beekeeper.features.chat.workers.ChatsSyncWorkerV2Executor;
import ch.beekeeper.features.chat.workers.XMPPBoundWorker;
import ch.beekeeper.features.chat.workers.XMPPBoundWorker_MembersInjector;
import ch.beekeeper.features.chat.workers.sending.FileUploadBroadcastReceiver;
import ch.beekeeper.features.chat.workers.sending.MessageSendingWorker;
import ch.beekeeper.features.chat.workers.sending.MessageSendingWorker_MembersInjector;
import ch.beekeeper.features.chat.workers.sending.usecases.FileUploadToAttachmentUseCase;
import ch.beekeeper.features.chat.workers.sending.usecases.ProcessOutgoingMessageUseCase;
import ch.beekeeper.features.chat.workers.sync.ActiveChatMonitor;
import ch.beekeeper.features.chat.workers.sync.ChatSyncServiceV2;
import ch.beekeeper.features.chat.workers.sync.ChatSyncServiceV2_MembersInjector;
import ch.beekeeper.features.chat.workers.sync.ChatSyncStarterV2;
import ch.beekeeper.features.chat.workers.sync.ChatSyncStarterV2_Factory;
import ch.beekeeper.features.chat.workers.sync.ChatSyncWorker;
import ch.beekeeper.features.chat.workers.sync.ChatSyncWorker_MembersInjector;
import ch.beekeeper.features.chat.workers.sync.ChatSyncWorker_Starter_Factory;
import ch.beekeeper.features.chat.workers.sync.ChatsSyncWorkerV2;
import ch.beekeeper.features.chat.workers.sync.ChatsSyncWorkerV2_MembersInjector;
import ch.beekeeper.features.chat.workers.sync.LoadingChatMonitor;
import ch.beekeeper.features.chat.workers.sync.LoadingInboxMonitor;
import ch.beekeeper.features.chat.workers.sync.usecases.DetermineInboxLimitUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.PruneOldMessagesUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.SyncChatsUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.ChatSyncUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.ChatSyncUseCase_Factory;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.DeltaSyncUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.FetchAndStoreInboxPageUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.FetchMessagesForInboxesUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.GetTopOfInboxUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.MetadataSyncUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.PaginatedInboxAndMetadataUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.PaginatedInboxAndMetadataUseCase_Factory;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.SaveLastInboxSyncDateUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.metadata.FetchMetadataUseCase;
import ch.beekeeper.features.chat.xmpp.ChatActions;
import ch.beekeeper.features.chat.xmpp.XMPPServiceManager;
import ch.beekeeper.features.chat.xmpp.XMPPSessionService;
import ch.beekeeper.features.chat.xmpp.XMPPSessionService_MembersInjector;
import ch.beekeeper.features.chat.xmpp.usecases.CanConnectToXmppUseCase;
import ch.beekeeper.features.chat.xmpp.usecases.GetXMPPConfigUseCase;
import ch.beekeeper.features.chat.xmpp.usecases.HandleChatEventUseCase;
import ch.beekeeper.features.chat.xmpp.usecases.UpdateMessageMarkAsReadUseCase;
import ch.beekeeper.features.chat.xmpp.usecases.WaitForNetworkWithBackoffUseCase;
import ch.beekeeper.sdk.core.dagger.components.CoreComponent;
import ch.beekeeper.sdk.core.database.AccountRealmTransactionHandler;
import ch.beekeeper.sdk.core.database.factory.RealmFactory;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.workers.BaseUserInitiatedJobService_MembersInjector;
import ch.beekeeper.sdk.core.utils.workers.JobServiceUtil;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Entry point for the chat feature's graph, built on the core graph it depends on. The scoped
 * bindings are built by one switching provider; the others anew on each request.
 */
public final class DaggerChatComponent {
  private DaggerChatComponent() {
  }

  public static ChatComponent.Builder builder() {
    return new Builder();
  }

  private static final class ChatComponentImpl implements ChatComponent {
    private final CoreComponent coreComponent;

    private final ChatComponentImpl chatComponentImpl = this;

    private Provider<BeekeeperSdk> beekeeperSdkProvider;

    private Provider<FeatureFlags> featureFlagsProvider;

    private Provider<ObserveChatsConnectionUseCaseType> provideObserveChatsConnectionUseCaseProvider;

    private Provider<RealmFactory> accountRealmFactoryProvider;

    private Provider<ActiveChatMonitor> activeChatMonitorProvider;

    private Provider<LoadingChatMonitor> loadingChatMonitorProvider;

    private Provider<ChatsSyncWorkerV2Executor> chatsSyncWorkerV2ExecutorProvider;

    private Provider<XMPPServiceManager> xMPPServiceManagerProvider;

    private Provider<ChatActions> chatActionsProvider;

    private ChatComponentImpl(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      initialize(coreComponentParam);
    }

    private void initialize(final CoreComponent coreComponentParam) {
      this.beekeeperSdkProvider = new BeekeeperSdkProvider(coreComponentParam);
      this.featureFlagsProvider = new FeatureFlagsProvider(coreComponentParam);
      this.provideObserveChatsConnectionUseCaseProvider = MultiplatformProvidersModule_ProvideObserveChatsConnectionUseCaseFactory.create(beekeeperSdkProvider, featureFlagsProvider);
      this.accountRealmFactoryProvider = new AccountRealmFactoryProvider(coreComponentParam);
      this.activeChatMonitorProvider = DoubleCheck.provider(new SwitchingProvider<ActiveChatMonitor>(chatComponentImpl, 0));
      this.loadingChatMonitorProvider = DoubleCheck.provider(new SwitchingProvider<LoadingChatMonitor>(chatComponentImpl, 1));
      this.chatsSyncWorkerV2ExecutorProvider = DoubleCheck.provider(new SwitchingProvider<ChatsSyncWorkerV2Executor>(chatComponentImpl, 2));
      this.xMPPServiceManagerProvider = DoubleCheck.provider(new SwitchingProvider<XMPPServiceManager>(chatComponentImpl, 3));
      this.chatActionsProvider = DoubleCheck.provider(new SwitchingProvider<ChatActions>(chatComponentImpl, 4));
    }

    private AccountRealmTransactionHandler accountRealmTransactionHandler() {
      return new AccountRealmTransactionHandler(accountRealmFactoryProvider, coreComponent.schedulerProvider());
    }

    private ChatServiceProvider chatServiceProvider() {
      return new ChatServiceProvider(coreComponent.apiManager(), coreComponent.beekeeperClient());
    }

    private InboxRepository inboxRepository() {
      return new InboxRepository(coreComponent.accountRealmFactory(), accountRealmTransactionHandler(), coreComponent.schedulerProvider(), chatServiceProvider(), coreComponent.clock());
    }

    private MessageRepository messageRepository() {
      return new MessageRepository(coreComponent.accountRealmFactory(), accountRealmTransactionHandler(), coreComponent.schedulerProvider(), chatServiceProvider(), coreComponent.clock(), chatRepository(), chatActionsProvider.get());
    }

    private GroupChatRepository groupChatRepository() {
      return new GroupChatRepository(coreComponent.accountRealmFactory(), accountRealmTransactionHandler(), coreComponent.schedulerProvider(), chatServiceProvider());
    }

    private MessageTranslationRepository messageTranslationRepository() {
      return new MessageTranslationRepository(coreComponent.accountRealmFactory(), accountRealmTransactionHandler(), coreComponent.schedulerProvider());
    }

    private InboxSyncMonitorType inboxSyncMonitorType() {
      return MultiplatformProvidersModule.provideInboxSyncMonitor(coreComponent.beekeeperSdk());
    }

    private SaveInboxUseCase saveInboxUseCase() {
      return new SaveInboxUseCase(inboxRepository());
    }

    private FetchAndStoreInboxPageUseCase fetchAndStoreInboxPageUseCase() {
      return new FetchAndStoreInboxPageUseCase(inboxRepository(), saveInboxUseCase());
    }

    private FetchMetadataUseCase fetchMetadataUseCase() {
      return new FetchMetadataUseCase(coreComponent.profileRepository(), groupChatRepository());
    }

    private ChatSyncUseCase chatSyncUseCase() {
      return ChatSyncUseCase_Factory.newInstance(new DeltaSyncUseCase(inboxRepository(), fetchAndStoreInboxPageUseCase()), new GetTopOfInboxUseCase(inboxRepository()), new FetchMessagesForInboxesUseCase(messageRepository()), new MetadataSyncUseCase(inboxRepository(), fetchMetadataUseCase()), inboxSyncMonitorType(), new SaveLastInboxSyncDateUseCase(inboxRepository()), coreComponent.clock());
    }

    private CanConnectToXmppUseCase canConnectToXmppUseCase() {
      return new CanConnectToXmppUseCase(coreComponent.sessionManager(), coreComponent.schedulerProvider());
    }

    // Sending and the gallery.
    private ChatRepository chatRepository() {
      return new ChatRepository(coreComponent.context());
    }

    private ProcessOutgoingMessageUseCase processOutgoingMessageUseCase() {
      return new ProcessOutgoingMessageUseCase(chatRepository(), messageRepository(), coreComponent.fileRepository(), new FileUploadToAttachmentUseCase(), coreComponent.clock());
    }

    @Override
    public ShowGalleryUseCase showGalleryUseCase() {
      return ShowGalleryUseCase_Factory.newInstance(coreComponent.profileRepository(), coreComponent.ioDispatcher());
    }

    @Override
    public ObserveChatsConnectionUseCaseType observeChatsConnectionUseCase() {
      return provideObserveChatsConnectionUseCaseProvider.get();
    }

    @Override
    public ActiveChatMonitor activeChatMonitor() {
      return activeChatMonitorProvider.get();
    }

    @Override
    public ChatSyncStarterV2 chatSyncStarterV2() {
      return ChatSyncStarterV2_Factory.newInstance(coreComponent.workUtil(), new JobServiceUtil(coreComponent.context()), coreComponent.featureFlags(), chatsSyncWorkerV2ExecutorProvider.get());
    }

    @Override
    public PaginatedInboxAndMetadataUseCase paginatedInboxAndMetadataUseCase() {
      return PaginatedInboxAndMetadataUseCase_Factory.newInstance(fetchAndStoreInboxPageUseCase(), fetchMetadataUseCase(), inboxSyncMonitorType());
    }

    @Override
    public XMPPServiceManager xmppServiceManager() {
      return xMPPServiceManagerProvider.get();
    }

    /**
     * Each call returns a new subcomponent; what it injects shares this component's scoped
     * bindings.
     */
    @Override
    public ChatServiceSubcomponent chatServiceSubcomponent() {
      return new ChatServiceSubcomponentImpl(chatComponentImpl);
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ChatComponentImpl chatComponentImpl;

      private final int id;

      SwitchingProvider(ChatComponentImpl chatComponentImpl, int id) {
        this.chatComponentImpl = chatComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        CoreComponent coreComponent = chatComponentImpl.coreComponent;
        switch (id) {
          case 0: // ch.beekeeper.features.chat.workers.sync.ActiveChatMonitor
          return (T) new ActiveChatMonitor(coreComponent.schedulerProvider());

          case 1: // ch.beekeeper.features.chat.workers.sync.LoadingChatMonitor
          return (T) new LoadingChatMonitor();

          case 2: // ch.beekeeper.features.chat.workers.ChatsSyncWorkerV2Executor
          return (T) new ChatsSyncWorkerV2Executor(chatComponentImpl.chatSyncUseCase(), coreComponent.ioDispatcher());

          case 3: // ch.beekeeper.features.chat.xmpp.XMPPServiceManager
          return (T) new XMPPServiceManager(coreComponent.context(), coreComponent.appLifecycleObserver(), chatComponentImpl.canConnectToXmppUseCase());

          case 4: // ch.beekeeper.features.chat.xmpp.ChatActions
          return (T) new ChatActions();

          default: throw new AssertionError(id);
        }
      }
    }

    private static final class BeekeeperSdkProvider implements Provider<BeekeeperSdk> {
      private final CoreComponent coreComponent;

      BeekeeperSdkProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public BeekeeperSdk get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.beekeeperSdk());
      }
    }

    private static final class FeatureFlagsProvider implements Provider<FeatureFlags> {
      private final CoreComponent coreComponent;

      FeatureFlagsProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public FeatureFlags get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.featureFlags());
      }
    }

    private static final class AccountRealmFactoryProvider implements Provider<RealmFactory> {
      private final CoreComponent coreComponent;

      AccountRealmFactoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public RealmFactory get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.accountRealmFactory());
      }
    }
  }

  /**
   * Injects the services and workers that Android builds.
   */
  private static final class ChatServiceSubcomponentImpl implements ChatServiceSubcomponent {
    private final ChatComponentImpl chatComponentImpl;

    private final CoreComponent coreComponent;

    private ChatServiceSubcomponentImpl(ChatComponentImpl chatComponentImpl) {
      this.chatComponentImpl = chatComponentImpl;
      this.coreComponent = chatComponentImpl.coreComponent;
    }

    private SyncChatsUseCase syncChatsUseCase() {
      InboxRepository inboxRepository = chatComponentImpl.inboxRepository();
      return new SyncChatsUseCase(chatComponentImpl.messageRepository(), inboxRepository, chatComponentImpl.groupChatRepository(), coreComponent.profileRepository(), chatComponentImpl.activeChatMonitorProvider.get(), new DetermineInboxLimitUseCase(inboxRepository, coreComponent.clock()), chatComponentImpl.saveInboxUseCase(), chatComponentImpl.loadingChatMonitorProvider.get(), new LoadingInboxMonitor(chatComponentImpl.inboxSyncMonitorType()));
    }

    private PruneOldMessagesUseCase pruneOldMessagesUseCase() {
      return new PruneOldMessagesUseCase(chatComponentImpl.messageRepository(), chatComponentImpl.inboxRepository(), chatComponentImpl.messageTranslationRepository(), coreComponent.clock());
    }

    @Override
    public void inject(XMPPBoundWorker worker) {
      XMPPBoundWorker_MembersInjector.injectWorkUtil(worker, coreComponent.workUtil());
      XMPPBoundWorker_MembersInjector.injectCanConnectToXmppUseCase(worker, chatComponentImpl.canConnectToXmppUseCase());
    }

    @Override
    public void inject(FileUploadBroadcastReceiver receiver) {
    }

    @Override
    public void inject(MessageSendingWorker worker) {
      XMPPBoundWorker_MembersInjector.injectWorkUtil(worker, coreComponent.workUtil());
      XMPPBoundWorker_MembersInjector.injectCanConnectToXmppUseCase(worker, chatComponentImpl.canConnectToXmppUseCase());
      MessageSendingWorker_MembersInjector.injectMessageRepository(worker, chatComponentImpl.messageRepository());
      MessageSendingWorker_MembersInjector.injectProcessOutgoingMessageUseCase(worker, chatComponentImpl.processOutgoingMessageUseCase());
    }

    @Override
    public void inject(ChatSyncServiceV2 service) {
      BaseUserInitiatedJobService_MembersInjector.injectIoDispatcher(service, coreComponent.ioDispatcher());
      BaseUserInitiatedJobService_MembersInjector.injectMainDispatcher(service, coreComponent.mainDispatcher());
      ChatSyncServiceV2_MembersInjector.injectChatsSyncWorkerV2Executor(service, chatComponentImpl.chatsSyncWorkerV2ExecutorProvider.get());
      ChatSyncServiceV2_MembersInjector.injectSystemNotificationsCreator(service, coreComponent.systemNotificationsCreator());
    }

    @Override
    public void inject(ChatSyncWorker worker) {
      XMPPBoundWorker_MembersInjector.injectWorkUtil(worker, coreComponent.workUtil());
      XMPPBoundWorker_MembersInjector.injectCanConnectToXmppUseCase(worker, chatComponentImpl.canConnectToXmppUseCase());
      ChatSyncWorker_MembersInjector.injectSyncChatsUseCase(worker, syncChatsUseCase());
      ChatSyncWorker_MembersInjector.injectPruneOldMessagesUseCase(worker, pruneOldMessagesUseCase());
    }

    @Override
    public void inject(ChatsSyncWorkerV2 worker) {
      ChatsSyncWorkerV2_MembersInjector.injectChatsSyncWorkerV2Executor(worker, chatComponentImpl.chatsSyncWorkerV2ExecutorProvider.get());
    }

    /**
     * The twenty fields in the order of the service's members injector.
     */
    @Override
    public void inject(XMPPSessionService service) {
      XMPPSessionService_MembersInjector.injectPreferences(service, coreComponent.userPreferences());
      XMPPSessionService_MembersInjector.injectAppPreferences(service, coreComponent.appPreferences());
      XMPPSessionService_MembersInjector.injectChatActions(service, chatComponentImpl.chatActionsProvider.get());
      XMPPSessionService_MembersInjector.injectMessageRepository(service, chatComponentImpl.messageRepository());
      XMPPSessionService_MembersInjector.injectInboxRepository(service, chatComponentImpl.inboxRepository());
      XMPPSessionService_MembersInjector.injectGetXMPPConfigUseCase(service, new GetXMPPConfigUseCase(coreComponent.context(), coreComponent.sessionManager()));
      XMPPSessionService_MembersInjector.injectXmppConnectionMonitor(service, MultiplatformProvidersModule.provideXmppConnectionMonitor(coreComponent.beekeeperSdk()));
      XMPPSessionService_MembersInjector.injectConnectionService(service, coreComponent.connectivityService());
      XMPPSessionService_MembersInjector.injectWaitForNetworkWithBackoffUseCase(service, new WaitForNetworkWithBackoffUseCase());
      XMPPSessionService_MembersInjector.injectChatSyncWorkerStarter(service, ChatSyncWorker_Starter_Factory.newInstance(coreComponent.workUtil(), coreComponent.featureFlags()));
      XMPPSessionService_MembersInjector.injectMessageSendingWorkerStarter(service, new MessageSendingWorker.Starter(coreComponent.workUtil()));
      XMPPSessionService_MembersInjector.injectSchedulerProvider(service, coreComponent.schedulerProvider());
      XMPPSessionService_MembersInjector.injectIoDispatcher(service, coreComponent.ioDispatcher());
      XMPPSessionService_MembersInjector.injectChatEventUseCase(service, new HandleChatEventUseCase());
      XMPPSessionService_MembersInjector.injectFetchRedDotUseCase(service, new FetchRedDotUseCase());
      XMPPSessionService_MembersInjector.injectUpdateMessageMarkAsReadUseCase(service, new UpdateMessageMarkAsReadUseCase());
      XMPPSessionService_MembersInjector.injectStoreIncomingMessageUseCase(service, new StoreIncomingMessageUseCase());
      XMPPSessionService_MembersInjector.injectProcessIncomingMessageUseCase(service, new ProcessIncomingMessageUseCase());
      XMPPSessionService_MembersInjector.injectFeatureFlags(service, coreComponent.featureFlags());
      XMPPSessionService_MembersInjector.injectClock(service, coreComponent.clock());
    }
  }

  private static final class Builder implements ChatComponent.Builder {
    private CoreComponent coreComponent;

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public ChatComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new ChatComponentImpl(coreComponent);
    }
  }
}

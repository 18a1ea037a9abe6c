/*
 * Builds the chat feature's graph from a CoreComponent and an Application. The Builder checks both
 * inputs and creates ChatComponentImpl, which wires every binding from core accessors and from its
 * own private factory methods. Six bindings (ids 0 to 4 and 20) are wrapped in DoubleCheck and
 * held once per component. ChatServiceSubcomponentImpl borrows the component's providers to inject
 * services and workers. viewModelFactory() maps screen view model classes to their providers.
 */
package ch.beekeeper.features.chat.dagger.components;

import android.app.Application;

import androidx.lifecycle.ViewModel;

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

import ch.beekeeper.clients.shared.sdk.components.messages.ObserveMessageDetailsUseCaseType;
import ch.beekeeper.features.chat.analytics.ChatAnalytics;
import ch.beekeeper.features.chat.ui.chat.usecases.OnMentionClickedUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.RemovedFromChatUseCase;
import ch.beekeeper.features.chat.ui.chat.usecases.TrackClaimChatAdminRightsButtonClickedUseCase;
import ch.beekeeper.features.chat.ui.chat.utils.MessageLookupUtil;
import ch.beekeeper.features.chat.ui.chat.utils.RepliedMessageMapper;
import ch.beekeeper.features.chat.ui.chat.viewmodels.ChatViewModel;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.AddChatMemberUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.ArchiveChatUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.EditGroupChatMemberUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.EditGroupChatUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.FetchAndStoreGroupChatMembersUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.FetchGroupChatUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.GetAndFetchChatStateUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.GetMemberMenuOptionsUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.GetMutingOptionsUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.LeaveChatConfirmationUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.MuteChatUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.ObserveGroupChatMembersUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.ObserveGroupChatUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.RemoveMemberUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.usecases.TrackChatInfoWindowOpenedUseCase;
import ch.beekeeper.features.chat.ui.chatdetails.viewmodels.AddChatMemberViewModel;
import ch.beekeeper.features.chat.ui.chatdetails.viewmodels.ChatDetailsViewModel;
import ch.beekeeper.features.chat.ui.chatdetails.viewmodels.ChatDetailsViewModel_Factory;
import ch.beekeeper.features.chat.ui.creation.viewmodels.ChatCreationViewModel;
import ch.beekeeper.features.chat.ui.groupcreation.viewmodels.GroupChatCreationViewModel;
import ch.beekeeper.features.chat.ui.inbox.paginator.ArchiveItemsCachePaginator;
import ch.beekeeper.features.chat.ui.inbox.paginator.InboxItemsCachePaginator;
import ch.beekeeper.features.chat.ui.inbox.usecases.ArchiveUseCase;
import ch.beekeeper.features.chat.ui.inbox.usecases.FetchArchiveUseCase;
import ch.beekeeper.features.chat.ui.inbox.usecases.FetchInboxUseCase;
import ch.beekeeper.features.chat.ui.inbox.usecases.GetChatsWithFailedMessagesUseCase;
import ch.beekeeper.features.chat.ui.inbox.usecases.GroupChatLookupUseCase;
import ch.beekeeper.features.chat.ui.inbox.usecases.MarkChatAsReadUseCase;
import ch.beekeeper.features.chat.ui.inbox.usecases.MuteUseCase;
import ch.beekeeper.features.chat.ui.inbox.usecases.ObserveChatsConnectionBarUseCase;
import ch.beekeeper.features.chat.ui.inbox.usecases.UpdateInboxIfNeededUseCase;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.ArchiveItemsChildViewModel;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.ArchiveItemsChildViewModel_Factory;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.ArchiveViewModel;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.ChatsTabViewModel;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.InboxItemsChildViewModel;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.InboxItemsChildViewModel_Factory;
import ch.beekeeper.features.chat.ui.inbox.viewmodels.InboxViewModel;
import ch.beekeeper.features.chat.ui.messageinfo.usecases.GetOrFetchMessageInfoUseCase_Factory;
import ch.beekeeper.features.chat.ui.messageinfo.usecases.HideEmptyTabUseCase;
import ch.beekeeper.features.chat.ui.messageinfo.viewmodels.MessageInfoViewModel;
import ch.beekeeper.features.chat.ui.messageinfo.viewmodels.MessageInfoViewModel_Factory;
import ch.beekeeper.features.chat.ui.sendconfirmation.files.viewmodels.SendFilesConfirmationViewModel;
import ch.beekeeper.features.chat.ui.chat.usecases.ChatMetaLookupUseCase;
import ch.beekeeper.features.chat.ui.chat.utils.ReplyingStateManager;
import ch.beekeeper.features.chat.ui.chat.validator.MessageLengthValidator;
import ch.beekeeper.features.chat.ui.mentions.viewmodels.MentionSuggestionsChildViewModel;
import ch.beekeeper.features.chat.ui.mentions.viewmodels.TypingMentionChildViewModel;
import ch.beekeeper.features.chat.ui.sendconfirmation.files.usecases.CheckFileSizeUseCase;
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.usecases.UpdateActivePreviewUseCase;
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.usecases.UpdatePhotosListUseCase;
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewmodels.SendPhotoConfirmationViewModel;
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewmodels.SendPhotoConfirmationViewModel_Factory;
import ch.beekeeper.sdk.core.domains.files.usecases.CancelFileUploadUseCase;
import ch.beekeeper.sdk.ui.domains.files.usecases.ObserveFileUploadUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetFreemiumUploadQuotaReachedDialogUseCase;
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase;
import ch.beekeeper.features.chat.ui.sharing.viewmodels.SharingViewModel;
import ch.beekeeper.features.chat.ui.sharing.viewmodels.SharingViewModel_Factory;
import ch.beekeeper.features.chat.usecases.inbox.ObserveInboxItemsUseCase_Factory;
import ch.beekeeper.features.chat.usecases.unreadmarker.ObserveUnreadMarkersUseCase;
import ch.beekeeper.sdk.core.domains.files.workers.FileUploadManager_Starter_Factory;
import ch.beekeeper.sdk.ui.domains.files.usecases.FileUploadUseCase;
import ch.beekeeper.sdk.ui.domains.files.usecases.FileUploadUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ShowProfileUseCase;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase;
import ch.beekeeper.sdk.ui.viewmodels.ViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Entry point for the chat feature's graph, built on the core graph it depends on. The scoped
 * bindings are built by one switching provider; the others anew on each request.
 */
public final class DaggerChatComponent {
  /**
   * Not instantiable; builder() is the only way in.
   */
  private DaggerChatComponent() {
  }

  /**
   * Each call returns a fresh Builder, so each component built from it gets its own DoubleCheck
   * singletons.
   */
  public static ChatComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the core component and every provider. Its private methods build unscoped dependencies
   * on each call, so two calls to inboxRepository() give two separate InboxRepository objects.
   */
  private static final class ChatComponentImpl implements ChatComponent {
    /**
     * Source of every core dependency, read by the factory methods, the switching providers and
     * the subcomponent.
     */
    private final CoreComponent coreComponent;

    /**
     * Self-reference given to each SwitchingProvider and subcomponent so they can call this
     * component's private methods. As a field initializer, it is set before the constructor body
     * runs initialize.
     */
    private final ChatComponentImpl chatComponentImpl = this;

    /**
     * Reads beekeeperSdk() from the core component on each get(); it feeds the connection use case
     * provider.
     */
    private Provider<BeekeeperSdk> beekeeperSdkProvider;

    /**
     * Reads featureFlags() from the core component on each get(); it feeds the connection use case
     * provider.
     */
    private Provider<FeatureFlags> featureFlagsProvider;

    /**
     * Not wrapped in DoubleCheck, so every get() goes back to the module's provider method with
     * the current SDK and flags.
     */
    private Provider<ObserveChatsConnectionUseCaseType> provideObserveChatsConnectionUseCaseProvider;

    /**
     * Lazy access to the account realm factory. Each AccountRealmTransactionHandler receives this
     * provider rather than the factory itself.
     */
    private Provider<RealmFactory> accountRealmFactoryProvider;

    /**
     * One ActiveChatMonitor per component, shared by the chat details and message info view models
     * and by SyncChatsUseCase.
     */
    private Provider<ActiveChatMonitor> activeChatMonitorProvider;

    /**
     * One LoadingChatMonitor per component; only SyncChatsUseCase receives it.
     */
    private Provider<LoadingChatMonitor> loadingChatMonitorProvider;

    /**
     * One executor per component, so ChatSyncStarterV2, ChatSyncServiceV2 and ChatsSyncWorkerV2
     * all drive the same ChatSyncUseCase.
     */
    private Provider<ChatsSyncWorkerV2Executor> chatsSyncWorkerV2ExecutorProvider;

    /**
     * One XMPPServiceManager per component, returned on every xmppServiceManager() call.
     */
    private Provider<XMPPServiceManager> xMPPServiceManagerProvider;

    /**
     * One ChatActions per component. Every MessageRepository and XMPPSessionService receive this
     * same object.
     */
    private Provider<ChatActions> chatActionsProvider;

    /**
     * Stores both inputs, then creates providers in two passes. The providers build nothing until
     * their first get(), so construction only wires fields.
     */
    private ChatComponentImpl(CoreComponent coreComponentParam, Application applicationParam) {
      this.coreComponent = coreComponentParam;
      // The view model switching cases read this field when they run, not now.
      this.application = applicationParam;
      initialize(coreComponentParam);
      // The providers created here refer to those from the first pass only when get() runs, not at
      // creation.
      initialize2();
    }

    /**
     * Sets the core-backed providers and the DoubleCheck singletons with ids 0 to 3 and 20.
     */
    private void initialize(final CoreComponent coreComponentParam) {
      this.beekeeperSdkProvider = new BeekeeperSdkProvider(coreComponentParam);
      this.featureFlagsProvider = new FeatureFlagsProvider(coreComponentParam);
      // Pairs the SDK and flags providers with the module's factory; their values are read at each
      // get(), not here.
      this.provideObserveChatsConnectionUseCaseProvider = MultiplatformProvidersModule_ProvideObserveChatsConnectionUseCaseFactory.create(beekeeperSdkProvider, featureFlagsProvider);
      this.accountRealmFactoryProvider = new AccountRealmFactoryProvider(coreComponentParam);
      // DoubleCheck keeps the first object built by id 0 and returns it on every later get().
      this.activeChatMonitorProvider = DoubleCheck.provider(new SwitchingProvider<ActiveChatMonitor>(chatComponentImpl, 0));
      this.loadingChatMonitorProvider = DoubleCheck.provider(new SwitchingProvider<LoadingChatMonitor>(chatComponentImpl, 1));
      this.chatsSyncWorkerV2ExecutorProvider = DoubleCheck.provider(new SwitchingProvider<ChatsSyncWorkerV2Executor>(chatComponentImpl, 2));
      this.xMPPServiceManagerProvider = DoubleCheck.provider(new SwitchingProvider<XMPPServiceManager>(chatComponentImpl, 3));
      // Id 20 is created in this first pass, so chatActionsProvider is set before any
      // MessageRepository can be built.
      this.chatActionsProvider = DoubleCheck.provider(new SwitchingProvider<ChatActions>(chatComponentImpl, 20));
    }

    /**
     * A new handler on each call, built from the realm factory provider and the core scheduler
     * provider.
     */
    private AccountRealmTransactionHandler accountRealmTransactionHandler() {
      return new AccountRealmTransactionHandler(accountRealmFactoryProvider, coreComponent.schedulerProvider());
    }

    /**
     * A new ChatServiceProvider on each call, from the core API manager and client. Each
     * repository and the mention suggestions view model get their own.
     */
    private ChatServiceProvider chatServiceProvider() {
      return new ChatServiceProvider(coreComponent.apiManager(), coreComponent.beekeeperClient());
    }

    /**
     * A new InboxRepository on each call. Callers that need one instance in several places must
     * keep the result, as syncChatsUseCase does.
     */
    private InboxRepository inboxRepository() {
      return new InboxRepository(coreComponent.accountRealmFactory(), accountRealmTransactionHandler(), coreComponent.schedulerProvider(), chatServiceProvider(), coreComponent.clock());
    }

    /**
     * A new MessageRepository with its own ChatRepository and service provider, but the
     * component's single ChatActions.
     */
    private MessageRepository messageRepository() {
      return new MessageRepository(coreComponent.accountRealmFactory(), accountRealmTransactionHandler(), coreComponent.schedulerProvider(), chatServiceProvider(), coreComponent.clock(), chatRepository(), chatActionsProvider.get());
    }

    /**
     * A new group chat repository on each call, over the account realm, a new transaction handler
     * and a new service provider.
     */
    private GroupChatRepository groupChatRepository() {
      return new GroupChatRepository(coreComponent.accountRealmFactory(), accountRealmTransactionHandler(), coreComponent.schedulerProvider(), chatServiceProvider());
    }

    /**
     * A new translation repository on each call; the prune use case is its only user here.
     */
    private MessageTranslationRepository messageTranslationRepository() {
      return new MessageTranslationRepository(coreComponent.accountRealmFactory(), accountRealmTransactionHandler(), coreComponent.schedulerProvider());
    }

    /**
     * Asks the module method for the inbox sync monitor, using the core SDK, on every call.
     */
    private InboxSyncMonitorType inboxSyncMonitorType() {
      return MultiplatformProvidersModule.provideInboxSyncMonitor(coreComponent.beekeeperSdk());
    }

    /**
     * Wraps its own new InboxRepository, separate from any repository the caller holds.
     */
    private SaveInboxUseCase saveInboxUseCase() {
      return new SaveInboxUseCase(inboxRepository());
    }

    /**
     * Builds two InboxRepository objects: one for the page use case and one inside
     * SaveInboxUseCase.
     */
    private FetchAndStoreInboxPageUseCase fetchAndStoreInboxPageUseCase() {
      return new FetchAndStoreInboxPageUseCase(inboxRepository(), saveInboxUseCase());
    }

    /**
     * Joins the core profile repository with a new GroupChatRepository.
     */
    private FetchMetadataUseCase fetchMetadataUseCase() {
      return new FetchMetadataUseCase(coreComponent.profileRepository(), groupChatRepository());
    }

    /**
     * Builds the V2 sync pipeline from fresh parts: delta sync, top of inbox, messages for
     * inboxes, metadata, the sync monitor, the last-sync saver and the core clock. Only switching
     * case 2 calls it, and DoubleCheck wraps that case, so it runs once per component.
     */
    private ChatSyncUseCase chatSyncUseCase() {
      return ChatSyncUseCase_Factory.newInstance(new DeltaSyncUseCase(inboxRepository(), fetchAndStoreInboxPageUseCase()), new GetTopOfInboxUseCase(inboxRepository()), new FetchMessagesForInboxesUseCase(messageRepository()), new MetadataSyncUseCase(inboxRepository(), fetchMetadataUseCase()), inboxSyncMonitorType(), new SaveLastInboxSyncDateUseCase(inboxRepository()), coreComponent.clock());
    }

    /**
     * A new use case on each call. XMPPServiceManager and each XMPP-bound worker get their own.
     */
    private CanConnectToXmppUseCase canConnectToXmppUseCase() {
      return new CanConnectToXmppUseCase(coreComponent.sessionManager(), coreComponent.schedulerProvider());
    }

    // Sending and the gallery.
    private ChatRepository chatRepository() {
      // Built from the core context alone; every MessageRepository and outgoing message use case
      // gets a new one.
      return new ChatRepository(coreComponent.context());
    }

    private ProcessOutgoingMessageUseCase processOutgoingMessageUseCase() {
      // Outgoing messages combine a chat repository, a message repository holding the shared
      // ChatActions, core files, a new attachment mapper and the clock.
      return new ProcessOutgoingMessageUseCase(chatRepository(), messageRepository(), coreComponent.fileRepository(), new FileUploadToAttachmentUseCase(), coreComponent.clock());
    }

    @Override
    public ShowGalleryUseCase showGalleryUseCase() {
      // Unscoped: each call builds a new gallery use case from the core profile repository and IO
      // dispatcher.
      return ShowGalleryUseCase_Factory.newInstance(coreComponent.profileRepository(), coreComponent.ioDispatcher());
    }

    // The chat screens' view models (ChatViewModelModule), by SwitchingProvider ids 4 to 19, and
    // what they are built from.

    private final Application application;

    /**
     * One ChatAnalytics per component through DoubleCheck, shared by the inbox and archive item
     * child view models.
     */
    private Provider<ChatAnalytics> chatAnalyticsProvider;

    /**
     * Unscoped: each get() builds a new lookup over the core profile DAO.
     */
    private Provider<SimpleProfileLookupUseCase> simpleProfileLookupUseCaseProvider;

    /**
     * Unscoped: each get() builds a lookup over a new GroupChatRepository.
     */
    private Provider<GroupChatLookupUseCase> groupChatLookupUseCaseProvider;

    /**
     * InboxViewModel and SharingViewModel reach this child view model through a Provider wrapper;
     * the factory map has no entry for it.
     */
    private Provider<InboxItemsChildViewModel> inboxItemsChildViewModelProvider;

    /**
     * Reached only through ArchiveViewModel's wrapper; the factory map has no entry for it.
     */
    private Provider<ArchiveItemsChildViewModel> archiveItemsChildViewModelProvider;

    /**
     * Like every view model provider below, this one is unscoped: each get() makes a new view
     * model.
     */
    private Provider<ChatCreationViewModel> chatCreationViewModelProvider;

    private Provider<GroupChatCreationViewModel> groupChatCreationViewModelProvider;

    /**
     * Builds the details view model from many fresh use cases plus the shared ActiveChatMonitor.
     */
    private Provider<ChatDetailsViewModel> chatDetailsViewModelProvider;

    private Provider<AddChatMemberViewModel> addChatMemberViewModelProvider;

    private Provider<ArchiveViewModel> archiveViewModelProvider;

    /**
     * Gets the shared ActiveChatMonitor along with its own message and chat repositories.
     */
    private Provider<MessageInfoViewModel> messageInfoViewModelProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    /**
     * Built with no arguments; each get() gives a new instance.
     */
    private Provider<SendFilesConfirmationViewModel> sendFilesConfirmationViewModelProvider;

    /**
     * Built with the inbox child wrapper and inbox use cases, each over new repositories.
     */
    private Provider<InboxViewModel> inboxViewModelProvider;

    private Provider<ChatsTabViewModel> chatsTabViewModelProvider;

    /**
     * Shares the inbox child view model provider with the inbox screen.
     */
    private Provider<SharingViewModel> sharingViewModelProvider;

    /**
     * Built through sendPhotoConfirmationViewModel(), which also hands it the mention and meta
     * lookup providers below.
     */
    private Provider<SendPhotoConfirmationViewModel> sendPhotoConfirmationViewModelProvider;

    /**
     * Given to the send-photo view model only as a Provider wrapper; the factory map has no entry
     * for it.
     */
    private Provider<TypingMentionChildViewModel> typingMentionChildViewModelProvider;

    /**
     * Given to the send-photo view model only as a Provider wrapper. Each get() builds a new
     * instance with its own ChatServiceProvider.
     */
    private Provider<MentionSuggestionsChildViewModel> mentionSuggestionsChildViewModelProvider;

    /**
     * Each get() builds a lookup with new wrappers over the profile and group chat lookup
     * providers.
     */
    private Provider<ChatMetaLookupUseCase> chatMetaLookupUseCaseProvider;

    /**
     * Creates the remaining providers. Only ChatAnalytics is DoubleCheck-wrapped, so ids 5 to 19
     * and 21 to 24 build anew on every get().
     */
    private void initialize2() {
      this.chatAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<ChatAnalytics>(chatComponentImpl, 4));
      // The diamond form takes T from the field's type. The id must match that type, or the
      // unchecked cast in get() fails only where the value is used.
      this.simpleProfileLookupUseCaseProvider = new SwitchingProvider<>(chatComponentImpl, 5);
      this.groupChatLookupUseCaseProvider = new SwitchingProvider<>(chatComponentImpl, 6);
      this.inboxItemsChildViewModelProvider = new SwitchingProvider<>(chatComponentImpl, 7);
      this.archiveItemsChildViewModelProvider = new SwitchingProvider<>(chatComponentImpl, 8);
      this.chatCreationViewModelProvider = new SwitchingProvider<>(chatComponentImpl, 9);
      this.groupChatCreationViewModelProvider = new SwitchingProvider<>(chatComponentImpl, 10);
      this.chatDetailsViewModelProvider = new SwitchingProvider<>(chatComponentImpl, 11);
      this.addChatMemberViewModelProvider = new SwitchingProvider<>(chatComponentImpl, 12);
      this.archiveViewModelProvider = new SwitchingProvider<>(chatComponentImpl, 13);
      this.messageInfoViewModelProvider = new SwitchingProvider<>(chatComponentImpl, 14);
      this.chatViewModelProvider = new SwitchingProvider<>(chatComponentImpl, 15);
      this.sendFilesConfirmationViewModelProvider = new SwitchingProvider<>(chatComponentImpl, 16);
      this.inboxViewModelProvider = new SwitchingProvider<>(chatComponentImpl, 17);
      this.chatsTabViewModelProvider = new SwitchingProvider<>(chatComponentImpl, 18);
      this.sharingViewModelProvider = new SwitchingProvider<>(chatComponentImpl, 19);
      // Id 20 is skipped here because the first pass already used it for ChatActions.
      this.sendPhotoConfirmationViewModelProvider = new SwitchingProvider<>(chatComponentImpl, 21);
      this.typingMentionChildViewModelProvider = new SwitchingProvider<>(chatComponentImpl, 22);
      this.mentionSuggestionsChildViewModelProvider = new SwitchingProvider<>(chatComponentImpl, 23);
      this.chatMetaLookupUseCaseProvider = new SwitchingProvider<>(chatComponentImpl, 24);
    }

    /**
     * A new wrapper over the raw id 5 provider, for constructors that take the nested Provider
     * type.
     */
    private SimpleProfileLookupUseCase.Provider simpleProfileLookupUseCaseProvider2() {
      return new SimpleProfileLookupUseCase.Provider(simpleProfileLookupUseCaseProvider);
    }

    /**
     * A new wrapper over the raw id 6 provider.
     */
    private GroupChatLookupUseCase.Provider groupChatLookupUseCaseProvider2() {
      return new GroupChatLookupUseCase.Provider(groupChatLookupUseCaseProvider);
    }

    /**
     * A new wrapper over the raw id 7 provider, shared by the inbox and sharing view models.
     */
    private InboxItemsChildViewModel.Provider inboxItemsChildViewModelProvider2() {
      return new InboxItemsChildViewModel.Provider(inboxItemsChildViewModelProvider);
    }

    /**
     * Each call reads the connection use case provider again; the inbox and archive child view
     * models each get a bar use case.
     */
    private ObserveChatsConnectionBarUseCase observeChatsConnectionBarUseCase() {
      return new ObserveChatsConnectionBarUseCase(provideObserveChatsConnectionUseCaseProvider.get());
    }

    /**
     * Checks the inbox through its own new InboxRepository.
     */
    private UpdateInboxIfNeededUseCase updateInboxIfNeededUseCase() {
      return new UpdateInboxIfNeededUseCase(inboxRepository());
    }

    /**
     * Combines a new repository, page use case and metadata use case for the inbox screen and the
     * sharing screen.
     */
    private FetchInboxUseCase fetchInboxUseCase() {
      return new FetchInboxUseCase(inboxRepository(), fetchAndStoreInboxPageUseCase(), fetchMetadataUseCase());
    }

    /**
     * A new archive use case over its own InboxRepository.
     */
    private ArchiveUseCase archiveUseCase() {
      return new ArchiveUseCase(inboxRepository());
    }

    /**
     * A new mark-as-read use case over its own InboxRepository.
     */
    private MarkChatAsReadUseCase markChatAsReadUseCase() {
      return new MarkChatAsReadUseCase(inboxRepository());
    }

    /**
     * Mutes through a new InboxRepository and the core clock.
     */
    private MuteUseCase muteUseCase() {
      return new MuteUseCase(inboxRepository(), coreComponent.clock());
    }

    /**
     * Upload use case built from core files and an upload starter made from a new JobServiceUtil
     * and the core work utilities.
     */
    private FileUploadUseCase fileUploadUseCase() {
      return FileUploadUseCase_Factory.newInstance(coreComponent.fileRepository(), FileUploadManager_Starter_Factory.newInstance(new JobServiceUtil(coreComponent.context()), coreComponent.workUtil()));
    }

    private ObserveMessageDetailsUseCaseType observeMessageDetailsUseCaseType() {
      // A GetMessageDetailsUseCase over a new MessageRepository and a profiles use case go, with
      // the core SDK, to the module method that returns the observer.
      return MultiplatformProvidersModule.provideObserveMessageDetailsUseCase(MultiplatformProvidersModule.provideGetMessageDetailsUseCase(messageRepository()), MultiplatformProvidersModule.provideObserveProfilesUseCase(), coreComponent.beekeeperSdk());
    }

    // The send-photo confirmation screen's view model (id 21), its children and lookup (22 to 24).
    private CheckFileSizeUseCase checkFileSizeUseCase() {
      // A new use case on each call. sendPhotoConfirmationViewModel() calls it twice, so the photo
      // list and the active preview each hold their own.
      return new CheckFileSizeUseCase(coreComponent.fileUtils(), coreComponent.schedulerProvider());
    }

    private UpdatePhotosListUseCase updatePhotosListUseCase() {
      // Builds the photo list logic from a size check, a new upload use case, an upload observer
      // and the core flags and schedulers.
      return new UpdatePhotosListUseCase(checkFileSizeUseCase(), fileUploadUseCase(), new ObserveFileUploadUseCase(coreComponent.fileRepository()), coreComponent.featureFlags(), coreComponent.schedulerProvider());
    }

    private SendPhotoConfirmationViewModel sendPhotoConfirmationViewModel() {
      // The body of id 21: fourteen arguments in the factory's order. The typing mention, mention
      // suggestion and meta lookup bindings go in as Provider wrappers, and the
      // ReplyingStateManager gets its own MessageRepository.
      return SendPhotoConfirmationViewModel_Factory.newInstance(application, new TypingMentionChildViewModel.Provider(typingMentionChildViewModelProvider), new MentionSuggestionsChildViewModel.Provider(mentionSuggestionsChildViewModelProvider), new ChatMetaLookupUseCase.Provider(chatMetaLookupUseCaseProvider), coreComponent.featureFlags(), updatePhotosListUseCase(), new CancelFileUploadUseCase(coreComponent.ioDispatcher(), coreComponent.fileRepository()), new UpdateActivePreviewUseCase(coreComponent.schedulerProvider(), checkFileSizeUseCase(), coreComponent.fileUtils(), coreComponent.fileRepository()), coreComponent.markFileForDeletionForFreemiumAccount(), new GetFreemiumUploadQuotaReachedDialogUseCase(), new GetCurrentUserUseCase(coreComponent.userRepository()), new MessageLengthValidator(), new ReplyingStateManager(messageRepository()), coreComponent.ioDispatcher());
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public ViewModelFactory viewModelFactory() {
      // Each call builds a new factory over a twelve-entry map, one entry for each of the twelve
      // screen view models. The child view models and lookups have no entry. The raw casts let
      // typed providers sit under Provider<ViewModel>.
      return new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(12)
          .put(ChatCreationViewModel.class, (Provider) chatCreationViewModelProvider)
          .put(GroupChatCreationViewModel.class, (Provider) groupChatCreationViewModelProvider)
          .put(ChatDetailsViewModel.class, (Provider) chatDetailsViewModelProvider)
          .put(AddChatMemberViewModel.class, (Provider) addChatMemberViewModelProvider)
          .put(ArchiveViewModel.class, (Provider) archiveViewModelProvider)
          .put(MessageInfoViewModel.class, (Provider) messageInfoViewModelProvider)
          .put(ChatViewModel.class, (Provider) chatViewModelProvider)
          .put(SendFilesConfirmationViewModel.class, (Provider) sendFilesConfirmationViewModelProvider)
          .put(SendPhotoConfirmationViewModel.class, (Provider) sendPhotoConfirmationViewModelProvider)
          .put(InboxViewModel.class, (Provider) inboxViewModelProvider)
          .put(ChatsTabViewModel.class, (Provider) chatsTabViewModelProvider)
          .put(SharingViewModel.class, (Provider) sharingViewModelProvider)
          .build());
    }

    @Override
    public ObserveChatsConnectionUseCaseType observeChatsConnectionUseCase() {
      // Returns whatever the module method gives on this call; nothing is kept here.
      return provideObserveChatsConnectionUseCaseProvider.get();
    }

    @Override
    public ActiveChatMonitor activeChatMonitor() {
      // The same monitor on every call, through DoubleCheck.
      return activeChatMonitorProvider.get();
    }

    @Override
    public ChatSyncStarterV2 chatSyncStarterV2() {
      // A new starter on each call, sharing the component's single executor.
      return ChatSyncStarterV2_Factory.newInstance(coreComponent.workUtil(), new JobServiceUtil(coreComponent.context()), coreComponent.featureFlags(), chatsSyncWorkerV2ExecutorProvider.get());
    }

    @Override
    public PaginatedInboxAndMetadataUseCase paginatedInboxAndMetadataUseCase() {
      // A new use case on each call, with its own page and metadata use cases. The inbox and
      // archive paginators each receive one.
      return PaginatedInboxAndMetadataUseCase_Factory.newInstance(fetchAndStoreInboxPageUseCase(), fetchMetadataUseCase(), inboxSyncMonitorType());
    }

    @Override
    public XMPPServiceManager xmppServiceManager() {
      // The same manager on every call, through DoubleCheck.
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

    /**
     * Builds any binding by integer id, so one class serves every switching provider. The id given
     * at creation fixes what get() returns.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Lets get() reach the component's private factory methods and providers.
       */
      private final ChatComponentImpl chatComponentImpl;

      /**
       * Selects the switch branch and never changes after construction.
       */
      private final int id;

      SwitchingProvider(ChatComponentImpl chatComponentImpl, int id) {
        this.chatComponentImpl = chatComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Local alias for the core component, used by the cases below.
        CoreComponent coreComponent = chatComponentImpl.coreComponent;
        // Ids 0 to 24 each have one case; any other id reaches the AssertionError.
        switch (id) {
          case 0: // ch.beekeeper.features.chat.workers.sync.ActiveChatMonitor
          // Needs only the core scheduler provider.
          return (T) new ActiveChatMonitor(coreComponent.schedulerProvider());

          case 1: // ch.beekeeper.features.chat.workers.sync.LoadingChatMonitor
          // Built with no arguments; DoubleCheck keeps this one instance for every
          // SyncChatsUseCase.
          return (T) new LoadingChatMonitor();

          case 2: // ch.beekeeper.features.chat.workers.ChatsSyncWorkerV2Executor
          // Builds the whole V2 sync use case. With DoubleCheck, this happens once, on the first
          // request from the starter, the service or the worker.
          return (T) new ChatsSyncWorkerV2Executor(chatComponentImpl.chatSyncUseCase(), coreComponent.ioDispatcher());

          case 3: // ch.beekeeper.features.chat.xmpp.XMPPServiceManager
          // Takes the context, the core lifecycle observer and a new CanConnectToXmppUseCase.
          return (T) new XMPPServiceManager(coreComponent.context(), coreComponent.appLifecycleObserver(), chatComponentImpl.canConnectToXmppUseCase());

          case 4: // ch.beekeeper.features.chat.analytics.ChatAnalytics
          // Built with no arguments; DoubleCheck keeps it for both item child view models.
          return (T) new ChatAnalytics();

          case 5: // ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase
          return (T) new SimpleProfileLookupUseCase(coreComponent.profileDAO());

          case 6: // ch.beekeeper.features.chat.ui.inbox.usecases.GroupChatLookupUseCase
          return (T) new GroupChatLookupUseCase(chatComponentImpl.groupChatRepository());

          case 7: // ch.beekeeper.features.chat.ui.inbox.viewmodels.InboxItemsChildViewModel
          // The inbox child gets separate InboxRepository objects for its observe use case and its
          // paginator. The paginator also gets a new paginated inbox use case, and analytics is
          // the shared instance.
          return (T) InboxItemsChildViewModel_Factory.newInstance(chatComponentImpl.application, ObserveInboxItemsUseCase_Factory.newInstance(chatComponentImpl.inboxRepository()), coreComponent.schedulerProvider(), chatComponentImpl.simpleProfileLookupUseCaseProvider2(), chatComponentImpl.groupChatLookupUseCaseProvider2(), new InboxItemsCachePaginator(chatComponentImpl.inboxRepository(), chatComponentImpl.paginatedInboxAndMetadataUseCase()), new GetChatsWithFailedMessagesUseCase(chatComponentImpl.messageRepository()), new ObserveUnreadMarkersUseCase(), coreComponent.userPreferences(), coreComponent.featureFlags(), chatComponentImpl.chatAnalyticsProvider.get(), coreComponent.appLifecycleObserver(), chatComponentImpl.observeChatsConnectionBarUseCase());

          case 8: // ch.beekeeper.features.chat.ui.inbox.viewmodels.ArchiveItemsChildViewModel
          // Same argument list as id 7, with the archive paginator in place of the inbox one.
          return (T) ArchiveItemsChildViewModel_Factory.newInstance(chatComponentImpl.application, ObserveInboxItemsUseCase_Factory.newInstance(chatComponentImpl.inboxRepository()), coreComponent.schedulerProvider(), chatComponentImpl.simpleProfileLookupUseCaseProvider2(), chatComponentImpl.groupChatLookupUseCaseProvider2(), new ArchiveItemsCachePaginator(chatComponentImpl.inboxRepository(), chatComponentImpl.paginatedInboxAndMetadataUseCase()), new GetChatsWithFailedMessagesUseCase(chatComponentImpl.messageRepository()), new ObserveUnreadMarkersUseCase(), coreComponent.userPreferences(), coreComponent.featureFlags(), chatComponentImpl.chatAnalyticsProvider.get(), coreComponent.appLifecycleObserver(), chatComponentImpl.observeChatsConnectionBarUseCase());

          case 9: // ch.beekeeper.features.chat.ui.creation.viewmodels.ChatCreationViewModel
          return (T) new ChatCreationViewModel();

          case 10: // ch.beekeeper.features.chat.ui.groupcreation.viewmodels.GroupChatCreationViewModel
          return (T) new GroupChatCreationViewModel();

          case 11: // ch.beekeeper.features.chat.ui.chatdetails.viewmodels.ChatDetailsViewModel
          // Most of the details use cases are built with no arguments. Only the profile lookup,
          // the file upload and the shared ActiveChatMonitor come from the graph.
          return (T) ChatDetailsViewModel_Factory.newInstance(chatComponentImpl.application, chatComponentImpl.simpleProfileLookupUseCaseProvider2(), new ObserveGroupChatMembersUseCase(), coreComponent.userPreferences(), coreComponent.featureFlags(), new ObserveGroupChatUseCase(), new FetchGroupChatUseCase(), new GetAndFetchChatStateUseCase(), new GetMutingOptionsUseCase(), new MuteChatUseCase(), new ArchiveChatUseCase(), chatComponentImpl.fileUploadUseCase(), new EditGroupChatUseCase(), new FetchAndStoreGroupChatMembersUseCase(), new GetMemberMenuOptionsUseCase(), new EditGroupChatMemberUseCase(), new AddChatMemberUseCase(), new RemoveMemberUseCase(), new LeaveChatConfirmationUseCase(), new RemovedFromChatUseCase(), new TrackChatInfoWindowOpenedUseCase(), new TrackClaimChatAdminRightsButtonClickedUseCase(), new ShowProfileUseCase(), chatComponentImpl.activeChatMonitorProvider.get());

          case 12: // ch.beekeeper.features.chat.ui.chatdetails.viewmodels.AddChatMemberViewModel
          return (T) new AddChatMemberViewModel();

          case 13: // ch.beekeeper.features.chat.ui.inbox.viewmodels.ArchiveViewModel
          // Archive children come through a wrapper of id 8's provider. The fetch use case joins a
          // new repository, page use case and metadata use case.
          return (T) new ArchiveViewModel(chatComponentImpl.application, new ArchiveItemsChildViewModel.Provider(chatComponentImpl.archiveItemsChildViewModelProvider), chatComponentImpl.updateInboxIfNeededUseCase(), new FetchArchiveUseCase(chatComponentImpl.inboxRepository(), chatComponentImpl.fetchAndStoreInboxPageUseCase(), chatComponentImpl.fetchMetadataUseCase()), chatComponentImpl.archiveUseCase(), chatComponentImpl.markChatAsReadUseCase(), chatComponentImpl.muteUseCase(), coreComponent.schedulerProvider(), coreComponent.featureFlags());

          case 14: // ch.beekeeper.features.chat.ui.messageinfo.viewmodels.MessageInfoViewModel
          // Message details come through the module-built observer. The info lookup gets its own
          // message and chat repositories, and the monitor is the shared one.
          return (T) MessageInfoViewModel_Factory.newInstance(chatComponentImpl.application, chatComponentImpl.observeMessageDetailsUseCaseType(), GetOrFetchMessageInfoUseCase_Factory.newInstance(chatComponentImpl.simpleProfileLookupUseCaseProvider2(), chatComponentImpl.messageRepository(), chatComponentImpl.chatRepository(), new RepliedMessageMapper(), new MessageLookupUtil(), coreComponent.schedulerProvider()), new HideEmptyTabUseCase(), new ShowProfileUseCase(), new OnMentionClickedUseCase(), coreComponent.connectivityService(), chatComponentImpl.activeChatMonitorProvider.get());

          case 15: // ch.beekeeper.features.chat.ui.chat.viewmodels.ChatViewModel
          return (T) new ChatViewModel();

          case 16: // ch.beekeeper.features.chat.ui.sendconfirmation.files.viewmodels.SendFilesConfirmationViewModel
          return (T) new SendFilesConfirmationViewModel();

          case 17: // ch.beekeeper.features.chat.ui.inbox.viewmodels.InboxViewModel
          // Same shape as id 13, with the inbox child wrapper and FetchInboxUseCase in place of
          // the archive parts.
          return (T) new InboxViewModel(chatComponentImpl.application, chatComponentImpl.inboxItemsChildViewModelProvider2(), chatComponentImpl.updateInboxIfNeededUseCase(), chatComponentImpl.fetchInboxUseCase(), chatComponentImpl.archiveUseCase(), chatComponentImpl.markChatAsReadUseCase(), chatComponentImpl.muteUseCase(), coreComponent.schedulerProvider(), coreComponent.featureFlags());

          case 18: // ch.beekeeper.features.chat.ui.inbox.viewmodels.ChatsTabViewModel
          return (T) new ChatsTabViewModel();

          case 19: // ch.beekeeper.features.chat.ui.sharing.viewmodels.SharingViewModel
          // Reuses the inbox child wrapper and fetch use case, without the archive, read or mute
          // use cases.
          return (T) SharingViewModel_Factory.newInstance(chatComponentImpl.application, chatComponentImpl.inboxItemsChildViewModelProvider2(), chatComponentImpl.fetchInboxUseCase(), chatComponentImpl.updateInboxIfNeededUseCase(), coreComponent.schedulerProvider(), coreComponent.featureFlags());

          case 20: // ch.beekeeper.features.chat.xmpp.ChatActions
          // DoubleCheck keeps this one ChatActions for every MessageRepository and for the XMPP
          // session.
          return (T) new ChatActions();

          case 21: // ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewmodels.SendPhotoConfirmationViewModel
          // Delegates to the component method that holds the long argument list.
          return (T) chatComponentImpl.sendPhotoConfirmationViewModel();

          case 22: // ch.beekeeper.features.chat.ui.mentions.viewmodels.TypingMentionChildViewModel
          return (T) new TypingMentionChildViewModel();

          case 23: // ch.beekeeper.features.chat.ui.mentions.viewmodels.MentionSuggestionsChildViewModel
          // Gets a new ChatServiceProvider and the core scheduler provider.
          return (T) new MentionSuggestionsChildViewModel(chatComponentImpl.chatServiceProvider(), coreComponent.schedulerProvider());

          case 24: // ch.beekeeper.features.chat.ui.chat.usecases.ChatMetaLookupUseCase
          // Wraps the id 5 and id 6 providers afresh.
          return (T) new ChatMetaLookupUseCase(chatComponentImpl.simpleProfileLookupUseCaseProvider2(), chatComponentImpl.groupChatLookupUseCaseProvider2());

          // Reached only for an id that no field was created with; the error carries that id.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Delays the SDK lookup until get(). Each call asks the core component again and fails if the
     * core returns null.
     */
    private static final class BeekeeperSdkProvider implements Provider<BeekeeperSdk> {
      private final CoreComponent coreComponent;

      BeekeeperSdkProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public BeekeeperSdk get() {
        // Throws rather than pass on a null SDK to a module method.
        return Preconditions.checkNotNullFromComponent(coreComponent.beekeeperSdk());
      }
    }

    /**
     * Delays the flags lookup until get(), with the same null check.
     */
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

    /**
     * Delays the realm factory lookup until get(), with the same null check; transaction handlers
     * hold this provider.
     */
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
    /**
     * Parent whose providers and factory methods supply everything injected here, so scoped
     * objects are shared with the component.
     */
    private final ChatComponentImpl chatComponentImpl;

    private final CoreComponent coreComponent;

    /**
     * Copies the parent's core reference so the inject methods read it directly.
     */
    private ChatServiceSubcomponentImpl(ChatComponentImpl chatComponentImpl) {
      this.chatComponentImpl = chatComponentImpl;
      this.coreComponent = chatComponentImpl.coreComponent;
    }

    private SyncChatsUseCase syncChatsUseCase() {
      // One InboxRepository is shared here by SyncChatsUseCase and DetermineInboxLimitUseCase,
      // while SaveInboxUseCase still builds its own.
      InboxRepository inboxRepository = chatComponentImpl.inboxRepository();
      // Both monitors are the component's single instances, so the view models and this sync
      // receive the same active and loading chat state.
      return new SyncChatsUseCase(chatComponentImpl.messageRepository(), inboxRepository, chatComponentImpl.groupChatRepository(), coreComponent.profileRepository(), chatComponentImpl.activeChatMonitorProvider.get(), new DetermineInboxLimitUseCase(inboxRepository, coreComponent.clock()), chatComponentImpl.saveInboxUseCase(), chatComponentImpl.loadingChatMonitorProvider.get(), new LoadingInboxMonitor(chatComponentImpl.inboxSyncMonitorType()));
    }

    /**
     * A new prune use case per injection, over new message, inbox and translation repositories and
     * the core clock.
     */
    private PruneOldMessagesUseCase pruneOldMessagesUseCase() {
      return new PruneOldMessagesUseCase(chatComponentImpl.messageRepository(), chatComponentImpl.inboxRepository(), chatComponentImpl.messageTranslationRepository(), coreComponent.clock());
    }

    @Override
    public void inject(XMPPBoundWorker worker) {
      // Sets the two base worker members. MessageSendingWorker and ChatSyncWorker repeat these two
      // calls before their own.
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
      // The worker gets its own MessageRepository, holding the shared ChatActions.
      MessageSendingWorker_MembersInjector.injectMessageRepository(worker, chatComponentImpl.messageRepository());
      MessageSendingWorker_MembersInjector.injectProcessOutgoingMessageUseCase(worker, chatComponentImpl.processOutgoingMessageUseCase());
    }

    @Override
    public void inject(ChatSyncServiceV2 service) {
      // Sets the base job service's dispatchers first, then the service's own members.
      BaseUserInitiatedJobService_MembersInjector.injectIoDispatcher(service, coreComponent.ioDispatcher());
      BaseUserInitiatedJobService_MembersInjector.injectMainDispatcher(service, coreComponent.mainDispatcher());
      // The component's single executor, the same one ChatsSyncWorkerV2 and ChatSyncStarterV2 get.
      ChatSyncServiceV2_MembersInjector.injectChatsSyncWorkerV2Executor(service, chatComponentImpl.chatsSyncWorkerV2ExecutorProvider.get());
      ChatSyncServiceV2_MembersInjector.injectSystemNotificationsCreator(service, coreComponent.systemNotificationsCreator());
    }

    @Override
    public void inject(ChatSyncWorker worker) {
      XMPPBoundWorker_MembersInjector.injectWorkUtil(worker, coreComponent.workUtil());
      XMPPBoundWorker_MembersInjector.injectCanConnectToXmppUseCase(worker, chatComponentImpl.canConnectToXmppUseCase());
      // A fresh sync use case per worker, built by syncChatsUseCase() above.
      ChatSyncWorker_MembersInjector.injectSyncChatsUseCase(worker, syncChatsUseCase());
      ChatSyncWorker_MembersInjector.injectPruneOldMessagesUseCase(worker, pruneOldMessagesUseCase());
    }

    @Override
    public void inject(ChatsSyncWorkerV2 worker) {
      // The same executor object as ChatSyncServiceV2, through the parent's DoubleCheck.
      ChatsSyncWorkerV2_MembersInjector.injectChatsSyncWorkerV2Executor(worker, chatComponentImpl.chatsSyncWorkerV2ExecutorProvider.get());
    }

    /**
     * The twenty fields in the order of the service's members injector.
     */
    @Override
    public void inject(XMPPSessionService service) {
      XMPPSessionService_MembersInjector.injectPreferences(service, coreComponent.userPreferences());
      XMPPSessionService_MembersInjector.injectAppPreferences(service, coreComponent.appPreferences());
      // The component's single ChatActions, the same one every MessageRepository holds.
      XMPPSessionService_MembersInjector.injectChatActions(service, chatComponentImpl.chatActionsProvider.get());
      // This repository and the inbox repository below are new objects for this service alone.
      XMPPSessionService_MembersInjector.injectMessageRepository(service, chatComponentImpl.messageRepository());
      XMPPSessionService_MembersInjector.injectInboxRepository(service, chatComponentImpl.inboxRepository());
      // Built from the core context and session manager.
      XMPPSessionService_MembersInjector.injectGetXMPPConfigUseCase(service, new GetXMPPConfigUseCase(coreComponent.context(), coreComponent.sessionManager()));
      // The XMPP connection monitor comes from the module method over the core SDK.
      XMPPSessionService_MembersInjector.injectXmppConnectionMonitor(service, MultiplatformProvidersModule.provideXmppConnectionMonitor(coreComponent.beekeeperSdk()));
      XMPPSessionService_MembersInjector.injectConnectionService(service, coreComponent.connectivityService());
      XMPPSessionService_MembersInjector.injectWaitForNetworkWithBackoffUseCase(service, new WaitForNetworkWithBackoffUseCase(coreComponent.connectivityService()));
      // The sync worker starter is built from the core work utilities and feature flags.
      XMPPSessionService_MembersInjector.injectChatSyncWorkerStarter(service, ChatSyncWorker_Starter_Factory.newInstance(coreComponent.workUtil(), coreComponent.featureFlags()));
      XMPPSessionService_MembersInjector.injectMessageSendingWorkerStarter(service, new MessageSendingWorker.Starter(coreComponent.workUtil()));
      XMPPSessionService_MembersInjector.injectSchedulerProvider(service, coreComponent.schedulerProvider());
      XMPPSessionService_MembersInjector.injectIoDispatcher(service, coreComponent.ioDispatcher());
      // This and the next four use cases are built with no arguments.
      XMPPSessionService_MembersInjector.injectChatEventUseCase(service, new HandleChatEventUseCase());
      XMPPSessionService_MembersInjector.injectFetchRedDotUseCase(service, new FetchRedDotUseCase());
      XMPPSessionService_MembersInjector.injectUpdateMessageMarkAsReadUseCase(service, new UpdateMessageMarkAsReadUseCase());
      XMPPSessionService_MembersInjector.injectStoreIncomingMessageUseCase(service, new StoreIncomingMessageUseCase());
      XMPPSessionService_MembersInjector.injectProcessIncomingMessageUseCase(service, new ProcessIncomingMessageUseCase());
      XMPPSessionService_MembersInjector.injectFeatureFlags(service, coreComponent.featureFlags());
      XMPPSessionService_MembersInjector.injectClock(service, coreComponent.clock());
    }
  }

  /**
   * Collects the two required inputs. Either setter may be called again to replace its value
   * before build().
   */
  private static final class Builder implements ChatComponent.Builder {
    private CoreComponent coreComponent;

    private Application application;

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      // Rejects null at once, before build() runs.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public Builder application(Application application) {
      // Rejects null at once; the value becomes the component's Application binding.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ChatComponent build() {
      // Fails with an exception naming the missing type if a setter was never called. Each build()
      // call gives a separate component with its own singletons.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new ChatComponentImpl(coreComponent, application);
    }
  }
}

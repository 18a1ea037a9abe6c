/*
 * Builds the UI dependency graph on top of a CoreComponent. The builder takes the core component
 * and the Application, and build() creates UIComponentImpl, whose constructor wires all provider
 * fields once in initialize. Most dependencies are fetched from the core component on each request
 * and checked for null. Only the colors and the offline sync initiator sit in DoubleCheck
 * providers, so each is created at most once per component. Fragment and activity subcomponents
 * reach into the parent's fields and fill their targets through member injectors, and view models
 * are built on demand through a ViewModelFactory keyed by class.
 */
package ch.beekeeper.sdk.ui.dagger.components;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import ch.beekeeper.clients.shared.sdk.components.streams.sync.service.StreamsSyncServiceType;
import ch.beekeeper.sdk.core.analytics.domains.HomeScreenAnalytics;
import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.dagger.components.CoreComponent;
import ch.beekeeper.sdk.core.database.AccountRealmTransactionHandler;
import ch.beekeeper.sdk.core.domains.offline.OfflineDataSyncExecutor;
import ch.beekeeper.sdk.core.domains.offline.OfflineManifestSyncExecutor;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.Clock;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.workers.JobServiceUtil;
import ch.beekeeper.sdk.core.utils.workers.JobServiceUtil_Factory;
import ch.beekeeper.sdk.core.utils.workers.WorkUtil;
import ch.beekeeper.sdk.core.domains.streams.posts.PostRepository;
import ch.beekeeper.sdk.ui.activities.Activity_MembersInjector;
import ch.beekeeper.sdk.ui.activities.MainActivity;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;
import ch.beekeeper.sdk.ui.config.BeekeeperColors_Factory;
import ch.beekeeper.sdk.ui.controllers.PostController;
import ch.beekeeper.sdk.ui.controllers.PostController_MembersInjector;
import ch.beekeeper.sdk.ui.customviews.PhotoView;
import ch.beekeeper.sdk.ui.customviews.PhotoView_MembersInjector;
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIActivitySubcomponent;
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIFragmentSubcomponent;
import ch.beekeeper.sdk.ui.domains.offline.OfflineModeSyncInitiator;
import ch.beekeeper.sdk.ui.domains.offline.OfflineModeSyncInitiator_Factory;
import ch.beekeeper.sdk.ui.domains.offline.OfflineModeSyncStarter;
import ch.beekeeper.sdk.ui.domains.offline.OfflineModeSyncStarter_Factory;
import ch.beekeeper.sdk.ui.fragments.BaseFragment_MembersInjector;
import ch.beekeeper.sdk.ui.fragments.HomeScreenFragment;
import ch.beekeeper.sdk.ui.fragments.HomeScreenFragment_MembersInjector;
import ch.beekeeper.sdk.ui.fragments.WebViewFragment_MembersInjector;
import ch.beekeeper.sdk.ui.utils.ErrorHandler;
import ch.beekeeper.sdk.ui.viewmodels.ViewModelFactory;
import ch.beekeeper.sdk.ui.webviews.actions.BridgeActionsResolver;
import ch.beekeeper.sdk.core.analytics.domains.streams.BeekeeperStreamsAnalytics_Factory;
import ch.beekeeper.sdk.core.analytics.domains.streams.StreamsAnalytics;
import ch.beekeeper.sdk.ui.analytics.SharingAnalytics;
import ch.beekeeper.sdk.ui.authentication.usecases.UpdateAccountCredentialsUseCase;
import ch.beekeeper.sdk.ui.dialogs.PostActionListDialog;
import ch.beekeeper.sdk.ui.dialogs.PostActionListDialog_MembersInjector;
import ch.beekeeper.sdk.ui.domains.files.utils.FileUploadStarter;
import ch.beekeeper.sdk.ui.domains.prompts.usecases.AddPromptEventUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.AddMediaToPostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.CreateOrUpdatePostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.DeletePostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetErrorSavingPostDialogUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetFailedMediaDialogUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetFreemiumUploadQuotaReachedDialogUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetMediumTooBigDialogUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetOrCreatePostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetPostUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetRemoveMediumDialogUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.RemoveFileUploadFromPostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.RemoveMediumFromPostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.RemoveTooBigMediaFromPostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.RetryUploadingFileUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.SavePostUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.streams.GetStreamUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.streams.GetStreamsUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.streams.IsStreamAdminUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.viewmodels.PostEditorViewModel;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.viewmodels.PostEditorViewModel_Factory;
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase;
import ch.beekeeper.sdk.ui.fragments.UrlPromptFragment;
import ch.beekeeper.sdk.ui.fragments.UrlPromptFragment_MembersInjector;
import ch.beekeeper.sdk.ui.usecases.dialog.GetDiscardWarningDialogUseCase;
import ch.beekeeper.sdk.ui.utils.AppStateHelper;
import ch.beekeeper.sdk.ui.utils.AppStateHelper_Factory;

import ch.beekeeper.sdk.core.domains.files.FileRepository;
import ch.beekeeper.sdk.core.domains.files.usecases.MarkFileForDeletionForFreemiumAccount;
import ch.beekeeper.sdk.core.domains.files.workers.FileUploadManager;
import ch.beekeeper.sdk.core.domains.files.workers.FileUploadManager_Starter_Factory;
import ch.beekeeper.sdk.core.domains.streams.comments.CommentRepository;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.ui.domains.files.usecases.FileUploadUseCase;
import ch.beekeeper.sdk.ui.domains.files.usecases.FileUploadUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.files.usecases.ObserveFileUploadUseCase;
import ch.beekeeper.sdk.ui.domains.files.usecases.ObserveFileUploadUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.comments.usecases.CreateCommentUseCase;
import ch.beekeeper.sdk.ui.domains.streams.comments.usecases.CreateCommentUseCase_Factory;
import ch.beekeeper.sdk.ui.domains.streams.comments.viewmodels.CommentEditorViewModel;
import ch.beekeeper.sdk.ui.domains.streams.comments.viewmodels.CommentEditorViewModel_Factory;
import ch.beekeeper.sdk.ui.domains.streams.posts.details.viewmodels.StreamPostViewModel;
import ch.beekeeper.sdk.ui.domains.streams.posts.details.viewmodels.StreamPostViewModel_Factory;
import ch.beekeeper.sdk.ui.usecases.dialog.GetDiscardWarningDialogUseCase_Factory;
import ch.beekeeper.sdk.ui.utils.resources.ResourceUtils;
import ch.beekeeper.sdk.ui.utils.resources.ResourceUtils_Factory;
import dagger.internal.InstanceFactory;
import ch.beekeeper.sdk.core.domains.config.usecases.GetClientConfigFromCacheUseCase_Factory;
import ch.beekeeper.sdk.core.domains.config.usecases.StoreClientConfigUseCase_Factory;
import ch.beekeeper.sdk.ui.activities.ActivityAuthManagerFactory;
import ch.beekeeper.sdk.ui.activities.BaseActivity_MembersInjector;
import ch.beekeeper.sdk.ui.authentication.AuthenticatorActivity;
import ch.beekeeper.sdk.ui.authentication.AuthenticatorActivity_MembersInjector;
import ch.beekeeper.sdk.ui.authentication.usecases.AccountExitCleanUpUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.CanAllowSkippingSSOLoginUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.DeleteAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.GetAccountSessionDetailsUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.InitAnalyticsUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.LoadLastLoggedInAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.LoadUserSessionUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.SetLastLoggedInAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.StoreAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.SwitchAccountUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.SwitchAccountUseCase_Factory;
import ch.beekeeper.sdk.ui.authentication.usecases.TrackAccountSwitchUseCase;
import ch.beekeeper.sdk.ui.authentication.usecases.TrackMultiLoginAccountAddedUseCase;
import ch.beekeeper.sdk.ui.domains.account.AccountFragment;
import ch.beekeeper.sdk.ui.domains.account.AccountViewModel;
import ch.beekeeper.sdk.ui.domains.support.HelpAndSupportFragment;
import ch.beekeeper.sdk.ui.domains.support.HelpAndSupportFragment_MembersInjector;
import ch.beekeeper.sdk.ui.domains.support.HelpAndSupportViewModel;
import ch.beekeeper.sdk.ui.domains.videos.VideoActivity;
import ch.beekeeper.sdk.ui.domains.videos.viewmodels.VideoViewModel;
import ch.beekeeper.sdk.ui.fragments.BaseFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Entry point for the screens' graph, built on the core graph it depends on.
 */
public final class DaggerUIComponent {
  /**
   * Private, so a graph can only be obtained through builder().
   */
  private DaggerUIComponent() {
  }

  /**
   * Each call returns a new Builder; both the core component and the application must be set on it
   * before build().
   */
  public static UIComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The one graph object: it keeps the core component and the application for its whole life, and
   * every subcomponent it hands out holds a reference back to it and reads its fields directly.
   */
  private static final class UIComponentImpl implements UIComponent {
    private final CoreComponent coreComponent;

    /**
     * Self reference handed to the provider classes and subcomponents, so they can call this
     * graph's private factory methods.
     */
    private final UIComponentImpl uIComponentImpl = this;

    /**
     * Every provider field is assigned in initialize, which the constructor runs before the object
     * is returned, so none is null by the time a public method can be called.
     */
    private Provider<Context> contextProvider;

    /**
     * Wrapped in DoubleCheck, so every fragment and activity injected by this component gets the
     * same BeekeeperColors instance.
     */
    private Provider<BeekeeperColors> beekeeperColorsProvider;

    private Provider<UserSession> sessionManagerProvider;

    private Provider<FeatureFlags> featureFlagsProvider;

    private Provider<UserPreferences> userPreferencesProvider;

    private Provider<ConnectivityService> connectivityServiceProvider;

    private Provider<Clock> clockProvider;

    private Provider<JobServiceUtil> jobServiceUtilProvider;

    private Provider<WorkUtil> workUtilProvider;

    private Provider<OfflineManifestSyncExecutor> offlineManifestSyncExecutorProvider;

    private Provider<OfflineDataSyncExecutor> offlineDataSyncExecutorProvider;

    private Provider<OfflineModeSyncStarter> offlineModeSyncStarterProvider;

    private Provider<StreamsSyncServiceType> streamsSyncServiceProvider;

    private Provider<CoroutineScope> appMainScopeProvider;

    private Provider<CoroutineScope> appIoScopeProvider;

    private Provider<OfflineModeSyncInitiator> offlineModeSyncInitiatorProvider;

    /**
     * Kept both as a plain field for direct construction calls and, through applicationProvider,
     * for factories that take providers.
     */
    private final Application application;

    private Provider<Application> applicationProvider;

    private Provider<SchedulerProvider> schedulerProviderProvider;

    private Provider<CommentRepository> commentRepositoryProvider;

    private Provider<StreamsAnalytics> streamsAnalyticsProvider;

    private Provider<FileRepository> fileRepositoryProvider;

    private Provider<FileUploadManager.Starter> starterProvider;

    private Provider<FileUploadUseCase> fileUploadUseCaseProvider;

    private Provider<ResourceUtils> resourceUtilsProvider;

    private Provider<ObserveFileUploadUseCase> observeFileUploadUseCaseProvider;

    private Provider<MarkFileForDeletionForFreemiumAccount> markFileForDeletionForFreemiumAccountProvider;

    private Provider<CommentEditorViewModel> commentEditorViewModelProvider;

    private Provider<CreateCommentUseCase> createCommentUseCaseProvider;

    private Provider<StreamPostViewModel> streamPostViewModelProvider;

    /**
     * The application must be assigned before initialize runs, because initialize wraps it in
     * applicationProvider; in the other order the wrapped value would be null.
     */
    private UIComponentImpl(CoreComponent coreComponentParam, Application applicationParam) {
      this.coreComponent = coreComponentParam;
      this.application = applicationParam;
      initialize(coreComponentParam);
    }

    /**
     * The raw casts are needed because the map's value type is Provider<ViewModel>, while each
     * provider is typed to its own view model subclass.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private ViewModelFactory viewModelFactory() {
      // Each call builds a new six-entry map and a new factory, so every injected screen gets its
      // own ViewModelFactory. Three entries are method references and PostEditor uses its provider
      // class; all four build a new view model on every get. CommentEditor and StreamPost use the
      // factory providers created in initialize.
      return new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(6)
          .put(PostEditorViewModel.class, (Provider) new PostEditorViewModelProvider(uIComponentImpl))
          .put(CommentEditorViewModel.class, (Provider) commentEditorViewModelProvider)
          .put(StreamPostViewModel.class, (Provider) streamPostViewModelProvider)
          .put(VideoViewModel.class, (Provider) (Provider<VideoViewModel>) this::videoViewModel)
          .put(HelpAndSupportViewModel.class, (Provider) (Provider<HelpAndSupportViewModel>) this::helpAndSupportViewModel)
          .put(AccountViewModel.class, (Provider) (Provider<AccountViewModel>) this::accountViewModel)
          .build());
    }

    // The video, help and support and account screens.

    private VideoViewModel videoViewModel() {
      // checkNotNullFromComponent throws a NullPointerException if the core component returns
      // null, so a missing video repository fails when the view model is built, not later.
      return new VideoViewModel(application, Preconditions.checkNotNullFromComponent(coreComponent.videoRepository()));
    }

    private HelpAndSupportViewModel helpAndSupportViewModel() {
      // The cache-reading config use case is built fresh here. The IO dispatcher is requested
      // twice, once for that use case and once for the view model itself.
      return new HelpAndSupportViewModel(application, GetClientConfigFromCacheUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.configRepository()), Preconditions.checkNotNullFromComponent(coreComponent.ioDispatcher())), Preconditions.checkNotNullFromComponent(coreComponent.beekeeperClient()), Preconditions.checkNotNullFromComponent(coreComponent.apiManager()), Preconditions.checkNotNullFromComponent(coreComponent.ioDispatcher()));
    }

    private AccountViewModel accountViewModel() {
      // The view model receives one GetAccountSessionDetailsUseCase directly, and
      // switchAccountUseCase builds a second one internally, so the two are separate instances.
      return new AccountViewModel(application, Preconditions.checkNotNullFromComponent(coreComponent.sessionManager()), getAccountSessionDetailsUseCase(), switchAccountUseCase(), Preconditions.checkNotNullFromComponent(coreComponent.ioDispatcher()));
    }

    private GetAccountSessionDetailsUseCase getAccountSessionDetailsUseCase() {
      return new GetAccountSessionDetailsUseCase(Preconditions.checkNotNullFromComponent(coreComponent.apiManager()), Preconditions.checkNotNullFromComponent(coreComponent.beekeeperClient()));
    }

    private SwitchAccountUseCase switchAccountUseCase() {
      // Builds the whole account-switch chain anew on each call. The context comes through
      // contextProvider, which asks the core component each time. The session manager and IO
      // dispatcher are requested from the core more than once within the same call.
      return SwitchAccountUseCase_Factory.newInstance(new SetLastLoggedInAccountUseCase(Preconditions.checkNotNullFromComponent(coreComponent.userPreferences())), new AccountExitCleanUpUseCase(), getAccountSessionDetailsUseCase(), new TrackAccountSwitchUseCase(contextProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.sessionManager())), StoreClientConfigUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.configRepository()), Preconditions.checkNotNullFromComponent(coreComponent.ioDispatcher())), new InitAnalyticsUseCase(Preconditions.checkNotNullFromComponent(coreComponent.analytics())), Preconditions.checkNotNullFromComponent(coreComponent.accountResetServicesUseCase()), Preconditions.checkNotNullFromComponent(coreComponent.sessionManager()), Preconditions.checkNotNullFromComponent(coreComponent.ioDispatcher()));
    }

    /**
     * Sets the seven BaseFragment fields used by the help and support and account fragments. The
     * colors are the shared instance, while the ErrorHandler and the view model factory are new
     * for each fragment.
     */
    private void injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, new ErrorHandler());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(coreComponent.sessionManager()));
    }

    /**
     * The order of assignments matters, because each factory keeps the provider objects it is
     * given at creation. contextProvider must exist before jobServiceUtilProvider and
     * resourceUtilsProvider, and jobServiceUtilProvider and workUtilProvider before
     * offlineModeSyncStarterProvider and starterProvider. Passing a field that is not yet assigned
     * would capture null.
     */
    private void initialize(final CoreComponent coreComponentParam) {
      this.contextProvider = new ContextProvider(coreComponentParam);
      this.beekeeperColorsProvider = DoubleCheck.provider(BeekeeperColors_Factory.create());
      this.sessionManagerProvider = new SessionManagerProvider(coreComponentParam);
      this.featureFlagsProvider = new FeatureFlagsProvider(coreComponentParam);
      this.userPreferencesProvider = new UserPreferencesProvider(coreComponentParam);
      this.connectivityServiceProvider = new ConnectivityServiceProvider(coreComponentParam);
      this.clockProvider = new ClockProvider(coreComponentParam);
      // Not wrapped in DoubleCheck, unlike the colors and the sync initiator.
      this.jobServiceUtilProvider = JobServiceUtil_Factory.create(contextProvider);
      this.workUtilProvider = new WorkUtilProvider(coreComponentParam);
      this.offlineManifestSyncExecutorProvider = new OfflineManifestSyncExecutorProvider(coreComponentParam);
      this.offlineDataSyncExecutorProvider = new OfflineDataSyncExecutorProvider(coreComponentParam);
      this.offlineModeSyncStarterProvider = OfflineModeSyncStarter_Factory.create(contextProvider, jobServiceUtilProvider, workUtilProvider, offlineManifestSyncExecutorProvider, offlineDataSyncExecutorProvider);
      this.streamsSyncServiceProvider = new StreamsSyncServiceProvider(coreComponentParam);
      this.appMainScopeProvider = new AppMainScopeProvider(coreComponentParam);
      this.appIoScopeProvider = new AppIoScopeProvider(coreComponentParam);
      // The DoubleCheck wrapper makes this the single initiator of the component, built from
      // eleven providers the first time offlineModeSyncInitiator() asks for it and returned again
      // on every later call.
      this.offlineModeSyncInitiatorProvider = DoubleCheck.provider(OfflineModeSyncInitiator_Factory.create(contextProvider, sessionManagerProvider, featureFlagsProvider, userPreferencesProvider, beekeeperColorsProvider, connectivityServiceProvider, clockProvider, offlineModeSyncStarterProvider, streamsSyncServiceProvider, appMainScopeProvider, appIoScopeProvider));
      // Wraps the stored Application so that factories taking providers receive the same instance
      // on every get.
      this.applicationProvider = InstanceFactory.create(application);
      this.schedulerProviderProvider = new SchedulerProviderProvider(coreComponentParam);
      this.commentRepositoryProvider = new CommentRepositoryProvider(coreComponentParam);
      // Backed by this component rather than the core, so each get goes through streamsAnalytics()
      // and builds a new PostRepository.
      this.streamsAnalyticsProvider = new StreamsAnalyticsProvider(uIComponentImpl);
      this.fileRepositoryProvider = new FileRepositoryProvider(coreComponentParam);
      this.starterProvider = FileUploadManager_Starter_Factory.create(jobServiceUtilProvider, workUtilProvider);
      this.fileUploadUseCaseProvider = FileUploadUseCase_Factory.create(fileRepositoryProvider, starterProvider);
      this.resourceUtilsProvider = ResourceUtils_Factory.create(contextProvider);
      this.observeFileUploadUseCaseProvider = ObserveFileUploadUseCase_Factory.create(fileRepositoryProvider);
      this.markFileForDeletionForFreemiumAccountProvider = new MarkFileForDeletionForFreemiumAccountProvider(coreComponentParam);
      // Every get of this provider builds a new comment editor view model from ten dependencies.
      // The discard-warning factory takes no inputs, and the file upload providers are shared with
      // the stream post view model below.
      this.commentEditorViewModelProvider = CommentEditorViewModel_Factory.create(applicationProvider, schedulerProviderProvider, connectivityServiceProvider, commentRepositoryProvider, streamsAnalyticsProvider, GetDiscardWarningDialogUseCase_Factory.create(), fileUploadUseCaseProvider, resourceUtilsProvider, observeFileUploadUseCaseProvider, markFileForDeletionForFreemiumAccountProvider);
      this.createCommentUseCaseProvider = CreateCommentUseCase_Factory.create(commentRepositoryProvider);
      // Depends on createCommentUseCaseProvider, which must be assigned first; the file upload,
      // resource and deletion providers are the same objects the comment editor uses.
      this.streamPostViewModelProvider = StreamPostViewModel_Factory.create(applicationProvider, schedulerProviderProvider, connectivityServiceProvider, createCommentUseCaseProvider, fileUploadUseCaseProvider, resourceUtilsProvider, markFileForDeletionForFreemiumAccountProvider, observeFileUploadUseCaseProvider);
    }

    @Override
    public OfflineModeSyncInitiator offlineModeSyncInitiator() {
      // Returns the same instance on every call, because the provider was wrapped in DoubleCheck
      // in initialize.
      return offlineModeSyncInitiatorProvider.get();
    }

    @Override
    public UIFragmentSubcomponent getUIFragmentSubcomponent() {
      // Each call returns a new subcomponent. It keeps no state beyond the reference to this
      // graph, so all of them inject the same shared colors and read the same core component.
      return new UIFragmentSubcomponentImpl(uIComponentImpl);
    }

    @Override
    public UIActivitySubcomponent getUIActivitySubcomponent() {
      // Like the fragment subcomponent, a new one on each call, holding only the reference back to
      // this graph.
      return new UIActivitySubcomponentImpl(uIComponentImpl);
    }

    @Override
    public void inject(PostController postController) {
      injectPostController(postController);
    }

    @Override
    public void inject(PhotoView photoView) {
      injectPhotoView(photoView);
    }

    private PostRepository postRepository() {
      // Each call creates a new repository from the core's DAO and post service provider, so the
      // PostController, the streams analytics and the post action dialog each get their own.
      return new PostRepository(Preconditions.checkNotNullFromComponent(coreComponent.postDAO()), Preconditions.checkNotNullFromComponent(coreComponent.postServiceProvider()));
    }

    /**
     * Sets nine fields. The clock, dispatcher, flags, preferences and session are null-checked
     * core values; the three post use cases come from the SDK's posts component.
     */
    @SuppressWarnings("deprecation")
    private PostController injectPostController(PostController instance) {
      PostController_MembersInjector.injectClock(instance, Preconditions.checkNotNullFromComponent(coreComponent.clock()));
      PostController_MembersInjector.injectIoDispatcher(instance, Preconditions.checkNotNullFromComponent(coreComponent.ioDispatcher()));
      PostController_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(coreComponent.featureFlags()));
      // The fetch, react and unreact use cases are reached through the SDK object's posts
      // component, not through a core component method of their own.
      PostController_MembersInjector.injectFetchPostUseCaseType(instance, coreComponent.beekeeperSdk().getPostsComponent().provideFetchPostUseCase());
      PostController_MembersInjector.injectUserPreferences(instance, Preconditions.checkNotNullFromComponent(coreComponent.userPreferences()));
      PostController_MembersInjector.injectReactToPostUseCaseType(instance, coreComponent.beekeeperSdk().getPostsComponent().provideReactToPostUseCase());
      PostController_MembersInjector.injectUnreactToPostUseCase(instance, coreComponent.beekeeperSdk().getPostsComponent().provideUnreactToPostUseCase());
      PostController_MembersInjector.injectPostRepository(instance, postRepository());
      PostController_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(coreComponent.sessionManager()));
      return instance;
    }

    private PhotoView injectPhotoView(PhotoView instance) {
      // PhotoView receives only the user session.
      PhotoView_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(coreComponent.sessionManager()));
      return instance;
    }

    @Override
    public AppStateHelper appStateHelper() {
      // Each call builds a new helper from nine arguments, with a fresh
      // UpdateAccountCredentialsUseCase; only the colors are shared with other objects of this
      // graph.
      return AppStateHelper_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.clientConfigObserver()), Preconditions.checkNotNullFromComponent(coreComponent.sessionManager()), Preconditions.checkNotNullFromComponent(coreComponent.userPreferences()), beekeeperColorsProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.analytics()), Preconditions.checkNotNullFromComponent(coreComponent.pendoWrapper()), new UpdateAccountCredentialsUseCase(), Preconditions.checkNotNullFromComponent(coreComponent.networkConfigUpdater()), Preconditions.checkNotNullFromComponent(coreComponent.appIoScope()));
    }

    private StreamsAnalytics streamsAnalytics() {
      // Builds a new PostRepository for each analytics instance.
      return BeekeeperStreamsAnalytics_Factory.newInstance(postRepository());
    }

    private PostEditorViewModel postEditorViewModel() {
      // Builds a new editor view model from twenty-eight arguments. Most use cases are created
      // with no arguments; GetCurrentUserUseCase takes the core user repository, and
      // streamsAnalytics() adds yet another PostRepository.
      return PostEditorViewModel_Factory.newInstance(application, Preconditions.checkNotNullFromComponent(coreComponent.featureFlags()), new GetDiscardWarningDialogUseCase(), new GetPostUseCase(), new GetOrCreatePostDraftUseCase(), new CreateOrUpdatePostDraftUseCase(), new AddMediaToPostDraftUseCase(), new RemoveMediumFromPostDraftUseCase(), new RemoveFileUploadFromPostDraftUseCase(), new RemoveTooBigMediaFromPostDraftUseCase(), new RetryUploadingFileUseCase(), new GetRemoveMediumDialogUseCase(), new GetFailedMediaDialogUseCase(), new GetErrorSavingPostDialogUseCase(), new GetMediumTooBigDialogUseCase(), new GetFreemiumUploadQuotaReachedDialogUseCase(), new DeletePostDraftUseCase(), new SavePostUseCase(), new IsStreamAdminUseCase(), new GetStreamUseCase(), Preconditions.checkNotNullFromComponent(coreComponent.schedulerProvider()), Preconditions.checkNotNullFromComponent(coreComponent.userPreferences()), Preconditions.checkNotNullFromComponent(coreComponent.fileUtils()), new SharingAnalytics(), streamsAnalytics(), new FileUploadStarter(), new GetStreamsUseCase(), new GetCurrentUserUseCase(Preconditions.checkNotNullFromComponent(coreComponent.userRepository())));
    }

    /**
     * Lets the view model map hold a typed provider that defers to this graph, so each get builds
     * a new editor view model.
     */
    private static final class PostEditorViewModelProvider implements Provider<PostEditorViewModel> {
      private final UIComponentImpl uIComponentImpl;

      PostEditorViewModelProvider(UIComponentImpl uIComponentImpl) {
        this.uIComponentImpl = uIComponentImpl;
      }

      @Override
      public PostEditorViewModel get() {
        // Calls the private builder method of the outer graph through the reference kept in the
        // field.
        return uIComponentImpl.postEditorViewModel();
      }
    }

    /**
     * This provider class and the ones that follow each wrap the core component and, on every get,
     * ask it again and null-check the result. None of them caches, so they are as fresh as the
     * core's own accessors.
     */
    private static final class SchedulerProviderProvider implements Provider<SchedulerProvider> {
      private final CoreComponent coreComponent;

      SchedulerProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public SchedulerProvider get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.schedulerProvider());
      }
    }

    private static final class CommentRepositoryProvider implements Provider<CommentRepository> {
      private final CoreComponent coreComponent;

      CommentRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public CommentRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.commentRepository());
      }
    }

    private static final class FileRepositoryProvider implements Provider<FileRepository> {
      private final CoreComponent coreComponent;

      FileRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public FileRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.fileRepository());
      }
    }

    private static final class MarkFileForDeletionForFreemiumAccountProvider implements Provider<MarkFileForDeletionForFreemiumAccount> {
      private final CoreComponent coreComponent;

      MarkFileForDeletionForFreemiumAccountProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public MarkFileForDeletionForFreemiumAccount get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.markFileForDeletionForFreemiumAccount());
      }
    }

    /**
     * Unlike its neighbours, this provider is backed by the UI graph, because streams analytics is
     * assembled here from a new PostRepository.
     */
    private static final class StreamsAnalyticsProvider implements Provider<StreamsAnalytics> {
      private final UIComponentImpl uIComponentImpl;

      StreamsAnalyticsProvider(UIComponentImpl uIComponentImpl) {
        this.uIComponentImpl = uIComponentImpl;
      }

      @Override
      public StreamsAnalytics get() {
        return uIComponentImpl.streamsAnalytics();
      }
    }

    /**
     * Used by the job service util, the resource utils and the offline sync classes, and read
     * directly by the two account use cases that need a context.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final CoreComponent coreComponent;

      ContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.context());
      }
    }

    private static final class SessionManagerProvider implements Provider<UserSession> {
      private final CoreComponent coreComponent;

      SessionManagerProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public UserSession get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.sessionManager());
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

    private static final class UserPreferencesProvider implements Provider<UserPreferences> {
      private final CoreComponent coreComponent;

      UserPreferencesProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public UserPreferences get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.userPreferences());
      }
    }

    private static final class ConnectivityServiceProvider implements Provider<ConnectivityService> {
      private final CoreComponent coreComponent;

      ConnectivityServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ConnectivityService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.connectivityService());
      }
    }

    private static final class ClockProvider implements Provider<Clock> {
      private final CoreComponent coreComponent;

      ClockProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Clock get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.clock());
      }
    }

    private static final class WorkUtilProvider implements Provider<WorkUtil> {
      private final CoreComponent coreComponent;

      WorkUtilProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public WorkUtil get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.workUtil());
      }
    }

    private static final class OfflineManifestSyncExecutorProvider implements Provider<OfflineManifestSyncExecutor> {
      private final CoreComponent coreComponent;

      OfflineManifestSyncExecutorProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public OfflineManifestSyncExecutor get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.offlineManifestSyncExecutor());
      }
    }

    private static final class OfflineDataSyncExecutorProvider implements Provider<OfflineDataSyncExecutor> {
      private final CoreComponent coreComponent;

      OfflineDataSyncExecutorProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public OfflineDataSyncExecutor get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.offlineDataSyncExecutor());
      }
    }

    private static final class StreamsSyncServiceProvider implements Provider<StreamsSyncServiceType> {
      private final CoreComponent coreComponent;

      StreamsSyncServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public StreamsSyncServiceType get() {
        // Reaches the sync service through the SDK object's streams component, then null-checks it
        // like the other core values.
        return Preconditions.checkNotNullFromComponent(coreComponent.beekeeperSdk().getStreamsComponent().provideStreamsSyncService());
      }
    }

    private static final class AppMainScopeProvider implements Provider<CoroutineScope> {
      private final CoreComponent coreComponent;

      AppMainScopeProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public CoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.appMainScope());
      }
    }

    private static final class AppIoScopeProvider implements Provider<CoroutineScope> {
      private final CoreComponent coreComponent;

      AppIoScopeProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public CoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.appIoScope());
      }
    }
  }

  /**
   * Injects fragments and one dialog using only the parent graph's fields and core component; it
   * holds no providers of its own.
   */
  private static final class UIFragmentSubcomponentImpl implements UIFragmentSubcomponent {
    private final UIComponentImpl uIComponentImpl;

    private UIFragmentSubcomponentImpl(UIComponentImpl uIComponentImpl) {
      this.uIComponentImpl = uIComponentImpl;
    }

    @Override
    public void inject(HomeScreenFragment fragment) {
      injectHomeScreenFragment(fragment);
    }

    @Override
    public void inject(HelpAndSupportFragment fragment) {
      // The base fragment fields go first, then the one field of the help and support fragment.
      uIComponentImpl.injectBaseFragment(fragment);
      HelpAndSupportFragment_MembersInjector.injectFileUtils(fragment, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.fileUtils()));
    }

    @Override
    public void inject(AccountFragment fragment) {
      uIComponentImpl.injectBaseFragment(fragment);
    }

    /**
     * Repeats the seven base fragment steps inline instead of calling injectBaseFragment, then
     * adds the web view fields and the home screen fields, so a change to base fragment injection
     * has to be made here too.
     */
    private HomeScreenFragment injectHomeScreenFragment(HomeScreenFragment instance) {
      CoreComponent core = uIComponentImpl.coreComponent;
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(core.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(core.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(core.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, new ErrorHandler());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(core.sessionManager()));
      WebViewFragment_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(core.beekeeperConfig()));
      WebViewFragment_MembersInjector.injectConnectivityService(instance, Preconditions.checkNotNullFromComponent(core.connectivityService()));
      WebViewFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(core.analytics()));
      WebViewFragment_MembersInjector.injectBridgeActionProcessor(instance, Preconditions.checkNotNullFromComponent(core.provideBridgeActionProcessor()));
      // The whitelist check for bridge URIs comes from the SDK's bridge component, and a new
      // BridgeActionsResolver is created for each fragment.
      WebViewFragment_MembersInjector.injectIsWhitelistedBridgeUriUseCase(instance, core.beekeeperSdk().getBridgeComponent().provideIsWhitelistedBridgeUriUseCase());
      WebViewFragment_MembersInjector.injectBridgeActionsResolver(instance, new BridgeActionsResolver());
      HomeScreenFragment_MembersInjector.injectHomeScreenAnalytics(instance, new HomeScreenAnalytics());
      // The notification dot use case is taken from the SDK's notifications component, next to a
      // new analytics object for this fragment.
      HomeScreenFragment_MembersInjector.injectShouldShowNotificationDotUseCaseType(instance, core.beekeeperSdk().getNotificationsComponent().provideShouldShowNotificationDotUseCase());
      return instance;
    }

    @Override
    public void inject(UrlPromptFragment fragment) {
      injectUrlPromptFragment(fragment);
    }

    @Override
    public void inject(PostActionListDialog dialog) {
      injectPostActionListDialog(dialog);
    }

    /**
     * Sets the same base fragment and web view fields as the home screen, in the same order, and
     * then adds a new AddPromptEventUseCase.
     */
    private UrlPromptFragment injectUrlPromptFragment(UrlPromptFragment instance) {
      CoreComponent core = uIComponentImpl.coreComponent;
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(core.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(core.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(core.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, new ErrorHandler());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(core.sessionManager()));
      WebViewFragment_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(core.beekeeperConfig()));
      WebViewFragment_MembersInjector.injectConnectivityService(instance, Preconditions.checkNotNullFromComponent(core.connectivityService()));
      WebViewFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(core.analytics()));
      WebViewFragment_MembersInjector.injectBridgeActionProcessor(instance, Preconditions.checkNotNullFromComponent(core.provideBridgeActionProcessor()));
      WebViewFragment_MembersInjector.injectIsWhitelistedBridgeUriUseCase(instance, core.beekeeperSdk().getBridgeComponent().provideIsWhitelistedBridgeUriUseCase());
      WebViewFragment_MembersInjector.injectBridgeActionsResolver(instance, new BridgeActionsResolver());
      UrlPromptFragment_MembersInjector.injectAddPromptEventUseCase(instance, new AddPromptEventUseCase());
      return instance;
    }

    /**
     * The dialog receives no base fragment fields. streamsAnalytics() and postRepository() each
     * build a PostRepository, so the dialog ends up holding two separate repositories.
     */
    private PostActionListDialog injectPostActionListDialog(PostActionListDialog instance) {
      CoreComponent core = uIComponentImpl.coreComponent;
      PostActionListDialog_MembersInjector.injectStreamsAnalytics(instance, uIComponentImpl.streamsAnalytics());
      PostActionListDialog_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(core.sessionManager()));
      PostActionListDialog_MembersInjector.injectErrorHandler(instance, new ErrorHandler());
      PostActionListDialog_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(core.featureFlags()));
      PostActionListDialog_MembersInjector.injectPostRepository(instance, uIComponentImpl.postRepository());
      return instance;
    }
  }

  /**
   * Injects the activities from the parent graph's shared colors, its core component and a new
   * view model factory for each activity.
   */
  private static final class UIActivitySubcomponentImpl implements UIActivitySubcomponent {
    private final UIComponentImpl uIComponentImpl;

    private UIActivitySubcomponentImpl(UIComponentImpl uIComponentImpl) {
      this.uIComponentImpl = uIComponentImpl;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @Override
    public void inject(VideoActivity activity) {
      // Sets the three Activity fields, then the user session from BaseActivity; MainActivity gets
      // only the three Activity fields.
      Activity_MembersInjector.injectColors(activity, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(activity, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(activity, uIComponentImpl.viewModelFactory());
      BaseActivity_MembersInjector.injectUserSession(activity, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
    }

    @Override
    public void inject(AuthenticatorActivity activity) {
      CoreComponent core = uIComponentImpl.coreComponent;
      // The injector is given suppliers rather than values: the method references ask the core
      // component or this graph each time they are called, and each constructor reference builds a
      // new use case. The realm transaction handler receives the realm factory as a supplier, but
      // it reads the scheduler provider at the moment it is built.
      AuthenticatorActivity_MembersInjector.create(uIComponentImpl.beekeeperColorsProvider, core::analytics, uIComponentImpl::viewModelFactory, core::beekeeperConfig, core::sessionManager, core::userPreferences, core::featureFlags,
          uIComponentImpl::appStateHelper,
          core::connectivityService, StoreAccountUseCase::new, LoadUserSessionUseCase::new, () -> new AccountRealmTransactionHandler(core::accountRealmFactory, core.schedulerProvider()), LoadLastLoggedInAccountUseCase::new,
          () -> new TrackMultiLoginAccountAddedUseCase(uIComponentImpl.contextProvider.get(), core.sessionManager()), uIComponentImpl::switchAccountUseCase, DeleteAccountUseCase::new, ActivityAuthManagerFactory::new, CanAllowSkippingSSOLoginUseCase::new).injectMembers(activity);
    }

    /**
     * Sets colors, analytics and a new view model factory.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Collects the two required inputs; build() can be called only once both are set.
   */
  private static final class Builder implements UIComponent.Builder {
    private CoreComponent coreComponent;

    private Application application;

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      // Rejects null at once; setting it again replaces the earlier value, and the builder is
      // returned for chaining.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public Builder application(Application application) {
      // Same rules as the core component setter: null is rejected and a second call overwrites.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public UIComponent build() {
      // Throws an IllegalStateException naming the missing type if either input was never set.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each call creates a separate graph, so two builds from one builder give two sets of colors
      // and two offline sync initiators.
      return new UIComponentImpl(coreComponent, application);
    }
  }
}

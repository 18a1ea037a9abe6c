package ch.beekeeper.sdk.ui.dagger.components;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import ch.beekeeper.sdk.core.analytics.domains.HomeScreenAnalytics;
import ch.beekeeper.sdk.core.analytics.domains.streams.StreamsAnalytics;
import ch.beekeeper.sdk.core.dagger.components.CoreComponent;
import ch.beekeeper.sdk.core.domains.files.FileRepository;
import ch.beekeeper.sdk.core.domains.files.usecases.MarkFileForDeletionForFreemiumAccount;
import ch.beekeeper.sdk.core.domains.files.workers.FileUploadManager;
import ch.beekeeper.sdk.core.domains.files.workers.FileUploadManager_Starter_Factory;
import ch.beekeeper.sdk.core.domains.streams.comments.CommentRepository;
import ch.beekeeper.sdk.core.domains.streams.posts.PostRepository;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.core.utils.workers.JobServiceUtil;
import ch.beekeeper.sdk.core.utils.workers.JobServiceUtil_Factory;
import ch.beekeeper.sdk.core.utils.workers.WorkUtil;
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
import ch.beekeeper.sdk.ui.fragments.BaseFragment_MembersInjector;
import ch.beekeeper.sdk.ui.fragments.HomeScreenFragment;
import ch.beekeeper.sdk.ui.fragments.HomeScreenFragment_MembersInjector;
import ch.beekeeper.sdk.ui.fragments.WebViewFragment_MembersInjector;
import ch.beekeeper.sdk.ui.usecases.dialog.GetDiscardWarningDialogUseCase_Factory;
import ch.beekeeper.sdk.ui.utils.ErrorHandler;
import ch.beekeeper.sdk.ui.utils.resources.ResourceUtils;
import ch.beekeeper.sdk.ui.utils.resources.ResourceUtils_Factory;
import ch.beekeeper.sdk.ui.viewmodels.ViewModelFactory;
import ch.beekeeper.sdk.ui.webviews.actions.BridgeActionsResolver;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Entry point for the screens' graph, built on the core graph it depends on.
 */
public final class DaggerUIComponent {
  private DaggerUIComponent() {
  }

  public static UIComponent.Builder builder() {
    return new Builder();
  }

  private static final class UIComponentImpl implements UIComponent {
    private final CoreComponent coreComponent;

    private final UIComponentImpl uIComponentImpl = this;

    private Provider<Context> contextProvider;

    private Provider<BeekeeperColors> beekeeperColorsProvider;

    private Provider<Application> applicationProvider;

    private Provider<SchedulerProvider> schedulerProviderProvider;

    private Provider<ConnectivityService> connectivityServiceProvider;

    private Provider<CommentRepository> commentRepositoryProvider;

    private Provider<StreamsAnalytics> streamsAnalyticsProvider;

    private Provider<FileRepository> fileRepositoryProvider;

    private Provider<JobServiceUtil> jobServiceUtilProvider;

    private Provider<WorkUtil> workUtilProvider;

    private Provider<FileUploadManager.Starter> starterProvider;

    private Provider<FileUploadUseCase> fileUploadUseCaseProvider;

    private Provider<ResourceUtils> resourceUtilsProvider;

    private Provider<ObserveFileUploadUseCase> observeFileUploadUseCaseProvider;

    private Provider<MarkFileForDeletionForFreemiumAccount> markFileForDeletionForFreemiumAccountProvider;

    private Provider<CommentEditorViewModel> commentEditorViewModelProvider;

    private Provider<CreateCommentUseCase> createCommentUseCaseProvider;

    private Provider<StreamPostViewModel> streamPostViewModelProvider;

    private UIComponentImpl(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      initialize(coreComponentParam);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(CommentEditorViewModel.class, ((Provider) commentEditorViewModelProvider)).put(StreamPostViewModel.class, ((Provider) streamPostViewModelProvider)).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final CoreComponent coreComponentParam) {
      this.contextProvider = new ContextProvider(coreComponentParam);
      this.beekeeperColorsProvider = DoubleCheck.provider(BeekeeperColors_Factory.create(contextProvider));
      this.applicationProvider = new ApplicationProvider(coreComponentParam);
      this.schedulerProviderProvider = new SchedulerProviderProvider(coreComponentParam);
      this.connectivityServiceProvider = new ConnectivityServiceProvider(coreComponentParam);
      this.commentRepositoryProvider = new CommentRepositoryProvider(coreComponentParam);
      this.streamsAnalyticsProvider = new StreamsAnalyticsProvider(coreComponentParam);
      this.fileRepositoryProvider = new FileRepositoryProvider(coreComponentParam);
      this.jobServiceUtilProvider = JobServiceUtil_Factory.create(contextProvider);
      this.workUtilProvider = new WorkUtilProvider(coreComponentParam);
      this.starterProvider = FileUploadManager_Starter_Factory.create(jobServiceUtilProvider, workUtilProvider);
      this.fileUploadUseCaseProvider = FileUploadUseCase_Factory.create(fileRepositoryProvider, starterProvider);
      this.resourceUtilsProvider = ResourceUtils_Factory.create(contextProvider);
      this.observeFileUploadUseCaseProvider = ObserveFileUploadUseCase_Factory.create(fileRepositoryProvider);
      this.markFileForDeletionForFreemiumAccountProvider = new MarkFileForDeletionForFreemiumAccountProvider(coreComponentParam);
      this.commentEditorViewModelProvider = CommentEditorViewModel_Factory.create(applicationProvider, schedulerProviderProvider, connectivityServiceProvider, commentRepositoryProvider, streamsAnalyticsProvider, GetDiscardWarningDialogUseCase_Factory.create(), fileUploadUseCaseProvider, resourceUtilsProvider, observeFileUploadUseCaseProvider, markFileForDeletionForFreemiumAccountProvider);
      this.createCommentUseCaseProvider = CreateCommentUseCase_Factory.create(commentRepositoryProvider);
      this.streamPostViewModelProvider = StreamPostViewModel_Factory.create(applicationProvider, schedulerProviderProvider, connectivityServiceProvider, createCommentUseCaseProvider, fileUploadUseCaseProvider, resourceUtilsProvider, markFileForDeletionForFreemiumAccountProvider, observeFileUploadUseCaseProvider);
    }

    @Override
    public UIFragmentSubcomponent getUIFragmentSubcomponent() {
      return new UIFragmentSubcomponentImpl(uIComponentImpl);
    }

    @Override
    public UIActivitySubcomponent getUIActivitySubcomponent() {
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
      return new PostRepository(Preconditions.checkNotNullFromComponent(coreComponent.postDAO()), Preconditions.checkNotNullFromComponent(coreComponent.postServiceProvider()));
    }

    @SuppressWarnings("deprecation")
    private PostController injectPostController(PostController instance) {
      PostController_MembersInjector.injectClock(instance, Preconditions.checkNotNullFromComponent(coreComponent.clock()));
      PostController_MembersInjector.injectIoDispatcher(instance, Preconditions.checkNotNullFromComponent(coreComponent.ioDispatcher()));
      PostController_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(coreComponent.featureFlags()));
      PostController_MembersInjector.injectFetchPostUseCaseType(instance, coreComponent.beekeeperSdk().getPostsComponent().provideFetchPostUseCase());
      PostController_MembersInjector.injectUserPreferences(instance, Preconditions.checkNotNullFromComponent(coreComponent.userPreferences()));
      PostController_MembersInjector.injectReactToPostUseCaseType(instance, coreComponent.beekeeperSdk().getPostsComponent().provideReactToPostUseCase());
      PostController_MembersInjector.injectUnreactToPostUseCase(instance, coreComponent.beekeeperSdk().getPostsComponent().provideUnreactToPostUseCase());
      PostController_MembersInjector.injectPostRepository(instance, postRepository());
      PostController_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(coreComponent.sessionManager()));
      return instance;
    }

    private PhotoView injectPhotoView(PhotoView instance) {
      PhotoView_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(coreComponent.sessionManager()));
      return instance;
    }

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

    private static final class ApplicationProvider implements Provider<Application> {
      private final CoreComponent coreComponent;

      ApplicationProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.application());
      }
    }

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

    private static final class StreamsAnalyticsProvider implements Provider<StreamsAnalytics> {
      private final CoreComponent coreComponent;

      StreamsAnalyticsProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public StreamsAnalytics get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.streamsAnalytics());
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
  }

  private static final class UIFragmentSubcomponentImpl implements UIFragmentSubcomponent {
    private final UIComponentImpl uIComponentImpl;

    private UIFragmentSubcomponentImpl(UIComponentImpl uIComponentImpl) {
      this.uIComponentImpl = uIComponentImpl;
    }

    @Override
    public void inject(HomeScreenFragment fragment) {
      injectHomeScreenFragment(fragment);
    }

    private HomeScreenFragment injectHomeScreenFragment(HomeScreenFragment instance) {
      CoreComponent core = uIComponentImpl.coreComponent;
      BaseFragment_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(core.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(core.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(core.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, new ErrorHandler(uIComponentImpl.contextProvider.get()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.viewModelFactory());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(core.sessionManager()));
      WebViewFragment_MembersInjector.injectBeekeeperConfig(instance, Preconditions.checkNotNullFromComponent(core.beekeeperConfig()));
      WebViewFragment_MembersInjector.injectConnectivityService(instance, Preconditions.checkNotNullFromComponent(core.connectivityService()));
      WebViewFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(core.analytics()));
      WebViewFragment_MembersInjector.injectBridgeActionProcessor(instance, Preconditions.checkNotNullFromComponent(core.provideBridgeActionProcessor()));
      WebViewFragment_MembersInjector.injectIsWhitelistedBridgeUriUseCase(instance, core.beekeeperSdk().getBridgeComponent().provideIsWhitelistedBridgeUriUseCase());
      WebViewFragment_MembersInjector.injectBridgeActionsResolver(instance, new BridgeActionsResolver());
      HomeScreenFragment_MembersInjector.injectHomeScreenAnalytics(instance, new HomeScreenAnalytics());
      HomeScreenFragment_MembersInjector.injectShouldShowNotificationDotUseCaseType(instance, core.beekeeperSdk().getNotificationsComponent().provideShouldShowNotificationDotUseCase());
      return instance;
    }
  }

  private static final class UIActivitySubcomponentImpl implements UIActivitySubcomponent {
    private final UIComponentImpl uIComponentImpl;

    private UIActivitySubcomponentImpl(UIComponentImpl uIComponentImpl) {
      this.uIComponentImpl = uIComponentImpl;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      Activity_MembersInjector.injectColors(instance, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(instance, uIComponentImpl.viewModelFactory());
      return instance;
    }
  }

  private static final class Builder implements UIComponent.Builder {
    private CoreComponent coreComponent;

    @Override
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public UIComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new UIComponentImpl(coreComponent);
    }
  }
}

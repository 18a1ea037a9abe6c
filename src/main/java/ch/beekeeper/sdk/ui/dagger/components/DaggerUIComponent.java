package ch.beekeeper.sdk.ui.dagger.components;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import ch.beekeeper.clients.shared.sdk.components.streams.sync.service.StreamsSyncServiceType;
import ch.beekeeper.sdk.core.analytics.domains.HomeScreenAnalytics;
import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.dagger.components.CoreComponent;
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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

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

    private UIComponentImpl(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      initialize(coreComponentParam);
    }

    /**
     * No view model is bound yet, so the factory's map is empty.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(Collections.<Class<? extends ViewModel>, Provider<ViewModel>>emptyMap());
    }

    private void initialize(final CoreComponent coreComponentParam) {
      this.contextProvider = new ContextProvider(coreComponentParam);
      this.beekeeperColorsProvider = DoubleCheck.provider(BeekeeperColors_Factory.create(contextProvider));
      this.sessionManagerProvider = new SessionManagerProvider(coreComponentParam);
      this.featureFlagsProvider = new FeatureFlagsProvider(coreComponentParam);
      this.userPreferencesProvider = new UserPreferencesProvider(coreComponentParam);
      this.connectivityServiceProvider = new ConnectivityServiceProvider(coreComponentParam);
      this.clockProvider = new ClockProvider(coreComponentParam);
      this.jobServiceUtilProvider = JobServiceUtil_Factory.create(contextProvider);
      this.workUtilProvider = new WorkUtilProvider(coreComponentParam);
      this.offlineManifestSyncExecutorProvider = new OfflineManifestSyncExecutorProvider(coreComponentParam);
      this.offlineDataSyncExecutorProvider = new OfflineDataSyncExecutorProvider(coreComponentParam);
      this.offlineModeSyncStarterProvider = OfflineModeSyncStarter_Factory.create(contextProvider, jobServiceUtilProvider, workUtilProvider, offlineManifestSyncExecutorProvider, offlineDataSyncExecutorProvider);
      this.streamsSyncServiceProvider = new StreamsSyncServiceProvider(coreComponentParam);
      this.appMainScopeProvider = new AppMainScopeProvider(coreComponentParam);
      this.appIoScopeProvider = new AppIoScopeProvider(coreComponentParam);
      this.offlineModeSyncInitiatorProvider = DoubleCheck.provider(OfflineModeSyncInitiator_Factory.create(contextProvider, sessionManagerProvider, featureFlagsProvider, userPreferencesProvider, beekeeperColorsProvider, connectivityServiceProvider, clockProvider, offlineModeSyncStarterProvider, streamsSyncServiceProvider, appMainScopeProvider, appIoScopeProvider));
    }

    @Override
    public OfflineModeSyncInitiator offlineModeSyncInitiator() {
      return offlineModeSyncInitiatorProvider.get();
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

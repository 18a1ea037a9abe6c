package ch.beekeeper.sdk.ui.dagger.components;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import ch.beekeeper.sdk.core.analytics.domains.HomeScreenAnalytics;
import ch.beekeeper.sdk.core.dagger.components.CoreComponent;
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
import ch.beekeeper.sdk.ui.fragments.BaseFragment_MembersInjector;
import ch.beekeeper.sdk.ui.fragments.HomeScreenFragment;
import ch.beekeeper.sdk.ui.fragments.HomeScreenFragment_MembersInjector;
import ch.beekeeper.sdk.ui.fragments.WebViewFragment_MembersInjector;
import ch.beekeeper.sdk.ui.utils.ErrorHandler;
import ch.beekeeper.sdk.ui.viewmodels.ViewModelFactory;
import ch.beekeeper.sdk.ui.webviews.actions.BridgeActionsResolver;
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
import ch.beekeeper.sdk.ui.authentication.usecases.UpdateAccountCredentialsUseCase;
import ch.beekeeper.sdk.ui.domains.account.AccountFragment;
import ch.beekeeper.sdk.ui.domains.account.AccountViewModel;
import ch.beekeeper.sdk.ui.domains.support.HelpAndSupportFragment;
import ch.beekeeper.sdk.ui.domains.support.HelpAndSupportFragment_MembersInjector;
import ch.beekeeper.sdk.ui.domains.support.HelpAndSupportViewModel;
import ch.beekeeper.sdk.ui.domains.videos.VideoActivity;
import ch.beekeeper.sdk.ui.domains.videos.viewmodels.VideoViewModel;
import ch.beekeeper.sdk.ui.fragments.BaseFragment;
import ch.beekeeper.sdk.ui.utils.AppStateHelper_Factory;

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

    private UIComponentImpl(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      initialize(coreComponentParam);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
          .put(VideoViewModel.class, (Provider) (Provider<VideoViewModel>) this::videoViewModel)
          .put(HelpAndSupportViewModel.class, (Provider) (Provider<HelpAndSupportViewModel>) this::helpAndSupportViewModel)
          .put(AccountViewModel.class, (Provider) (Provider<AccountViewModel>) this::accountViewModel)
          .build());
    }

    // The video, help and support and account screens (UI1-UI3).

    private VideoViewModel videoViewModel() {
      return new VideoViewModel(coreComponent.application(), Preconditions.checkNotNullFromComponent(coreComponent.videoRepository()));
    }

    private HelpAndSupportViewModel helpAndSupportViewModel() {
      return new HelpAndSupportViewModel(coreComponent.application(), Preconditions.checkNotNullFromComponent(coreComponent.configRepository()), Preconditions.checkNotNullFromComponent(coreComponent.beekeeperClient()), Preconditions.checkNotNullFromComponent(coreComponent.apiManager()), Preconditions.checkNotNullFromComponent(coreComponent.ioDispatcher()));
    }

    private AccountViewModel accountViewModel() {
      return new AccountViewModel(coreComponent.application(), Preconditions.checkNotNullFromComponent(coreComponent.sessionManager()), getAccountSessionDetailsUseCase(), switchAccountUseCase(), Preconditions.checkNotNullFromComponent(coreComponent.ioDispatcher()));
    }

    private GetAccountSessionDetailsUseCase getAccountSessionDetailsUseCase() {
      return new GetAccountSessionDetailsUseCase(Preconditions.checkNotNullFromComponent(coreComponent.apiManager()), Preconditions.checkNotNullFromComponent(coreComponent.beekeeperClient()));
    }

    private SwitchAccountUseCase switchAccountUseCase() {
      return SwitchAccountUseCase_Factory.newInstance(new SetLastLoggedInAccountUseCase(Preconditions.checkNotNullFromComponent(coreComponent.userPreferences())), new AccountExitCleanUpUseCase(), getAccountSessionDetailsUseCase(), new TrackAccountSwitchUseCase(contextProvider.get(), Preconditions.checkNotNullFromComponent(coreComponent.sessionManager())), StoreClientConfigUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.configRepository()), Preconditions.checkNotNullFromComponent(coreComponent.ioDispatcher())), new InitAnalyticsUseCase(Preconditions.checkNotNullFromComponent(coreComponent.analytics())), Preconditions.checkNotNullFromComponent(coreComponent.accountResetServicesUseCase()), Preconditions.checkNotNullFromComponent(coreComponent.sessionManager()), Preconditions.checkNotNullFromComponent(coreComponent.ioDispatcher()));
    }

    private void injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectColors(instance, beekeeperColorsProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(coreComponent.userPreferences()));
      BaseFragment_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(coreComponent.featureFlags()));
      BaseFragment_MembersInjector.injectNetwork(instance, Preconditions.checkNotNullFromComponent(coreComponent.connectivityService()));
      BaseFragment_MembersInjector.injectErrorHandler(instance, new ErrorHandler(contextProvider.get()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseFragment_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(coreComponent.sessionManager()));
    }

    private void initialize(final CoreComponent coreComponentParam) {
      this.contextProvider = new ContextProvider(coreComponentParam);
      this.beekeeperColorsProvider = DoubleCheck.provider(BeekeeperColors_Factory.create(contextProvider));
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

    @Override
    public void inject(HelpAndSupportFragment fragment) {
      uIComponentImpl.injectBaseFragment(fragment);
      HelpAndSupportFragment_MembersInjector.injectFileUtils(fragment, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.fileUtils()));
    }

    @Override
    public void inject(AccountFragment fragment) {
      uIComponentImpl.injectBaseFragment(fragment);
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

    @Override
    public void inject(VideoActivity activity) {
      Activity_MembersInjector.injectColors(activity, uIComponentImpl.beekeeperColorsProvider.get());
      Activity_MembersInjector.injectAnalytics(activity, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.analytics()));
      Activity_MembersInjector.injectViewModelFactory(activity, uIComponentImpl.viewModelFactory());
      BaseActivity_MembersInjector.injectUserSession(activity, Preconditions.checkNotNullFromComponent(uIComponentImpl.coreComponent.sessionManager()));
    }

    @Override
    public void inject(AuthenticatorActivity activity) {
      CoreComponent core = uIComponentImpl.coreComponent;
      AuthenticatorActivity_MembersInjector.create(uIComponentImpl.beekeeperColorsProvider, core::analytics, uIComponentImpl::viewModelFactory, core::beekeeperConfig, core::sessionManager, core::userPreferences, core::featureFlags,
          () -> AppStateHelper_Factory.newInstance(core.clientConfigObserver(), core.sessionManager(), core.userPreferences(), uIComponentImpl.beekeeperColorsProvider.get(), core.analytics(), core.pendoWrapper(), new UpdateAccountCredentialsUseCase(), core.networkConfigUpdater(), core.appIoScope()),
          core::connectivityService, StoreAccountUseCase::new, LoadUserSessionUseCase::new, core::accountRealmTransactionHandler, LoadLastLoggedInAccountUseCase::new,
          () -> new TrackMultiLoginAccountAddedUseCase(uIComponentImpl.contextProvider.get(), core.sessionManager()), uIComponentImpl::switchAccountUseCase, DeleteAccountUseCase::new, ActivityAuthManagerFactory::new, CanAllowSkippingSSOLoginUseCase::new).injectMembers(activity);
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

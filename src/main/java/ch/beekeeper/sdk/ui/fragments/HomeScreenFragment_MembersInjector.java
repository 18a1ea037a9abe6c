/*
 * Fills the injected fields of a HomeScreenFragment from fifteen javax.inject providers held since
 * construction. Callers build the injector through create and then call injectMembers on each
 * fragment. That method calls get() on every provider and hands each result to a setter: first the
 * BaseFragment setters, then the WebViewFragment setters, then the two home-screen setters defined
 * here. The injector keeps no resolved objects between calls, so whether two fragments share an
 * object depends only on how each provider was bound.
 */
package ch.beekeeper.sdk.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import ch.beekeeper.clients.shared.sdk.components.bridge.BridgeActionProcessorType;
import ch.beekeeper.clients.shared.sdk.components.bridge.usecase.IsWhitelistedBridgeUriUseCaseType;
import ch.beekeeper.clients.shared.sdk.components.notifications.usecase.ShouldShowNotificationDotUseCaseType;
import ch.beekeeper.sdk.core.analytics.Analytics;
import ch.beekeeper.sdk.core.analytics.domains.HomeScreenAnalytics;
import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.config.BeekeeperConfig;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;
import ch.beekeeper.sdk.ui.utils.ErrorHandler;
import ch.beekeeper.sdk.ui.webviews.actions.BridgeActionsResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract. It holds only providers, never resolved objects,
 * so one instance can inject any number of fragments.
 */
public final class HomeScreenFragment_MembersInjector implements MembersInjector<HomeScreenFragment> {
  private final Provider<BeekeeperColors> colorsProvider;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  /**
   * Supplies the BaseFragment network field. connectivityServiceProvider below has the same type
   * but feeds the WebViewFragment field, so the two must not be swapped.
   */
  private final Provider<ConnectivityService> networkProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<BeekeeperConfig> beekeeperConfigProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<BridgeActionProcessorType> bridgeActionProcessorProvider;

  private final Provider<IsWhitelistedBridgeUriUseCaseType> isWhitelistedBridgeUriUseCaseProvider;

  private final Provider<BridgeActionsResolver> bridgeActionsResolverProvider;

  private final Provider<HomeScreenAnalytics> homeScreenAnalyticsProvider;

  /**
   * Together with homeScreenAnalyticsProvider, one of the two providers whose values go to fields
   * declared on HomeScreenFragment itself rather than on a superclass.
   */
  private final Provider<ShouldShowNotificationDotUseCaseType> shouldShowNotificationDotUseCaseTypeProvider;

  /**
   * Stores the providers as given, with no null check. A null provider fails only later, with a
   * NullPointerException at its get() call inside injectMembers.
   */
  public HomeScreenFragment_MembersInjector(Provider<BeekeeperColors> colorsProvider,
      Provider<UserPreferences> preferencesProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<ConnectivityService> networkProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserSession> userSessionProvider, Provider<BeekeeperConfig> beekeeperConfigProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BridgeActionProcessorType> bridgeActionProcessorProvider,
      Provider<IsWhitelistedBridgeUriUseCaseType> isWhitelistedBridgeUriUseCaseProvider,
      Provider<BridgeActionsResolver> bridgeActionsResolverProvider,
      Provider<HomeScreenAnalytics> homeScreenAnalyticsProvider,
      Provider<ShouldShowNotificationDotUseCaseType> shouldShowNotificationDotUseCaseTypeProvider) {
    this.colorsProvider = colorsProvider;
    this.preferencesProvider = preferencesProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.networkProvider = networkProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userSessionProvider = userSessionProvider;
    this.beekeeperConfigProvider = beekeeperConfigProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.bridgeActionProcessorProvider = bridgeActionProcessorProvider;
    this.isWhitelistedBridgeUriUseCaseProvider = isWhitelistedBridgeUriUseCaseProvider;
    this.bridgeActionsResolverProvider = bridgeActionsResolverProvider;
    this.homeScreenAnalyticsProvider = homeScreenAnalyticsProvider;
    this.shouldShowNotificationDotUseCaseTypeProvider = shouldShowNotificationDotUseCaseTypeProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor in the same order. networkProvider
   * and connectivityServiceProvider share a type, so swapping them at a call site still compiles
   * but routes each provider into the other field.
   */
  public static MembersInjector<HomeScreenFragment> create(
      Provider<BeekeeperColors> colorsProvider, Provider<UserPreferences> preferencesProvider,
      Provider<FeatureFlags> featureFlagsProvider, Provider<ConnectivityService> networkProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserSession> userSessionProvider, Provider<BeekeeperConfig> beekeeperConfigProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BridgeActionProcessorType> bridgeActionProcessorProvider,
      Provider<IsWhitelistedBridgeUriUseCaseType> isWhitelistedBridgeUriUseCaseProvider,
      Provider<BridgeActionsResolver> bridgeActionsResolverProvider,
      Provider<HomeScreenAnalytics> homeScreenAnalyticsProvider,
      Provider<ShouldShowNotificationDotUseCaseType> shouldShowNotificationDotUseCaseTypeProvider) {
    return new HomeScreenFragment_MembersInjector(colorsProvider, preferencesProvider, featureFlagsProvider, networkProvider, errorHandlerProvider, viewModelFactoryProvider, userSessionProvider, beekeeperConfigProvider, connectivityServiceProvider, analyticsProvider, bridgeActionProcessorProvider, isWhitelistedBridgeUriUseCaseProvider, bridgeActionsResolverProvider, homeScreenAnalyticsProvider, shouldShowNotificationDotUseCaseTypeProvider);
  }

  /**
   * Resolves and assigns every dependency for one fragment. BaseFragment fields go first, then
   * WebViewFragment fields, and the home-screen fields last. Each get() runs at this moment, so a
   * provider that throws stops the method and leaves the fragment with only the earlier fields
   * set.
   */
  @Override
  public void injectMembers(HomeScreenFragment instance) {
    BaseFragment_MembersInjector.injectColors(instance, colorsProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseFragment_MembersInjector.injectFeatureFlags(instance, featureFlagsProvider.get());
    BaseFragment_MembersInjector.injectNetwork(instance, networkProvider.get());
    BaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    // The WebViewFragment setters accept a HomeScreenFragment because it is a WebViewFragment, so
    // its inherited fields are filled by the same code the parent's injector uses.
    WebViewFragment_MembersInjector.injectBeekeeperConfig(instance, beekeeperConfigProvider.get());
    WebViewFragment_MembersInjector.injectConnectivityService(instance, connectivityServiceProvider.get());
    WebViewFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    WebViewFragment_MembersInjector.injectBridgeActionProcessor(instance, bridgeActionProcessorProvider.get());
    WebViewFragment_MembersInjector.injectIsWhitelistedBridgeUriUseCase(instance, isWhitelistedBridgeUriUseCaseProvider.get());
    WebViewFragment_MembersInjector.injectBridgeActionsResolver(instance, bridgeActionsResolverProvider.get());
    // Fields declared on HomeScreenFragment are set last, so every inherited field already holds
    // its value when these are assigned.
    injectHomeScreenAnalytics(instance, homeScreenAnalyticsProvider.get());
    injectShouldShowNotificationDotUseCaseType(instance, shouldShowNotificationDotUseCaseTypeProvider.get());
  }

  /**
   * Public and static so other code can set this field on a HomeScreenFragment without building an
   * injector. It writes the field directly, so the field must be accessible from within this
   * package.
   */
  public static void injectHomeScreenAnalytics(HomeScreenFragment instance,
      HomeScreenAnalytics homeScreenAnalytics) {
    instance.homeScreenAnalytics = homeScreenAnalytics;
  }

  /**
   * The same direct field write, here for the notification-dot use case. The value is stored as
   * given, null included.
   */
  public static void injectShouldShowNotificationDotUseCaseType(HomeScreenFragment instance,
      ShouldShowNotificationDotUseCaseType shouldShowNotificationDotUseCaseType) {
    instance.shouldShowNotificationDotUseCaseType = shouldShowNotificationDotUseCaseType;
  }
}

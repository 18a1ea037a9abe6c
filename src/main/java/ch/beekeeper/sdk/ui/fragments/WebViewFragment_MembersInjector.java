/*
 * Fills the injected fields of a WebViewFragment and exposes one public static setter for each
 * field that class declares. injectMembers first hands seven values to the BaseFragment setters,
 * then calls its own six setters, each fed by a get() call made at that moment on the matching
 * provider. The HomeScreenFragment and UrlPromptFragment injectors call these same setters for the
 * WebViewFragment part of their fields, so changing one setter changes all three injectors.
 */
package ch.beekeeper.sdk.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import ch.beekeeper.clients.shared.sdk.components.bridge.BridgeActionProcessorType;
import ch.beekeeper.clients.shared.sdk.components.bridge.usecase.IsWhitelistedBridgeUriUseCaseType;
import ch.beekeeper.sdk.core.analytics.Analytics;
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
 * Holds thirteen providers and no resolved objects, so a single instance may inject many
 * fragments.
 */
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<BeekeeperColors> colorsProvider;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  /**
   * Routed to BaseFragment_MembersInjector.injectNetwork. connectivityServiceProvider has the same
   * type but goes to this class's connectivityService field; they remain distinct providers even
   * if they yield the same object.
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

  /**
   * Copies each provider into its final field. No null check happens here, so a null provider
   * surfaces as a NullPointerException on the first injectMembers call.
   */
  public WebViewFragment_MembersInjector(Provider<BeekeeperColors> colorsProvider,
      Provider<UserPreferences> preferencesProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<ConnectivityService> networkProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserSession> userSessionProvider, Provider<BeekeeperConfig> beekeeperConfigProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BridgeActionProcessorType> bridgeActionProcessorProvider,
      Provider<IsWhitelistedBridgeUriUseCaseType> isWhitelistedBridgeUriUseCaseProvider,
      Provider<BridgeActionsResolver> bridgeActionsResolverProvider) {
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
  }

  /**
   * Static factory that forwards its arguments to the constructor in identical order. Keep both
   * parameter lists in step: a mismatch between same-typed providers would still compile but swap
   * fields.
   */
  public static MembersInjector<WebViewFragment> create(
      Provider<BeekeeperColors> colorsProvider, Provider<UserPreferences> preferencesProvider,
      Provider<FeatureFlags> featureFlagsProvider, Provider<ConnectivityService> networkProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserSession> userSessionProvider, Provider<BeekeeperConfig> beekeeperConfigProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BridgeActionProcessorType> bridgeActionProcessorProvider,
      Provider<IsWhitelistedBridgeUriUseCaseType> isWhitelistedBridgeUriUseCaseProvider,
      Provider<BridgeActionsResolver> bridgeActionsResolverProvider) {
    return new WebViewFragment_MembersInjector(colorsProvider, preferencesProvider, featureFlagsProvider, networkProvider, errorHandlerProvider, viewModelFactoryProvider, userSessionProvider, beekeeperConfigProvider, connectivityServiceProvider, analyticsProvider, bridgeActionProcessorProvider, isWhitelistedBridgeUriUseCaseProvider, bridgeActionsResolverProvider);
  }

  /**
   * Base-class fields are assigned before this class's own. Each provider is asked once per call,
   * so if one throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(WebViewFragment instance) {
    BaseFragment_MembersInjector.injectColors(instance, colorsProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseFragment_MembersInjector.injectFeatureFlags(instance, featureFlagsProvider.get());
    BaseFragment_MembersInjector.injectNetwork(instance, networkProvider.get());
    BaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    // The subclass injectors call these same six setters, so this sequence and theirs set
    // identical fields.
    injectBeekeeperConfig(instance, beekeeperConfigProvider.get());
    injectConnectivityService(instance, connectivityServiceProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectBridgeActionProcessor(instance, bridgeActionProcessorProvider.get());
    injectIsWhitelistedBridgeUriUseCase(instance, isWhitelistedBridgeUriUseCaseProvider.get());
    injectBridgeActionsResolver(instance, bridgeActionsResolverProvider.get());
  }

  /**
   * Writes the field directly, which needs it to be accessible within this package. It is public
   * and static so subclass injectors can set it on an instance of their own type.
   */
  public static void injectBeekeeperConfig(WebViewFragment instance,
      BeekeeperConfig beekeeperConfig) {
    instance.beekeeperConfig = beekeeperConfig;
  }

  /**
   * Receives the value from connectivityServiceProvider, not networkProvider, though both are
   * ConnectivityService providers.
   */
  public static void injectConnectivityService(WebViewFragment instance,
      ConnectivityService connectivityService) {
    instance.connectivityService = connectivityService;
  }

  /**
   * A plain field write; the argument is stored as given, null included.
   */
  public static void injectAnalytics(WebViewFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Like the other setters, it does no validation. Calling it on a fragment that is already
   * injected simply replaces the previous processor.
   */
  public static void injectBridgeActionProcessor(WebViewFragment instance,
      BridgeActionProcessorType bridgeActionProcessor) {
    instance.bridgeActionProcessor = bridgeActionProcessor;
  }

  public static void injectIsWhitelistedBridgeUriUseCase(WebViewFragment instance,
      IsWhitelistedBridgeUriUseCaseType isWhitelistedBridgeUriUseCase) {
    instance.isWhitelistedBridgeUriUseCase = isWhitelistedBridgeUriUseCase;
  }

  /**
   * The last setter in injectMembers, run after every other WebViewFragment and BaseFragment field
   * has been assigned.
   */
  public static void injectBridgeActionsResolver(WebViewFragment instance,
      BridgeActionsResolver bridgeActionsResolver) {
    instance.bridgeActionsResolver = bridgeActionsResolver;
  }
}

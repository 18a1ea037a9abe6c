/*
 * Fills the injected fields of a UrlPromptFragment from fourteen providers. create builds the
 * injector, and injectMembers then pulls one value from each provider and assigns it. It sets
 * seven BaseFragment fields, then six WebViewFragment fields through that class's public setters,
 * and finally the prompt-event use case declared on UrlPromptFragment. The layout matches the
 * home-screen injector except for that last dependency.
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
import ch.beekeeper.sdk.ui.domains.prompts.usecases.AddPromptEventUseCase;
import ch.beekeeper.sdk.ui.utils.ErrorHandler;
import ch.beekeeper.sdk.ui.webviews.actions.BridgeActionsResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps providers rather than instances, so the same injector can be applied to many fragments,
 * and each application asks the providers again.
 */
public final class UrlPromptFragment_MembersInjector implements MembersInjector<UrlPromptFragment> {
  private final Provider<BeekeeperColors> colorsProvider;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<ConnectivityService> networkProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<BeekeeperConfig> beekeeperConfigProvider;

  /**
   * Same type as networkProvider but a separate field. This one feeds WebViewFragment's
   * connectivityService field; networkProvider's value goes to
   * BaseFragment_MembersInjector.injectNetwork.
   */
  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<BridgeActionProcessorType> bridgeActionProcessorProvider;

  private final Provider<IsWhitelistedBridgeUriUseCaseType> isWhitelistedBridgeUriUseCaseProvider;

  private final Provider<BridgeActionsResolver> bridgeActionsResolverProvider;

  /**
   * The only provider whose value lands in a field declared on UrlPromptFragment itself.
   */
  private final Provider<AddPromptEventUseCase> addPromptEventUseCaseProvider;

  /**
   * Assigns each provider to its field without validation. Every provider must be non-null before
   * injectMembers runs, since each one is dereferenced there.
   */
  public UrlPromptFragment_MembersInjector(Provider<BeekeeperColors> colorsProvider,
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
      Provider<AddPromptEventUseCase> addPromptEventUseCaseProvider) {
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
    this.addPromptEventUseCaseProvider = addPromptEventUseCaseProvider;
  }

  /**
   * Delegates to the constructor with the arguments unchanged and in the same order. Callers must
   * keep that order: the two ConnectivityService providers differ only in name, so swapping them
   * compiles but crosses the fields.
   */
  public static MembersInjector<UrlPromptFragment> create(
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
      Provider<AddPromptEventUseCase> addPromptEventUseCaseProvider) {
    return new UrlPromptFragment_MembersInjector(colorsProvider, preferencesProvider, featureFlagsProvider, networkProvider, errorHandlerProvider, viewModelFactoryProvider, userSessionProvider, beekeeperConfigProvider, connectivityServiceProvider, analyticsProvider, bridgeActionProcessorProvider, isWhitelistedBridgeUriUseCaseProvider, bridgeActionsResolverProvider, addPromptEventUseCaseProvider);
  }

  /**
   * Injects in superclass-first order and calls get() once per provider on each call. If a
   * provider throws, the remaining fields stay unset on that fragment, including
   * addPromptEventUseCase.
   */
  @Override
  public void injectMembers(UrlPromptFragment instance) {
    BaseFragment_MembersInjector.injectColors(instance, colorsProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseFragment_MembersInjector.injectFeatureFlags(instance, featureFlagsProvider.get());
    BaseFragment_MembersInjector.injectNetwork(instance, networkProvider.get());
    BaseFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    // Passing a UrlPromptFragment to the WebViewFragment setters compiles because it is a
    // WebViewFragment. Its inherited fields are therefore filled by the same code the parent's
    // injector uses.
    WebViewFragment_MembersInjector.injectBeekeeperConfig(instance, beekeeperConfigProvider.get());
    WebViewFragment_MembersInjector.injectConnectivityService(instance, connectivityServiceProvider.get());
    WebViewFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    WebViewFragment_MembersInjector.injectBridgeActionProcessor(instance, bridgeActionProcessorProvider.get());
    WebViewFragment_MembersInjector.injectIsWhitelistedBridgeUriUseCase(instance, isWhitelistedBridgeUriUseCaseProvider.get());
    WebViewFragment_MembersInjector.injectBridgeActionsResolver(instance, bridgeActionsResolverProvider.get());
    // Set last, once every inherited field has a value.
    injectAddPromptEventUseCase(instance, addPromptEventUseCaseProvider.get());
  }

  /**
   * Writes the field directly with no check, so a null argument is stored as null. It is public so
   * it can be called without an injector instance.
   */
  public static void injectAddPromptEventUseCase(UrlPromptFragment instance,
      AddPromptEventUseCase addPromptEventUseCase) {
    instance.addPromptEventUseCase = addPromptEventUseCase;
  }
}

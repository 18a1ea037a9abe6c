/*
 * Dagger MembersInjector that fills BaseFragment's seven injected fields. It keeps one Provider
 * per field, and injectMembers asks each provider for a value at call time and assigns it, in
 * field order. Each static injectX method sets one field on the given instance. create and the
 * constructor take the providers in the same order.
 */
package ch.beekeeper.sdk.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import ch.beekeeper.sdk.core.authentication.UserSession;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;
import ch.beekeeper.sdk.ui.utils.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  /**
   * Providers are held instead of values, so each injectMembers call gets a fresh get() result;
   * whether that is a new object depends on the binding's scope.
   */
  private final Provider<BeekeeperColors> colorsProvider;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<ConnectivityService> networkProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * All seven provider types differ, so passing them out of order fails to compile rather than
   * mixing fields up.
   */
  public BaseFragment_MembersInjector(Provider<BeekeeperColors> colorsProvider, Provider<UserPreferences> preferencesProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<ConnectivityService> networkProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<UserSession> userSessionProvider) {
    this.colorsProvider = colorsProvider;
    this.preferencesProvider = preferencesProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.networkProvider = networkProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userSessionProvider = userSessionProvider;
  }

  /**
   * Static entry for building the injector, with the same parameter order as the constructor.
   */
  public static MembersInjector<BaseFragment> create(Provider<BeekeeperColors> colorsProvider, Provider<UserPreferences> preferencesProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<ConnectivityService> networkProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<UserSession> userSessionProvider) {
    return new BaseFragment_MembersInjector(colorsProvider, preferencesProvider, featureFlagsProvider, networkProvider, errorHandlerProvider, viewModelFactoryProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectColors(instance, colorsProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectFeatureFlags(instance, featureFlagsProvider.get());
    injectNetwork(instance, networkProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  public static void injectColors(BaseFragment instance, BeekeeperColors colors) {
    // A direct field write works because a Kotlin lateinit property exposes its backing field.
    instance.colors = colors;
  }

  public static void injectPreferences(BaseFragment instance, UserPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectFeatureFlags(BaseFragment instance, FeatureFlags featureFlags) {
    instance.featureFlags = featureFlags;
  }

  public static void injectNetwork(BaseFragment instance, ConnectivityService network) {
    instance.network = network;
  }

  public static void injectErrorHandler(BaseFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectViewModelFactory(BaseFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserSession(BaseFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}

/*
 * Fills three fields of an Activity from providers: colors, analytics and the view model factory.
 * injectMembers asks each provider once per call, in that order, and hands the value to the
 * matching static method, which assigns the field directly. Those methods also serve callers that
 * already hold a value and want to set one field alone.
 */
package ch.beekeeper.sdk.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import ch.beekeeper.sdk.core.analytics.Analytics;
import ch.beekeeper.sdk.ui.config.BeekeeperColors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Activity_MembersInjector implements MembersInjector<Activity> {
  private final Provider<BeekeeperColors> colorsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public Activity_MembersInjector(Provider<BeekeeperColors> colorsProvider, Provider<Analytics> analyticsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.colorsProvider = colorsProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Builds a new injector on each call; the providers are kept, not read, until injectMembers
   * runs.
   */
  public static MembersInjector<Activity> create(Provider<BeekeeperColors> colorsProvider, Provider<Analytics> analyticsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new Activity_MembersInjector(colorsProvider, analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Activity instance) {
    // If a provider throws, the fields set before it stay set and the later ones stay untouched.
    injectColors(instance, colorsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectColors(Activity instance, BeekeeperColors colors) {
    instance.colors = colors;
  }

  public static void injectAnalytics(Activity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(Activity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Creates BeekeeperAnalyticsProvider for injection. It holds a provider of the streams analytics
 * and asks it on each get(), so the provider's scoping decides whether instances are shared.
 */
package ch.beekeeper.sdk.core.analytics;

import ch.beekeeper.sdk.core.analytics.domains.streams.BeekeeperStreamsAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BeekeeperAnalyticsProvider_Factory implements Factory<BeekeeperAnalyticsProvider> {
  private final Provider<BeekeeperStreamsAnalytics> beekeeperStreamsAnalyticsProvider;

  public BeekeeperAnalyticsProvider_Factory(Provider<BeekeeperStreamsAnalytics> beekeeperStreamsAnalyticsProvider) {
    this.beekeeperStreamsAnalyticsProvider = beekeeperStreamsAnalyticsProvider;
  }

  @Override
  public BeekeeperAnalyticsProvider get() {
    // Each call fetches the dependency anew from the provider and builds a new provider object.
    return newInstance(beekeeperStreamsAnalyticsProvider.get());
  }

  /**
   * Static entry that wraps the given provider in a new factory.
   */
  public static BeekeeperAnalyticsProvider_Factory create(Provider<BeekeeperStreamsAnalytics> beekeeperStreamsAnalyticsProvider) {
    return new BeekeeperAnalyticsProvider_Factory(beekeeperStreamsAnalyticsProvider);
  }

  /**
   * Builds the object directly from a ready dependency; get() goes through here too.
   */
  public static BeekeeperAnalyticsProvider newInstance(BeekeeperStreamsAnalytics beekeeperStreamsAnalytics) {
    return new BeekeeperAnalyticsProvider(beekeeperStreamsAnalytics);
  }
}

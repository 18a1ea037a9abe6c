/*
 * Implements AnalyticsProviderType and is constructed by injection with the streams analytics as
 * its only argument.
 */
package ch.beekeeper.sdk.core.analytics

import ch.beekeeper.clients.shared.sdk.components.analytics.AnalyticsProviderType
import ch.beekeeper.sdk.core.analytics.domains.streams.BeekeeperStreamsAnalytics
import javax.inject.Inject

internal class BeekeeperAnalyticsProvider @Inject constructor(
    beekeeperStreamsAnalytics: BeekeeperStreamsAnalytics,
) : AnalyticsProviderType

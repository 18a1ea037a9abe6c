/*
 * Lets StreamsAnalytics be injected in the UI graph by aliasing it to BeekeeperStreamsAnalytics.
 */
package ch.beekeeper.sdk.ui.dagger.modules

import ch.beekeeper.sdk.core.analytics.domains.streams.BeekeeperStreamsAnalytics
import ch.beekeeper.sdk.core.analytics.domains.streams.StreamsAnalytics
import dagger.Binds
import dagger.Module

@Module
internal interface AnalyticsModule {
    /**
     * Creates no new object: requests reuse the implementation's own binding and scope.
     */
    @Binds
    fun bindStreamsAnalytics(streamsAnalytics: BeekeeperStreamsAnalytics): StreamsAnalytics
}
